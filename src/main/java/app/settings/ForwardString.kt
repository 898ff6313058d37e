/*
 * Passes the given text to the session's account deletion call.
 */
package app.settings

suspend fun forwardString(settings: LiveTvViewModel, text: String) {
    settings.session.deleteAccount(text)
}
