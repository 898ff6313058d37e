@file:JvmMultifileClass
@file:JvmName("UiUtils")

package app.ui.common

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.iptv.model.AccountInfo
import app.iptv.model.LibraryStats
import app.iptv.model.RecentItem
import app.iptv.model.ServerDetails
import coil.compose.AsyncImage
import java.text.DateFormat
import java.util.Date

/** Smallest width (in pixels) of a display mode that counts as UHD (3840x2160). */
private const val UHD_MIN_WIDTH = 3840

/**
 * True when the device cannot show UHD: none of the default display's modes is 3840 px or wider.
 * Callers then prefer a 1080p version of a title over its 4K version.
 */
fun isUhdRestricted(context: Context): Boolean {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        ?: return false
    val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY) ?: return false
    return display.supportedModes.none { maxOf(it.physicalWidth, it.physicalHeight) >= UHD_MIN_WIDTH }
}

/** One labelled value line, used by the provider detail cards. */
@Composable
private fun DetailLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.width(120.dp))
        Text(value, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** Server card of a provider: host, IP, port and time zone as the panel reports them. */
@Composable
fun HostDetails(server: ServerDetails) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("Server", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        DetailLine("Host", server.host)
        if (server.ip.isNotBlank()) DetailLine("IP", server.ip)
        if (server.port > 0) DetailLine("Port", server.port.toString())
        if (server.timezone.isNotBlank()) DetailLine("Time zone", server.timezone)
    }
}

/** Account card of a provider: user, status, expiry and connections in use. */
@Composable
fun ConnectionDetails(account: AccountInfo) {
    val now = System.currentTimeMillis() / 1000
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("Account", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        DetailLine("User", account.username)
        DetailLine("Status", if (account.isExpired(now)) "Expired" else account.status)
        val expiry = account.expiryEpochSeconds
        DetailLine(
            "Expires",
            when {
                account.isLifetime -> "Never"
                expiry == null -> "Unknown"
                else -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(expiry * 1000))
            },
        )
        DetailLine("Connections", "${account.activeConnections} / ${account.maxConnections}")
    }
}

/** A count with its label (for example "1,204" over "Channels"). */
@Composable
fun SettingRow(value: Int, label: String, modifier: Modifier) {
    Card(modifier, shape = RoundedCornerShape(12.dp)) {
        Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            Text("%,d".format(value), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** The library counts of a provider: live channels, movies and series. */
@Composable
fun ChannelCategories(stats: LibraryStats) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        SettingRow(stats.liveChannels, "Channels", Modifier.weight(1f))
        SettingRow(stats.vodMovies, "Movies", Modifier.weight(1f))
        SettingRow(stats.series, "Series", Modifier.weight(1f))
    }
}

/** A chip that shows whether its option is on; tapping it calls [onClick]. */
@Composable
fun ToggleChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingIcon = if (selected) {
            { Icon(Icons.Filled.Check, contentDescription = null, Modifier.size(FilterChipDefaults.IconSize)) }
        } else {
            null
        },
    )
}

/** A single-choice chip of a chip row (for example "All Services"). */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, maxLines = 1) },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
        ),
    )
}

/** An icon over its label, as in the quick-access row; [color] tints the background when set. */
@JvmName("IconLabelButton")
@Composable
fun IconLabelButton(
    icon: ImageVector,
    label: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.padding(4.dp),
        shape = RoundedCornerShape(12.dp),
        color = if (color == Color.Unspecified) MaterialTheme.colorScheme.surfaceVariant else color,
    ) {
        Column(
            Modifier.padding(vertical = 10.dp, horizontal = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.height(4.dp))
            Text(label, style = MaterialTheme.typography.labelMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A recently watched entry: logo, title, what is on now (live) and a progress bar for
 * [progress] percent; tapping plays it, the close button removes it from the history.
 */
@Composable
fun ProgramCard(item: RecentItem, progress: Int, onClick: () -> Unit, onRemove: () -> Unit) {
    Card(
        Modifier.width(220.dp).padding(4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(),
    ) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (item.logoUrl.isNullOrBlank()) {
                Icon(Icons.Filled.History, contentDescription = null, Modifier.size(40.dp))
            } else {
                AsyncImage(model = item.logoUrl, contentDescription = item.name, modifier = Modifier.size(40.dp))
            }
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(item.name, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val sub = if (item.isLive) item.nowTitle else item.profileName
                if (!sub.isNullOrBlank()) {
                    Text(sub, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                if (!item.isLive && progress > 0) {
                    androidx.compose.material3.LinearProgressIndicator(
                        progress = { progress.coerceIn(0, 100) / 100f },
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    )
                }
            }
            IconButton(onClick = onRemove) {
                Icon(Icons.Filled.Close, contentDescription = "Remove")
            }
        }
    }
}
