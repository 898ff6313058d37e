package app.start

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/**
 * Infinite frame loops (InfiniteAnimationPolicy) wait until their effect ends, as under Compose's
 * own test rule: a Compose Popup (a menu) polls its place on screen every frame, and Robolectric
 * answers each frame request at once, so the looper would never idle.
 */
object NoInfiniteFrames : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()

    /** Every window's recomposer from now on runs under this policy. */
    @OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @JvmStatic fun install() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(this, null) }
}
