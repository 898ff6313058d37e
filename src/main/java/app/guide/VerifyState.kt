package app.guide

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The guide grid's LaunchedEffect, restarted when the rows or the selected connection change: a
 * new set of rows starts at its first row, so a switch never leaves the list scrolled past its end.
 */
class VerifyState(
    private val listState: LazyListState,
    private val viewModel: GuideViewModel,
    private val rows: State<List<EpgRow>>,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's extra continuation slot (always null at the call site). */
    constructor(listState: LazyListState, viewModel: GuideViewModel, rows: State<List<EpgRow>>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(listState, viewModel, rows)

    override suspend fun invoke(scope: CoroutineScope) {
        if (rows.value.isNotEmpty() && listState.firstVisibleItemIndex != 0) {
            listState.scrollToItem(0)
        }
    }
}
