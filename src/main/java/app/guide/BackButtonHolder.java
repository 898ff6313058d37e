/*
 * Wraps the back-button drawing body in one Compose lambda, built once at class load and shared by
 * every caller.
 */
package app.guide;

public abstract class BackButtonHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl backButtonState;

    static {
        BackButtonComposable backButtonComposable = BackButtonComposable.INSTANCE;
        backButtonState = new androidx.compose.runtime.internal.ComposableLambdaImpl(-495432398, false, backButtonComposable);
    }
}
