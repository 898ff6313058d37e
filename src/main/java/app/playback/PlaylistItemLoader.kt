/*
 * Imports an account's playlists once, and only when no profile exists. The first fetched playlist
 * is selected, and usage is not counted.
 */
package app.playback

import app.iptv.model.Account
import app.iptv.model.Profile

suspend fun RootViewModel.loadPlaylistItems(pair: Pair<Account?, Profile?>) {
    val (account, profile) = pair
    if (account == null || profile != null || isActive) return
    isActive = true
    auth.fetchCurrentUser(account.email).forEachIndexed { index, item ->
        session.savePlaylist(item, select = index == 0, countUsage = false)
    }
}
