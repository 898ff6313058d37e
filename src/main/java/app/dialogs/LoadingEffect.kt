package app.dialogs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect of LoadingPoses.LoadingIndicator: [progress] counts animation time in milliseconds
 * (a pose every 900, a full turn of the arcs every 3000) and only runs while the screen is at
 * least started, so a hidden loading screen costs nothing.
 */
class LoadingEffect(
    private val lifecycle: Lifecycle,
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                progress.animateTo(progress.value + 900f, tween(durationMillis = 900, easing = LinearEasing))
            }
        }
    }
}
