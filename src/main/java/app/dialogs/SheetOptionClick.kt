package app.dialogs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A row click in the action sheet (ModalSheetContent, kind 0): the row's action runs, then the
 * sheet slides away and [onDismiss] runs once it is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetOptionClick(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val option: SheetAction,
    private val onDismiss: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        option.onClick.invoke()
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismiss()
        }
    }
}
