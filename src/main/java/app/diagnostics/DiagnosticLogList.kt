package app.diagnostics

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ComposableSingletons
import app.settings.GroupItemsRenderer

import java.text.SimpleDateFormat

/**
 * Body of Settings > "Error log" (SettingsScreensKt.DiagnosticLogSheet): the header, then the
 * entries grouped by type -- errors first, then the 4K playback notes (the sources DiagnosticLog
 * keeps only a few of), each row drawn by DiagnosticEntryRow -- and "Clear error log", which
 * empties the stored log and this list (ActionDispatcher kind 19).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DiagnosticLogList(format: SimpleDateFormat, context: Context, entries: MutableState<List<LogEntry>>) {
    val (notes, errors) = entries.value.partition { it.source in DiagnosticLog.SUPPRESSED_SOURCES }
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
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
