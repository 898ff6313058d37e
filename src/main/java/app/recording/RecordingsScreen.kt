/*
 * Shows the recordings list and the series rules on one scrolling screen, with buttons that send
 * each action back to the view model. RecordingsScreen gets a RecordingsViewModel through Hilt and
 * turns its two StateFlows into Compose state. It fills one LazyColumn with a header, an
 * empty-list hint and keyed rows, first for recordings and then for rules. Both row kinds are
 * drawn inside Card, where a text column sits on the left and the buttons on the right.
 */
package app.recording

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.channel.StorageUtils
import app.recording.jobs.RecordingListItem
import app.recording.jobs.RecordingRuleListItem
import app.theme.AccentColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Recordings destination: recordings (newest first) and the series rules. */
@Composable
fun RecordingsScreen(modifier: Modifier?) {
    // The view model comes from the nearest ViewModelStoreOwner, so both lists outlive
    // recomposition; each flow starts as an empty list and is collected only while the lifecycle
    // is at least STARTED.
    val viewModel: RecordingsViewModel = hiltViewModel()
    val recordings by viewModel.recordings.collectAsStateWithLifecycle()
    val rules by viewModel.rules.collectAsStateWithLifecycle()
    LazyColumn(
        (modifier ?: Modifier).fillMaxSize().background(Color(AccentColors.seedBlue.toULong())),
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Header("Recordings") }
        // Both headers are always shown; a hint appears under a header only when its list is
        // empty, so an empty screen still reads as two sections.
        if (recordings.isEmpty()) {
            item { Muted("No recordings yet. Choose Record on a programme in the TV Guide.") }
        }
        // Rows are keyed by id so a row keeps its position and state when the list reorders;
        // LazyColumn throws if two items share a key.
        items(recordings, key = { it.recording.id }) { item -> RecordingRow(item, viewModel) }
        item { Header("Series rules") }
        if (rules.isEmpty()) {
            item { Muted("No series rules. Choose Record all on a programme to add one.") }
        }
        items(rules, key = { it.rule.id }) { item -> RuleRow(item, viewModel) }
    }
}

@Composable
private fun Header(text: String) {
    Text(text, color = Color(AccentColors.surfaceLight.toULong()), fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
}

@Composable
private fun Muted(text: String) {
    Text(text, color = Color(AccentColors.onSurfaceLight.toULong()), fontSize = 14.sp)
}

@Composable
private fun RecordingRow(item: RecordingListItem, viewModel: RecordingsViewModel) {
    val recording = item.recording
    // Only the three known status strings get their own label; any other value is labelled
    // "Failed".
    val status = when (recording.status) {
        "SCHEDULED" -> "Scheduled"
        "RECORDING" -> "Recording"
        "DONE" -> "Recorded"
        else -> "Failed"
    }
    // The size suffix is added only for a positive byte count, so a recording with zero bytes
    // shows the bare status.
    val size = if (recording.sizeBytes > 0) " · " + StorageUtils.formatGigabytes(recording.sizeBytes) else ""
    Card {
        Column(Modifier.weightless()) {
            Text(recording.title, color = Color(AccentColors.surfaceLight.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${recording.channelName} · ${window(recording.startSec, recording.endSec)}", color = Color(AccentColors.surfaceDark.toULong()), fontSize = 13.sp)
            Text(status + size, color = if (recording.status == "FAILED") Color(AccentColors.errorColor.toULong()) else Color(AccentColors.outlineColor.toULong()), fontSize = 13.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A running recording offers Stop and a scheduled one offers Cancel; for any other
            // status Play appears only when a file path is stored.
            when (recording.status) {
                "RECORDING" -> TextButton(onClick = { viewModel.stop(item) }) { Text("Stop") }
                "SCHEDULED" -> TextButton(onClick = { viewModel.cancel(item) }) { Text("Cancel") }
                else -> if (recording.filePath != null) TextButton(onClick = { viewModel.play(item) }) { Text("Play") }
            }
            // Delete is offered for every status except SCHEDULED, including a recording that is
            // still running.
            if (recording.status != "SCHEDULED") {
                TextButton(onClick = { viewModel.delete(item) }) { Text("Delete") }
            }
        }
    }
}

@Composable
private fun RuleRow(item: RecordingRuleListItem, viewModel: RecordingsViewModel) {
    val rule = item.rule
    Card {
        Column(Modifier.weightless()) {
            Text(rule.title, color = Color(AccentColors.surfaceLight.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("Every airing on ${rule.channelName}", color = Color(AccentColors.surfaceDark.toULong()), fontSize = 13.sp)
        }
        TextButton(onClick = { viewModel.removeRule(item) }) { Text("Remove") }
    }
}

@Composable
private fun Card(content: @Composable () -> Unit) {
    // SpaceBetween pushes the text column to the left and the buttons to the right edge of the
    // rounded card.
    Row(
        Modifier.fillMaxWidth()
            .background(Color(AccentColors.tintPrimary.toULong()), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) { content() }
}

/**
 * The text column takes 65% of the row width, which leaves the rest for the buttons so long titles
 * are cut with an ellipsis instead of pushing the buttons out.
 */
private fun Modifier.weightless(): Modifier = this.fillMaxWidth(0.65f)

/**
 * Converts epoch seconds to milliseconds and formats them with the default locale and time zone:
 * the start gets weekday, day, month and time, and the end gets its time only, even when it falls
 * on a later day.
 */
private fun window(startSec: Long, endSec: Long): String {
    val day = SimpleDateFormat("EEE d MMM, HH:mm", Locale.getDefault())
    val time = SimpleDateFormat("HH:mm", Locale.getDefault())
    return day.format(Date(startSec * 1000)) + "–" + time.format(Date(endSec * 1000))
}
