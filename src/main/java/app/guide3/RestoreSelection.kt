/*
 * Animates the list back to its first item.
 */
package app.guide3

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun RestoreSelection(listState: LazyListState) {

    listState.animateScrollToItem(0)

}
