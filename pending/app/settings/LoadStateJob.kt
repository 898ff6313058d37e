package app.settings

class LoadStateJob(private val owner: LiveTvViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        // Updates channelRules through the repo rather than the preferences store, with no status
        // message.
        owner.repo.channelRules.setEnabled(enabled)
    }
}
