package app.guide3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.model.EpgProgram
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One programme of the first Live TV screen's upcoming list (FilteredChannelList, HudEntry kind 0):
 * its start and end time, then its title, as the programme rows of ProgramPreviewPane.
 */
@Composable
fun UpcomingProgrammeRow(programme: EpgProgram) {
    val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    Column(Modifier.padding(vertical = 6.dp)) {
        Text(
            format.format(Date(programme.startEpochSeconds * 1000)) + " \u2013 " + format.format(Date(programme.endEpochSeconds * 1000)),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(programme.title ?: "", style = MaterialTheme.typography.bodyMedium)
    }
}
