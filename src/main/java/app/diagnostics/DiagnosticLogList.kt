package app.diagnostics

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.FormatRequest

import java.text.SimpleDateFormat

/**
 * Body of Settings > "Error log" (SettingsScreensKt.DiagnosticLogSheet): the header, then the
 * entries grouped by type -- errors first, then the 4K playback notes (the sources DiagnosticLog
 * keeps only a few of), each row drawn by DiagnosticEntryRow -- and "Clear error log", which
 * empties the stored log and this list (ActionDispatcher kind 19).
 */
@Composable
fun DiagnosticLogList(format: SimpleDateFormat, context: Context, entries: MutableState<List<LogEntry>>) {
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 20.dp), content = FormatRequest(entries, format, context, 10))
}

