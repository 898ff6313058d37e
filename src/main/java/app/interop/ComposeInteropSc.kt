@file:JvmName("ComposeInteropSc")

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
