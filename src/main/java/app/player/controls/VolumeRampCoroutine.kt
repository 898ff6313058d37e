/*
 * Sets up vertical-drag detection on the player surface, giving the start and drag handlers the
 * same refs so both work on one drag's values. It returns without listening while the state passed
 * as enabled reads true.
 */
package app.player.controls

import android.app.Activity
import android.media.AudioManager
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Vertical drags adjust brightness and music volume.
internal suspend fun VolumeRampCoroutine(scope: PointerInputScope, audio: AudioManager, enabled: MutableState<Boolean>, activity: Activity, muted: MutableState<GestureHud?>) {
if (readBooleanState(enabled)) {
            return
        }
        val brightOut = kotlin.jvm.internal.Ref.FloatRef()
        val brightCurrent = kotlin.jvm.internal.Ref.FloatRef()
        // Brightness starts at half, 0.5, until the drag handlers change it.
        brightCurrent.element = 0.5f
        val volOut = kotlin.jvm.internal.Ref.FloatRef()
        // Stream type 3 is the music stream; its maximum is read once here and shared by both
        // handlers.
        val maxVol = audio.getStreamMaxVolume(3)
        // The Java handlers implement the raw Function1/Function2 the gesture detector takes.
        @Suppress("UNCHECKED_CAST")
        scope.detectVerticalDragGestures(onDragStart = BrightnessVolumeReader(brightOut, activity, brightCurrent, volOut, audio, maxVol) as (Offset) -> Unit, onVerticalDrag = BrightnessVolumeDragHandler(scope, brightOut, brightCurrent, activity, volOut, audio, maxVol, muted) as (PointerInputChange, Float) -> Unit)

}
