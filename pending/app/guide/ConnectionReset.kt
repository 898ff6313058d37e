/*
 * Saves the profile id parsed from the query as the selected connection, then selects that
 * connection's service category, or the all-connections entry when it is null.
 */
package app.guide

import app.channel.liveServiceProfileId

internal suspend fun GuideViewModel.ConnectionReset(query: String) {
    val selectedConnection = query.liveServiceProfileId()
    settingsStore.setSelectedLiveConnectionId(selectedConnection)
    categorySelection.select(
        if (selectedConnection == null) {
            "__all_connections__"
        } else {
            app.channel.liveServiceId(selectedConnection)
        }
    )
}
