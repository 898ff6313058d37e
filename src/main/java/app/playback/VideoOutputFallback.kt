/*
 * Does nothing unless the session's surface type currently reads overlay; only then does it log
 * the switch and write two settings.
 */
package app.playback

import android.util.Log
import app.channel.saveSetting
import app.prefs.SaveBooleanValue
import app.prefs.SaveStringCopy
import app.prefs.BrowsingDataStoreKt.getDataStore
import kotlinx.coroutines.flow.first

private const val SETTING_VIDEO_OUTPUT_OVERLAY = "overlay"
private const val SETTING_VIDEO_OUTPUT_TEXTURE = "texture"

/**
 * When the stored video output is `overlay`, switches it back to `texture`
 * and stores a `true` flag in the same DataStore.
 */
internal class VideoOutputFallback(private val owner: RootViewModel) {
    suspend operator fun invoke() {
        val currentOutput = owner.session.surfaceType.first()
        if (currentOutput != SETTING_VIDEO_OUTPUT_OVERLAY) return

        // The value read from bookmarkStore is discarded; the call only suspends until that flow
        // emits once.
        owner.session.bookmarkStore.first()

        Log.i(
            "RootViewModel",
            "Video output '$SETTING_VIDEO_OUTPUT_OVERLAY' unconfirmed or " +
                "unsupported here \u2014 reverting to '$SETTING_VIDEO_OUTPUT_TEXTURE'",
        )
        // getDataStore is called again for each save, and the string is written before the
        // boolean.
        saveSetting(getDataStore(owner.session.context), SaveStringCopy(SETTING_VIDEO_OUTPUT_TEXTURE, null))
        saveSetting(getDataStore(owner.session.context), SaveBooleanValue(true, null))
    }
}
