package app.guide

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.dp

suspend fun ScheduleRefresh(density: androidx.compose.ui.unit.Density, scrollState: androidx.compose.foundation.ScrollState, window: Long) {
    // This gives minutes since the window start, less 25. For example, 90 minutes elapsed gives
    // 65, and a negative result is clamped to 0.
    val x2 = (System.currentTimeMillis() / 1000L - (window)) / 60f - 25f
    val query = x2.coerceAtLeast(0.0f)
    val profileId = GuideScreens.dpPerMinute
    val number5 = with(density) { profileId.dp.toPx() } * query
    val channel = scrollState.value
    // This is the distance from scrollState's current value, not an absolute position.
    val index = (((number5.toInt())) - channel)

    scrollState.animateScrollBy(index.toFloat())
}
