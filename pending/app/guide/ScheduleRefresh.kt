package app.guide

private suspend fun ScheduleRefresh(density: androidx.compose.ui.unit.Density, scrollState: app.util.E0_2, window: Long) {
    // This gives minutes since the window start, less 25. For example, 90 minutes elapsed gives
    // 65, and a negative result is clamped to 0.
    val x2 = (System.currentTimeMillis() / 1000L - (window)) / 60f - 25f
    val query = x2.coerceAtLeast(0.0f)
    val profileId = GuideScreens.dpPerMinute
    val number5 = density.w(profileId) * query
    val channel = scrollState.f()
    // This is the distance from scrollState's current value, not an absolute position.
    val index = (((number5.toInt())) - channel)

    s.z0_2.f(scrollState, index)
}
