package app.dashboard

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.diagnostics.ClearDiagnosticLogAction
import app.diagnostics.DiagnosticLog
import app.diagnostics.LogEntry
import app.settings.ComposableSingletons
import app.settings.GroupItemsRenderer
import java.text.SimpleDateFormat

/**
 * LazyColumn content of Settings > "Error log" (ComposableItemContent kind 1, DiagnosticLogList):
 * the header, then the entries grouped by type -- errors first, then the 4K playback notes (the
 * sources DiagnosticLog keeps only a few of), each row drawn by DiagnosticEntryRow -- and
 * "Clear error log", which empties the stored log and this list. Kind 10 is the only kind built.
 */
@Suppress("UNCHECKED_CAST")
class FormatRequest(
    private val entries: MutableState<List<LogEntry>>,
    private val format: SimpleDateFormat,
    private val context: Context,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        val (notes, errors) = entries.value.partition { it.source in DiagnosticLog.SUPPRESSED_SOURCES }
        item(content = ComposableSingletons.ComposableLambda21.scoped())
        if (entries.value.isEmpty()) {
            item(content = ComposableSingletons.ComposableLambda22.scoped())
        }
        items(errors.size, itemContent = GroupItemsRenderer(ArrayList(errors), format, 0) as @Composable LazyItemScope.(Int) -> Unit)
        if (notes.isNotEmpty()) {
            item(content = ComposableSingletons.ComposableLambda23.scoped())
            items(notes.size, itemContent = GroupItemsRenderer(ArrayList(notes), format, 1) as @Composable LazyItemScope.(Int) -> Unit)
        }
        if (entries.value.isNotEmpty()) {
            item {
                TextButton(
                    onClick = ClearDiagnosticLogAction(context, entries) as () -> Unit,
                    content = ComposableSingletons.ComposableLambda24.scoped(),
                )
            }
        }
    }
}

/**
 * A singleton ComposableLambda as content with a receiver: Kotlin's cast to a function type checks
 * the arity, and a ComposableLambda (a Function2 first) fails it; its Function3 invoke is called.
 */
private fun <T> ComposableLambda.scoped(): @Composable T.() -> Unit = { invoke(this, currentComposer, 0) }
