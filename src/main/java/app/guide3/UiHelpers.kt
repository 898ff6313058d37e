package app.guide3

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.browse.MediaRefreshCoroutine
import app.browse.SetFavorite
import app.browse.SyncFlagsCoroutine
import app.browse.VodDetailViewModel
import app.channel.StorageUtils
import app.iptv.model.Category
import app.iptv.model.Profile
import app.iptv.model.VodItem
import app.sync2.ProgressEntry
import app.tvguide.ui.EmptyStateMessage
import app.tvguide.ui.SearchBar
import app.ui.common2.VodDetailScreen
import app.update.UpdateInfo
import app.update.UpdateDialogButton
import app.dialogs.SettingsContent
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's own composables that the decompiler had placed in this class: the movie/series card
 * (ContentCard), the update download dialog (DownloadDialog) and the Movies/Series browse screen
 * (CategoryScreen). They are statics of app.guide3.UiHelpers for the Java callers. Library code
 * that was written out here as well is kept for reference in pending/app/guide3/UiHelpersLibraryCopy.kt.
 */
abstract class UiHelpers {
    companion object {
        /**
         * Card for one item: a poster with optional quality badge, rating, favorite star and watch
         * progress, then plot, title, subtitle and progress caption. Plain material3 form of the
         * compiled card: the JVM signature (item, progress, showPlot, modifier, onClick,
         * onLongClick, composer, changed, defaults) is what the Compose compiler gives this
         * function; defaults marks an omitted showPlot (4), modifier (8) and onLongClick (0x20).
         * VodItem carries no plot and no subtitle: the title is its name and the subtitle its
         * year, or "Series"/"Movie" without one; showPlot has no text to show.
         */
        @JvmStatic
        @Composable
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun ContentCard(item: VodItem, progress: Int, showPlot: Boolean = false, modifier: Modifier = Modifier, onClick: () -> Unit, onLongClick: () -> Unit = {}) {
            val overlay = androidx.compose.ui.graphics.Color(0xB3000000)
            androidx.compose.foundation.layout.Column(
                modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
            ) {
                // Poster box
                androidx.compose.foundation.layout.Box(
                    Modifier.fillMaxWidth().aspectRatio(0.6666667f)
                        .clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                        .background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant)
                ) {
                    // The TMDB size segment of the poster URL is replaced by "w342/". A URL with
                    // no such segment is kept as is, and a null URL stays null.
                    val posterUrl = item.posterUrl?.let { url -> Regex("(/t/p/)[^/]+/").replaceFirst(url, "\$1w342/") }
                    coil.compose.AsyncImage(posterUrl, item.name, Modifier.fillMaxSize(), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
                    // A null or blank quality shows no badge.
                    val quality: String? = item.quality.takeIf { !it.isNullOrBlank() }
                    if (quality != null) {
                        // Checked in order, ignoring case. "8K UHD" shows "8K", "uhd" or "4k HDR"
                        // show "4K", and anything else is shown as stored.
                        val label = if (quality.contains("8K", true)) "8K" else if (quality.contains("4K", true) || quality.contains("UHD", true)) "4K" else quality
                        app.tvguide.ui.StatusBadge(label, Modifier.align(Alignment.TopStart).padding(6.dp), androidx.compose.ui.graphics.Color.White, overlay)
                    }
                    val rating = item.rating
                    if (rating != null) {
                        androidx.compose.foundation.layout.Row(
                            Modifier.align(Alignment.TopEnd).padding(6.dp)
                                .clip(androidx.compose.foundation.shape.RoundedCornerShape(6.dp))
                                .background(overlay)
                                .padding(horizontal = 5.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Star, null, Modifier.size(12.dp), tint = androidx.compose.ui.graphics.Color(0xFFFFC107))
                            Spacer(Modifier.width(2.dp))
                            // String.format without a Locale uses the device default, so the
                            // decimal separator may be a comma. Example: 7.25 shows as 7.3 or 7,3.
                            Text(String.format("%.1f", rating), color = androidx.compose.ui.graphics.Color.White, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
                        }
                    }
                    if (item.isFavorite) {
                        androidx.compose.material3.Icon(
                            androidx.compose.material.icons.Icons.Filled.Star, "Favorite",
                            Modifier.align(Alignment.BottomEnd).padding(6.dp).size(18.dp),
                            tint = androidx.compose.ui.graphics.Color(0xFFFFC107),
                        )
                    }
                    // Progress from 1 through 94 draws a bar and "N% watched". Values of 95 and
                    // above count as watched. Values of 0 and below show neither.
                    if (progress in 1 until 95) {
                        androidx.compose.foundation.layout.Box(Modifier.align(Alignment.BottomStart).fillMaxWidth().height(5.dp).background(overlay)) {
                            // progress / 100 is the filled fraction, so 40 gives 0.4.
                            androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth(progress / 100.0f).height(5.dp).background(androidx.compose.material3.MaterialTheme.colorScheme.primary))
                        }
                    } else if (progress >= 95) {
                        androidx.compose.foundation.layout.Box(
                            Modifier.align(Alignment.BottomStart).padding(6.dp).size(22.dp)
                                .clip(androidx.compose.foundation.shape.CircleShape)
                                .background(androidx.compose.ui.graphics.Color(0xFF4CAF50)),
                            contentAlignment = Alignment.Center,
                        ) {
                            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Check, "Watched", Modifier.size(14.dp), tint = androidx.compose.ui.graphics.Color.Black)
                        }
                    }
                }
                Spacer(Modifier.height(6.dp))
                Text(
                    item.name, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                )
                // Without a year, the item's type is shown instead.
                val subtitle = item.year?.takeIf { it.isNotBlank() } ?: if (item.isSeries) "Series" else "Movie"
                Text(subtitle, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
                if (progress in 1 until 95) {
                    Text("$progress% watched", color = androidx.compose.material3.MaterialTheme.colorScheme.tertiary, maxLines = 1, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
                } else if (progress >= 95) {
                    Text("Watched", color = androidx.compose.ui.graphics.Color(0xFF4CAF50), maxLines = 1, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
                }
            }
        }

        /**
         * Alert dialog with download and dismiss buttons for a newer app version: the version and
         * its release notes under "Update ready", "Update now" runs onDownload (ChannelActionLambda
         * op 11 enqueues update.apk) and "Later" or a tap outside runs onDismiss. Plain material3
         * form of the compiled dialog over its update slots (SettingsContent kinds 4/5,
         * UpdateDialogButton); its JVM signature is (info, onDownload, onDismiss, composer, changed).
         */
        @JvmStatic
        @Composable
        fun DownloadDialog(info: UpdateInfo, onDownload: () -> Unit, onDismiss: () -> Unit) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { UpdateDialogButton(onDownload, 1).invoke(currentComposer, 0) },
                dismissButton = { UpdateDialogButton(onDismiss, 2).invoke(currentComposer, 0) },
                icon = { SettingsContent.updateIconLambda.invoke(currentComposer, 0) },
                title = { SettingsContent.updateReadyLambda.invoke(currentComposer, 0) },
                text = {
                    Column {
                        Text("Version ${info.versionName} is ready to download.")
                        val notes = info.releaseNotes
                        if (!notes.isNullOrBlank()) {
                            Spacer(Modifier.height(8.dp))
                            Text(notes, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                },
                shape = androidx.compose.foundation.shape.RoundedCornerShape(24.dp),
                containerColor = MaterialTheme.colorScheme.surface,
            )
        }

        /**
         * Browse screen for movies or series: category chips, search, an item grid, and sheets for
         * item and category actions. Java callers use the compiled order (changed, composer,
         * isSeries); the screen itself is [CategoryScreenContent].
         */
        @JvmStatic
        fun CategoryScreen(changed: Int, composer: Composer, isSeries: Boolean) {
            // A composable lambda runs as Function2<Composer, Int, Unit>; bit 0 forces it to run,
            // the screen below decides itself what to skip.
            val body: @Composable () -> Unit = { CategoryScreenContent(isSeries) }
            @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
            (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
        }

        /**
         * The Movies (isSeries false, view-model key "vod-movies") or Series ("vod-series") screen
         * of jobs D5/D6 on VodDetailViewModel: its loadingState holds the mode (true = series),
         * seasonFlow the categories of that mode, selectedItemState the selected category key,
         * searchQueryState the search text and episodesFlow the matching items; syncedFlow is
         * true while the catalogue is still syncing, profileFlow lists the connections and
         * parentalFlow tells whether a parental PIN is set. The detail page (VodDetailScreen)
         * slides in over the grid when an item is opened.
         */
        @Composable
        @OptIn(ExperimentalFoundationApi::class)
        fun CategoryScreenContent(isSeries: Boolean) {
            val viewModel = hiltViewModel<VodDetailViewModel>(key = if (isSeries) "vod-series" else "vod-movies")
            // Switching modes sets the view model's mode flag, which reloads categories and items;
            // SyncFlagsCoroutine also clears the search and restores the mode's selected category.
            LaunchedEffect(viewModel, isSeries) {
                @Suppress("UNCHECKED_CAST")
                (SyncFlagsCoroutine(viewModel, isSeries, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                // No saved category for this mode means the "All" chip.
                if (viewModel.selectedItemState.value == null) viewModel.selectedItemState.value = "__all_connections__"
            }
            @Suppress("UNCHECKED_CAST")
            val items by (viewModel.episodesFlow as StateFlow<List<VodItem>>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val categories by (viewModel.seasonFlow as StateFlow<List<Category>>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val query by (viewModel.searchQueryState as StateFlow<String>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val syncing by (viewModel.syncedFlow as StateFlow<Boolean>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val connections by (viewModel.profileFlow as StateFlow<List<Profile>>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val selectedCategoryId by (viewModel.selectedItemState as StateFlow<String?>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val progress by (viewModel.resumeFlow as StateFlow<Map<String, ProgressEntry>>).collectAsStateWithLifecycle()
            @Suppress("UNCHECKED_CAST")
            val pinEnabled by (viewModel.parentalFlow as StateFlow<Boolean>).collectAsStateWithLifecycle()
            val scope = rememberCoroutineScope()
            val haptics = LocalHapticFeedback.current
            // The connection whose items alone are shown (its chip), or null for all of them.
            var selectedConnectionId by rememberSaveable(isSeries) { mutableStateOf<String?>(null) }
            // Locked categories opened with the PIN during this visit of the screen.
            val unlockedCategories = remember { mutableStateOf(setOf<String>()) }
            var menuItem by remember { mutableStateOf<VodItem?>(null) }
            var menuCategory by remember { mutableStateOf<Category?>(null) }
            var noticeMessage by remember { mutableStateOf<String?>(null) }
            // The action waiting for the parental PIN, with the dialog's title.
            var pinRequest by remember { mutableStateOf<Pair<String, () -> Unit>?>(null) }
            val contentKind = if (isSeries) "series" else "movie"
            // One "All" chip, one chip per connection when there are several, then the categories.
            val chips = remember(connections, categories, isSeries) {
                buildList {
                    add(Triple("__all_connections__", "All", null as Category?))
                    if (connections.size > 1) {
                        for (connection in connections) add(Triple("__live_service__:" + connection.id, connection.name, null as Category?))
                    }
                    for (category in categories) add(Triple(category.id, category.name, category))
                }
            }
            // A selected connection wins over a category, and with neither the "All" chip is used.
            val selectedKey = selectedConnectionId?.let { "__live_service__:$it" } ?: selectedCategoryId ?: "__all_connections__"
            val selectedCategory = categories.firstOrNull { it.id == selectedKey }
            // Runs the action at once without a PIN, otherwise after the PIN dialog accepted it.
            val withPin: (String, () -> Unit) -> Unit = { title, action -> if (pinEnabled) pinRequest = title to action else action() }
            val locked = selectedCategory != null && selectedCategory.isLocked && pinEnabled && selectedCategory.id !in unlockedCategories.value
            val shown = when {
                locked -> emptyList()
                selectedConnectionId != null -> items.filter { it.profileId == selectedConnectionId }
                else -> items
            }
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    Text(
                        if (isSeries) "Series" else "Movies",
                        Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    SearchBar(
                        query, { viewModel.searchQueryState.value = it },
                        if (isSeries) "Search series" else "Search movies",
                        Modifier.padding(horizontal = 12.dp),
                    )
                    val chipListState = rememberLazyListState()
                    // Keeps the selected chip in view when the selection or the chips change.
                    LaunchedEffect(selectedKey, chips.size) {
                        val index = chips.indexOfFirst { it.first == selectedKey }
                        if (index >= 0) chipListState.animateScrollToItem(index)
                    }
                    LazyRow(
                        state = chipListState,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        itemsIndexed(chips, key = { index, chip -> "$index:${chip.first}" }) { _, chip ->
                            val (key, label, category) = chip
                            val select = {
                                if (key.startsWith("__live_service__:")) {
                                    selectedConnectionId = key.removePrefix("__live_service__:")
                                    viewModel.selectedItemState.value = "__all_connections__"
                                } else {
                                    selectedConnectionId = null
                                    viewModel.selectedItemState.value = key
                                }
                            }
                            // A long press on a category chip opens its menu: the press is timed
                            // on the chip's own interactions, and the click that ends it is skipped.
                            val interactions = remember { MutableInteractionSource() }
                            val viewConfiguration = LocalViewConfiguration.current
                            var longPressed by remember { mutableStateOf(false) }
                            if (category != null) {
                                LaunchedEffect(interactions, category) {
                                    interactions.interactions.collectLatest { interaction ->
                                        if (interaction is PressInteraction.Press) {
                                            longPressed = false
                                            delay(viewConfiguration.longPressTimeoutMillis)
                                            longPressed = true
                                            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                            menuCategory = category
                                        }
                                    }
                                }
                            }
                            FilterChip(
                                selected = key == selectedKey,
                                onClick = {
                                    if (longPressed) {
                                        longPressed = false
                                    } else if (category != null && category.isLocked && pinEnabled && category.id !in unlockedCategories.value) {
                                        withPin("Unlock \u201c${category.name}\u201d") {
                                            unlockedCategories.value = unlockedCategories.value + category.id
                                            select()
                                        }
                                    } else select()
                                },
                                label = { Text(label, maxLines = 1) },
                                leadingIcon = if (category != null && category.isLocked) {
                                    { Icon(Icons.Filled.Lock, "Locked", Modifier.size(16.dp)) }
                                } else null,
                                interactionSource = interactions,
                            )
                        }
                    }
                    val gridState = rememberLazyGridState()
                    // A new selection or query starts the grid at the top.
                    LaunchedEffect(selectedKey, query) { gridState.scrollToItem(0) }
                    when {
                        locked -> EmptyStateMessage(
                            Icons.Filled.Lock, "Category locked", "Enter your PIN to open \u201c${selectedCategory!!.name}\u201d.",
                            null, "Unlock",
                        ) {
                            withPin("Unlock \u201c${selectedCategory.name}\u201d") {
                                unlockedCategories.value = unlockedCategories.value + selectedCategory.id
                            }
                        }
                        // With no items, the spinner shows while syncing, and also when the query
                        // is blank and no categories have arrived.
                        shown.isEmpty() && (syncing || query.isBlank() && categories.isEmpty()) -> Column(
                            Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally,
                        ) {
                            CircularProgressIndicator(Modifier.size(40.dp))
                            Spacer(Modifier.height(12.dp))
                            Text("Loading ${if (isSeries) "series" else "movies"}\u2026", color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                        shown.isNotEmpty() -> {
                            // Compact screens use 108 dp as the adaptive cell size, others 140 dp.
                            val compact = LocalConfiguration.current.screenWidthDp < 600 &&
                                LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
                            LazyVerticalGrid(
                                GridCells.Adaptive(if (compact) 108.dp else 140.dp),
                                Modifier.fillMaxSize(),
                                gridState,
                                PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 20.dp),
                                verticalArrangement = Arrangement.spacedBy(14.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                            ) {
                                items(shown, key = { "${it.profileId}:${it.streamId}" }) { item ->
                                    val entry = (progress[StorageUtils.buildRecordKey(contentKind, item.streamId.toString(), item.profileId)]
                                        ?: progress[StorageUtils.buildRecordKey(contentKind, item.streamId.toString(), null)])
                                    ContentCard(
                                        item, entry?.percentage ?: 0,
                                        onClick = { viewModel.openItem(item, null, null, true) },
                                        onLongClick = {
                                            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                            menuItem = item
                                        },
                                    )
                                }
                            }
                        }
                        // A non-blank query shows "No results" with the query quoted; a blank one
                        // suggests trying another category.
                        else -> EmptyStateMessage(
                            if (isSeries) Icons.Filled.Tv else Icons.Filled.Movie,
                            if (query.isNotBlank()) "No results" else "No titles here",
                            if (query.isNotBlank()) "Nothing matches \u201c$query\u201d." else "Try another category.",
                            null, null, null,
                        )
                    }
                }
                VodDetailScreen(viewModel)
            }
            // Item menu: open, add to / remove from favourites.
            val item = menuItem
            if (item != null) {
                ActionMenu(item.name, { menuItem = null }) { dismiss ->
                    DropdownMenuItem(
                        text = { Text("Open") },
                        leadingIcon = { Icon(Icons.Filled.PlayArrow, null) },
                        onClick = { dismiss(); viewModel.openItem(item, null, null, true) },
                    )
                    DropdownMenuItem(
                        text = { Text(if (item.isFavorite) "Remove from Favorites" else "Add to Favorites") },
                        leadingIcon = { Icon(if (item.isFavorite) Icons.Filled.FavoriteBorder else Icons.Filled.Favorite, null) },
                        onClick = { dismiss(); viewModel.viewModelScope.launch { MediaRefreshCoroutine(viewModel, item).invoke(this) } },
                    )
                }
            }
            // Category menu: lock/unlock and hide, both behind the PIN when one is set.
            val category = menuCategory
            if (category != null) {
                ActionMenu(category.name, { menuCategory = null }) { dismiss ->
                    DropdownMenuItem(
                        text = { Text(if (category.isLocked) "Unlock Category" else "Lock Category") },
                        leadingIcon = { Icon(if (category.isLocked) Icons.Filled.LockOpen else Icons.Filled.Lock, null) },
                        onClick = {
                            dismiss()
                            if (!pinEnabled) {
                                noticeMessage = "Set a parental PIN in Settings to lock categories."
                            } else {
                                withPin(if (category.isLocked) "Unlock Category" else "Lock Category") {
                                    viewModel.viewModelScope.launch { SetFavorite(viewModel, category, !category.isLocked).invoke(this) }
                                }
                            }
                        },
                    )
                    DropdownMenuItem(
                        text = { Text("Hide Category") },
                        leadingIcon = { Icon(Icons.Filled.VisibilityOff, null) },
                        onClick = {
                            dismiss()
                            withPin("Hide Category") {
                                viewModel.parentalControl.hideCategory(category)
                                if (selectedKey == category.id) viewModel.selectedItemState.value = "__all_connections__"
                                noticeMessage = "\u201c${category.name}\u201d is hidden."
                            }
                        },
                    )
                }
            }
            val notice = noticeMessage
            if (notice != null) {
                AlertDialog(
                    onDismissRequest = { noticeMessage = null },
                    confirmButton = { TextButton(onClick = { noticeMessage = null }) { Text("OK") } },
                    text = { Text(notice) },
                )
            }
            // The PIN dialog: the action runs when the entered PIN equals the stored one.
            val request = pinRequest
            if (request != null) {
                var pin by remember(request) { mutableStateOf("") }
                var error by remember(request) { mutableStateOf(false) }
                AlertDialog(
                    onDismissRequest = { pinRequest = null },
                    title = { Text(request.first) },
                    text = {
                        OutlinedTextField(
                            pin, { pin = it.filter(Char::isDigit).take(8); error = false },
                            label = { Text("PIN") },
                            isError = error,
                            supportingText = if (error) { { Text("Wrong PIN") } } else null,
                            singleLine = true,
                            visualTransformation = PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        )
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            scope.launch {
                                if (pin == viewModel.session.settingStore.first()) {
                                    pinRequest = null
                                    request.second()
                                } else error = true
                            }
                        }) { Text("OK") }
                    },
                    dismissButton = { TextButton(onClick = { pinRequest = null }) { Text("Cancel") } },
                )
            }
        }

        /** A titled menu of actions, anchored at the screen's top; dismiss closes it. */
        @Composable
        private fun ActionMenu(title: String, onDismiss: () -> Unit, entries: @Composable (dismiss: () -> Unit) -> Unit) {
            DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
                Text(
                    title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall,
                )
                entries(onDismiss)
            }
        }
    }
}
