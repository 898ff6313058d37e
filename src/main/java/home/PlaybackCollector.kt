package home

import android.os.Build
import app.brisatro.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started by MainActivity.onStart, cancelled in onStop: while the activity is visible, keeps its
 * picture-in-picture parameters in step with the stream: auto-enter only while one is active, at
 * the video's aspect ratio.
 */
class PlaybackCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Build.VERSION.SDK_INT < 26) return
        activity.getPlayback().activeStream
            .collect {
                // A device without picture-in-picture rejects the parameters; that is not an error here.
                runCatching { activity.setPictureInPictureParams(activity.buildPictureInPictureParams()) }
            }
    }
}
