/*
 * Asks the session to load the source default with the value "1080".
 */
package app.playback

internal suspend fun RootViewModel.ServiceStatusCoroutine() {
    session.loadSourceDefault(value = "1080")
}
