package app.search

import app.iptv.model.ChannelInfo

private class ServiceShutdownTask(private val host: SearchViewModel, private val request: ChannelInfo) {

    /**
     * Always completes normally, recording the view as a catch-up (not live) view.
     */
    suspend operator fun invoke() {
        // Failures are deliberately swallowed
        runCatching { host.repo.recordChannelView(request, isLive = false) }
    }
}
