package app.search

import app.iptv.model.ChannelInfo

private class ServiceShutdownTask(private val host: SearchViewModel, private val request: ChannelInfo) {

    /**
     * Always completes normally, recording the view with the catchup badge set.
     */
    suspend operator fun invoke() {
        // Failures are deliberately swallowed
        runCatching { host.repo.recordChannelView(request, isLive = false) }
    }
}
