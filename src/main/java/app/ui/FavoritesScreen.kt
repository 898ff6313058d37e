@file:JvmMultifileClass
@file:JvmName("UiHelpers")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favorites.FavoritesViewModel
import app.ui.common2.VodDetailScreen
import coil.compose.AsyncImage

/**
 * The Favorites destination: the favourite live channels of every profile (the star removes one
 * from the favourites) and, over it, the detail page of a favourite movie or series.
 */
@Composable
fun FavoritesScreen(onBack: () -> Unit, viewModel: FavoritesViewModel) {
    val channels by viewModel.favoriteChannels.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Text("Favorites", style = MaterialTheme.typography.titleLarge)
            }
            if (channels.isEmpty()) {
                Text(
                    "No favorites yet. Tap the star on a channel, movie or series to add it.",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(24.dp),
                )
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(channels, key = { "${it.profileId}:${it.streamId}" }) { channel ->
                        ListItem(
                            headlineContent = { Text(channel.name) },
                            supportingContent = channel.profileName?.let { { Text(it) } },
                            leadingContent = {
                                AsyncImage(model = channel.logoUrl, contentDescription = null, modifier = Modifier.size(40.dp))
                            },
                            trailingContent = {
                                IconButton(onClick = { viewModel.removeChannel(channel) }) {
                                    Icon(Icons.Filled.Star, contentDescription = "Remove from Favorites")
                                }
                            },
                        )
                    }
                }
            }
        }
        VodDetailScreen(viewModel)
    }
}
