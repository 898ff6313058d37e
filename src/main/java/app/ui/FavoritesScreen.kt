/*
 * Shows the favourite channels under a back header, or a hint when there are none. One remembered
 * state links the list to the dialog: a row writes the tapped channel into it, and the dialog
 * reads it and clears it. Both dialog buttons clear the selection before they run their action, so
 * the dialog closes whichever choice is made. The channel list comes from the view model's
 * StateFlow, and the same view model drives the detail page drawn above the list.
 */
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ChannelAction2
import app.favorites.FavoriteChannelRow
import app.favorites.FavoritesViewModel
import app.favorites.RemoveFavoriteChannelAction
import app.iptv.model.ChannelInfo
import app.playback.SnackbarController
import app.playback.ThemeDefaults
import app.ui.common2.VodDetailScreen
import coil.compose.AsyncImage

/**
 * The Favorites destination: the favourite live channels of every profile (FavoriteChannelRow: a
 * tap offers Watch / Remove from Favorites, the arrows move a channel up or down) and, over it,
 * the detail page of a favourite movie or series.
 */
@Composable
fun FavoritesScreen(onBack: () -> Unit, viewModel: FavoritesViewModel) {
    // Collected as Compose state, so each new list from the view model recomposes the screen. The
    // empty check and the item keys read this same snapshot.
    val channels by viewModel.favoriteChannels.collectAsState()
    // Holds the channel whose dialog is open, or null. It is kept across recompositions only, so
    // it is lost if the screen leaves composition.
    val selected = remember { mutableStateOf<ChannelInfo?>(null) }
    // The cast throws ClassCastException if this theme local provides anything other than a
    // SnackbarController. The controller is handed to the remove action.
    val snackbar = ThemeDefaults.DefaultTheme.current as SnackbarController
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
                    // Keys join profileId and streamId, so one stream that is a favourite under
                    // two profiles still gets two distinct keys. Profile "a" with stream 42 gives
                    // "a:42". LazyColumn rejects duplicate keys, and stable keys keep each row's
                    // state when a channel moves up or down.
                    items(channels.size, key = { "${channels[it].profileId}:${channels[it].streamId}" }) { index ->
                        FavoriteChannelRow(channels, viewModel, selected).invoke(this, index, currentComposer, 0)
                    }
                }
            }
        }
        // A tapped row offers to watch the channel (through the parental guard) or to take it out
        // of the favourites.
        selected.value?.let { channel ->
            AlertDialog(
                onDismissRequest = { selected.value = null },
                title = { Text(channel.name) },
                confirmButton = {
                    TextButton(onClick = { selected.value = null; RemoveFavoriteChannelAction(viewModel, channel, snackbar).invoke() }) {
                        Text("Remove from Favorites")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { selected.value = null; ChannelAction2(viewModel, channel, 0).invoke() }) { Text("Watch") }
                },
            )
        }
        // Composed last in the Box, so whatever it draws sits above the channel list.
        VodDetailScreen(viewModel)
    }
}
