/*
 * Defines two shared, stateless AuthResult instances that can be told apart only by identity.
 */
package app.xtream;

public final class Mode implements AuthResult {
    public static final Mode Default = new Mode();
    public static final Mode Alternate = new Mode();
}
