package app.guide

internal suspend fun GuideViewModel.ConnectionReset(query: String) {
    val selectedConnection = app.util.ChannelUtils.extractLiveServiceId(query)
    settingsStore.setSelectedLiveConnectionId(selectedConnection)
    // A query without a service id selects the all-connections entry. Otherwise the id is passed
    // through liveServiceId again.
    categorySelection.select(
        if (selectedConnection == null) {
            "__all_connections__"
        } else {
            app.util.ChannelUtils.liveServiceId(selectedConnection)
        }
    )
}
