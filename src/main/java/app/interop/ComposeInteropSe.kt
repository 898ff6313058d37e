@file:JvmName("ComposeInteropSe")

package app.interop

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A LazyGridScope.item span that fills the whole line ({ GridItemSpan(maxLineSpan) }); Java can't
 * build it because GridItemSpan is a value class.
 */
fun fullLineSpan(): LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
