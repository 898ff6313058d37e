/*
 * Checked exception with a fixed message and no cause or other state.
 */
package app.xtream;

public final class StalkerSessionExpiredException extends Exception {
    public StalkerSessionExpiredException() {
        super("Stalker session expired");
    }
}
