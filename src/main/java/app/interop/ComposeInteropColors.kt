@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.material3.darkColorScheme

// Bridges for the settings/theme area (Java callers cannot reach value-class getters).

// material3's dark colour tokens (ColorDarkTokens is internal): darkColorScheme() fills every slot
// it is not given from them, so its defaults are the token values. Colors as raw Long.
private val darkTokens = darkColorScheme()

fun darkErrorContainer(): Long = darkTokens.errorContainer.value.toLong()
fun darkInverseOnSurface(): Long = darkTokens.inverseOnSurface.value.toLong()
fun darkInversePrimary(): Long = darkTokens.inversePrimary.value.toLong()
fun darkInverseSurface(): Long = darkTokens.inverseSurface.value.toLong()
fun darkOnError(): Long = darkTokens.onError.value.toLong()
fun darkOnErrorContainer(): Long = darkTokens.onErrorContainer.value.toLong()
fun darkOnSecondaryContainer(): Long = darkTokens.onSecondaryContainer.value.toLong()
fun darkOnTertiary(): Long = darkTokens.onTertiary.value.toLong()
fun darkOnTertiaryContainer(): Long = darkTokens.onTertiaryContainer.value.toLong()
fun darkSecondaryContainer(): Long = darkTokens.secondaryContainer.value.toLong()
fun darkSurfaceBright(): Long = darkTokens.surfaceBright.value.toLong()
fun darkSurfaceContainer(): Long = darkTokens.surfaceContainer.value.toLong()
fun darkTertiaryContainer(): Long = darkTokens.tertiaryContainer.value.toLong()

// LazyGrid item span covering the whole line (GridItemSpan(maxLineSpan)), boxed as the span
// lambda of a grid item returns it.
fun fullLineSpan(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope): Any =
    androidx.compose.foundation.lazy.grid.GridItemSpan(scope.maxLineSpan)

// ColorScheme.surface as a raw Color long (its getter's JVM name is mangled).
fun schemeSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surface.value.toLong()

// material3 SwitchColors' 16-colour constructor (synthetic in Java), each colour a raw long.
fun switchColors(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
): androidx.compose.material3.SwitchColors {
    fun c(v: Long) = androidx.compose.ui.graphics.Color(v.toULong())
    return androidx.compose.material3.SwitchColors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
    )
}

// material3 NavigationBarItemDefaults.colors(...) (its JVM name is mangled), each colour a raw
// long; an unspecified one takes the theme's default.
@androidx.compose.runtime.Composable
fun navigationBarItemColors(
    selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long,
    disabledIcon: Long, disabledText: Long,
): androidx.compose.material3.NavigationBarItemColors {
    fun c(v: Long) = androidx.compose.ui.graphics.Color(v.toULong())
    return androidx.compose.material3.NavigationBarItemDefaults.colors(
        c(selectedIcon), c(selectedText), c(indicator), c(unselectedIcon), c(unselectedText), c(disabledIcon), c(disabledText),
    )
}
