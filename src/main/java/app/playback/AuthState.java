/*
 * Sign-in states: loading, account needed, provider needed, ready.
 */
package app.playback;

public enum AuthState {
    LOADING,
    NEED_AUTH,
    NEED_PROVIDER,
    READY
}
