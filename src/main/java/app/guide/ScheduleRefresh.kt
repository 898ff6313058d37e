/*
 * Animates the scroll so that the left edge shows 25 minutes before now, clamped at windowStart;
 * e.g. 60 minutes after windowStart, it scrolls to 35 minutes' width.
 */
package app.guide

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.dp

suspend fun ScheduleRefresh(density: androidx.compose.ui.unit.Density, scrollState: androidx.compose.foundation.ScrollState, windowStart: Long) {
    val minutes = ((System.currentTimeMillis() / 1000L - windowStart) / 60f - 25f).coerceAtLeast(0.0f)
    val target = with(density) { GuideScreens.dpPerMinute.dp.toPx() } * minutes
    val distance = target.toInt() - scrollState.value

    scrollState.animateScrollBy(distance.toFloat())
}
