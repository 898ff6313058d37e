package app.guide3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.ClaimStore
import app.tvguide.ui.EmptyStateMessage
import app.util.StageOverlay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The programme preview pane of the Live TV guide (GuideContent2 is its restart lambda): the
 * player's preview slot for [selected] (a claim on the shared player; [showWindow] false leaves the
 * video out), the channel name with "Watch full screen" ([onSelect]) and the programmes of
 * [programmes] that have not ended at [now] (epoch seconds), the live one first with its
 * description. While no channel is selected the pane keeps showing [previousChannel]; while one is
 * selected, back runs [onBack]. [viewModel] is the Live TV view model whose selection this pane shows.
 */
@Composable
fun ProgramPreviewPane(
    claims: ClaimStore,
    viewModel: PlaybackViewModel,
    previousChannel: ChannelInfo?,
    selected: ChannelInfo?,
    programmes: List<*>,
    now: Long,
    onBack: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    showWindow: Boolean = true,
) {
    BackHandler(enabled = selected != null, onBack = onBack)
    val channel = selected ?: previousChannel
    Column(modifier.fillMaxSize().padding(12.dp)) {
        if (channel == null) {
            EmptyStateMessage(Icons.Filled.PlayArrow, "No channel selected", "Tap a channel to preview it here.", Modifier.fillMaxSize(), null, null)
            return@Column
        }
        if (showWindow) {
            StageOverlay(claims, "live_tv_preview", 1, 12.dp, channel.name, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            Spacer(Modifier.size(12.dp))
        }
        Text(channel.name, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(
            "Watch full screen",
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(vertical = 8.dp).clickable(onClick = onSelect),
        )
        val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        val coming = programmes.filterIsInstance<EpgProgram>().filter { it.endEpochSeconds > now }
        LazyColumn {
            items(coming, key = { it.id + "@" + it.startEpochSeconds }) { programme ->
                val live = programme.startEpochSeconds <= now
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(
                        format.format(Date(programme.startEpochSeconds * 1000)) + " \u2013 " +
                            format.format(Date(programme.endEpochSeconds * 1000)) + (if (live) "  \u2022 Now" else ""),
                        style = MaterialTheme.typography.labelMedium,
                        color = if (live) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Text(programme.title ?: "", style = MaterialTheme.typography.bodyMedium)
                    val description = programme.description
                    if (live && !description.isNullOrBlank()) {
                        Text(description, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
