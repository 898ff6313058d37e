/*
 * Sets hudChannel to the current playback item's resolved stream quality when enabled, else null;
 * having no current item also gives null.
 */
package app.playback

internal class VideoStateCollector(private val owner: RootViewModel) {
    suspend operator fun invoke(enabled: Boolean) {
        owner.hudChannel.value =
            if (enabled)
                (owner.playback.currentItemFlowAlias.value as app.playback2.PlaybackRequest?)?.let { item ->
                    owner.resolveStreamQuality(item)
                }
            else null
    }
}
