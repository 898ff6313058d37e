/*
 * Provides Compose UI for browsing movies or series, as static members of UiHelpers: a poster
 * card, an update dialog and the category browse screen. CategoryScreen gets a VodDetailViewModel
 * keyed by mode and collects its flows as lifecycle-aware state. It then derives the chip list and
 * the selected key, and shows the title, search, chip row, and then a spinner, a grid or an empty
 * message. The chip row, the grid content and the action sheets communicate through four local
 * MutableState holders. A non-null value opens the matching sheet or dialog, and each dismiss
 * action clears its holder.
 */
package app.guide3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.browse.CategoryLockAction
import app.browse.ConnectionsGridContent
import app.browse.ItemRemoveAction
import app.browse.ItemRowContent
import app.browse.ScrollGridToTop
import app.browse.ScrollToCategory
import app.browse.SyncFlagsCoroutine
import app.browse.VodDetailViewModel
import app.channel.liveServiceId
import app.dashboard.BrowseFavoriteAction
import app.dialogs.DialogsKt
import app.dialogs.SettingsContent
import app.dialogs.SheetAction
import app.dialogs.TmdbImageUrlPatterns
import app.guide.ClearStateAction
import app.guide.rememberPinPrompt
import app.iptv.model.Category
import app.iptv.model.Profile
import app.iptv.model.StreamType
import app.iptv.model.VodItem
import app.playback.SnackbarController
import app.playback.ThemeDefaults
import app.playback.WidthClass
import app.theme.AccentColors
import app.tvguide.ui.EmptyStateMessage
import app.tvguide.ui.SearchBar
import app.tvguide.ui.StatusBadge
import app.ui.common2.VodDetailScreen
import app.update.UpdateDialogButton
import app.update.UpdateInfo
import coil.compose.AsyncImage
import components.ItemMenuAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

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
         * progress, then plot, title, subtitle and progress caption. The JVM signature (item,
         * progress, showPlot, modifier, onClick, onLongClick, composer, changed, defaults) is what
         * the Compose compiler gives this function; defaults marks an omitted showPlot (4),
         * modifier (8) and onLongClick (0x20). The plot line is the item's connection
         * (profileName) and the subtitle its year.
         */
        @JvmStatic
        @Composable
        @OptIn(ExperimentalFoundationApi::class)
        fun ContentCard(item: VodItem, progress: Int, showPlot: Boolean = false, modifier: Modifier = Modifier, onClick: () -> Unit, onLongClick: () -> Unit = {}) {
            // base is the plain Modifier chain used for children. The caller's modifier is applied
            // only to the outer column, together with the click handling.
            val base = Modifier
            // Card column
            Column(modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)) {
                // Poster box
                val corner = 12f
                val rectangle = androidx.compose.ui.graphics.RectangleShape
                // The aspect ratio is width over height, so the poster is 1.5 times as tall as it
                // is wide; a 108 dp cell gives a 162 dp poster. The tinted background sits behind
                // the cropped image.
                Box(base.fillMaxWidth(1.0f).aspectRatio(0.6666667f).clip(RoundedCornerShape(corner.dp)).background(Color(AccentColors.tintPrimary.toULong()), rectangle)) {
                // When posterUrl matches tmdbImageUrlRegex, its first match is replaced by capture
                // group 1 followed by "w342/". A URL that does not match passes through unchanged,
                // and a null posterUrl stays null.
                val posterUrl = item.posterUrl?.let { url -> TmdbImageUrlPatterns.tmdbImageUrlRegex.replaceFirst(url, "\$1w342/") }
                AsyncImage(posterUrl, item.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                val quality: String? = item.quality.takeIf { !it.isNullOrBlank() }
                if (quality != null) {
                    // "8K" is checked first, so "8K UHD" is labelled 8K. Otherwise "4K" or "UHD"
                    // in any case gives 4K; for example, "2160p uhd" becomes "4K". Any other
                    // non-blank text is shown as it is.
                    val label = if (quality.contains("8K", true)) "8K" else if (quality.contains("4K", true) || quality.contains("UHD", true)) "4K" else quality
                    StatusBadge(label, base.align(Alignment.TopStart).padding(6f.dp), Color.White, Color(3003121664L))
                }
                val rating = item.rating
                if (rating != null) {
                    val ratingValue: Float = rating.toFloat()
                    val ratingPadding = 6f
                    val ratingGap = 2f
                    Row(base.align(Alignment.TopEnd).padding(ratingPadding.dp).clip(RoundedCornerShape(ratingPadding.dp)).background(Color(3003121664L), rectangle).padding(5f.dp, ratingGap.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Star, null, base.size(corner.dp), Color(AccentColors.primaryColor().toULong()))
                    Spacer(base.width(ratingGap.dp))
                    // The rating has one decimal, so 8.46 shows as "8.5". String.format uses the
                    // default locale, so the decimal separator can be a comma.
                    Text(String.format("%.1f", ratingValue), color = Color.White, style = MaterialTheme.typography.labelSmall)
                    }
                }
                if (item.isFavorite) {
                    val favoriteColor = Color(AccentColors.warningColor.toULong())
                    Icon(Icons.Filled.Star, "Favorite", base.align(Alignment.BottomEnd).padding(6f.dp).size(18f.dp), favoriteColor)
                }
                val bottomStart = Alignment.BottomStart
                // Progress is read as a percentage. From 1 to 94 a bar fills that share of the
                // width; for example, 40 fills 0.4 of it. At 95 or more a check circle replaces
                // the bar, and 0 or less shows neither. The captions below use the same bounds, so
                // both places must change together.
                if (1 <= progress && progress < 95) {
                    val trackHeight = 5f
                    Box(base.align(bottomStart).fillMaxWidth(1.0f).height(trackHeight.dp).background(Color(3003121664L), rectangle)) {
                    Box(base.fillMaxWidth(progress / 100.0f).height(trackHeight.dp).background(Color(AccentColors.primaryColor().toULong())))
                    }
                } else {
                    if (progress >= 95) {
                        Box(base.align(bottomStart).padding(6f.dp).size(22f.dp).clip(CircleShape).background(Color(AccentColors.outlineColor.toULong()), rectangle), contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.Check, "Watched", base.size(14f.dp), Color.Black)
                        }
                    }
                }
                }
                Spacer(base.height(6f.dp))
                if (showPlot) {
                    // The plot line appears only if showPlot is true and profileName is not null
                    // or blank.
                    val plot: String? = item.profileName.takeIf { !it.isNullOrBlank() }
                    if (plot != null) Text(plot, color = Color(AccentColors.surfaceDark.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                }
                Text(item.name, color = Color(AccentColors.surfaceLight.toULong()), fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                // Without a year, the subtitle falls back to "Series" or "Movie", based on
                // isSeries.
                val subtitle = item.year ?: if (item.isSeries) "Series" else "Movie"
                Text(subtitle, color = Color(AccentColors.surfaceDark.toULong()), style = MaterialTheme.typography.bodySmall)
                if (1 <= progress && progress < 95) {
                    Text("$progress% watched", color = Color(AccentColors.primaryColor().toULong()), maxLines = 1, style = MaterialTheme.typography.labelSmall)
                } else if (progress >= 95) {
                    Text("Watched", color = Color(AccentColors.outlineColor.toULong()), maxLines = 1, style = MaterialTheme.typography.labelSmall)
                }
            }
        }

        /**
         * Alert dialog with download and dismiss buttons for a newer app version: "Update now"
         * runs onDownload and "Later" or a tap outside runs onDismiss.
         */
        @JvmStatic
        @Composable
        fun DownloadDialog(info: UpdateInfo, onDownload: () -> Unit, onDismiss: () -> Unit) {
            val shape = RoundedCornerShape(24f.dp)
            val containerColor = Color(AccentColors.seedGreen.toULong())
            // onDismiss is passed as the dialog's dismiss request, and also to the dismiss button.
            // The confirm button gets onDownload. The icon and title come from composable lambdas
            // held by SettingsContent.
            AlertDialog(onDismiss, { UpdateDialogButton(onDownload, 1).invoke(currentComposer, 0) }, dismissButton = { UpdateDialogButton(onDismiss, 2).invoke(currentComposer, 0) }, icon = { SettingsContent.updateIconLambda.invoke(currentComposer, 0) }, title = { SettingsContent.updateReadyLambda.invoke(currentComposer, 0) }, text = {
                // The version and, when there are any, its release notes.
                Column {
                    Text("Version ${info.versionName} is ready to download.")
                    val notes = info.releaseNotes
                    // Both the spacer and the notes are skipped when releaseNotes is null or
                    // blank.
                    if (!notes.isNullOrBlank()) {
                        Spacer(Modifier.height(8.dp))
                        Text(notes, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }, shape = shape, containerColor = containerColor)
        }

        /**
         * Browse screen for movies or series: category chips, search, an item grid, and sheets for
         * item, history and category actions.
         */
        @JvmStatic
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun CategoryScreen(isSeries: Boolean) {
                // Separate keys give movies and series their own VodDetailViewModel in the same
                // store. Toggling isSeries therefore switches instances instead of reusing one.
                val key = if (isSeries) "vod-series" else "vod-movies"
                val viewModel = hiltViewModel<VodDetailViewModel>(key = key)
                val seriesKey = isSeries
                // isSeries recreates the load effect. The effect is also keyed on isSeries, so
                // switching modes runs it again.
                val loadEffect = remember(viewModel, isSeries) { SyncFlagsCoroutine(viewModel, isSeries, null) as suspend CoroutineScope.() -> Unit }
                LaunchedEffect(seriesKey, block = loadEffect)
                // windowInfo supplies the window size class used for the grid cell width. It is
                // also passed to the grid content and to the favorite and remove actions.
                val windowInfo = ThemeDefaults.DefaultTheme.current as SnackbarController
                // Each view-model flow becomes Compose state. These states stop updating while the
                // lifecycle is below STARTED.
                val itemsState = (viewModel.episodesFlow as StateFlow<List<VodItem>>).collectAsStateWithLifecycle()
                val categoriesState = (viewModel.seasonFlow as StateFlow<List<Category>>).collectAsStateWithLifecycle()
                val queryState = (viewModel.searchQueryState as StateFlow<String>).collectAsStateWithLifecycle()
                val loadingState = (viewModel.syncedFlow as StateFlow<Boolean>).collectAsStateWithLifecycle()
                val connectionsState = (viewModel.profileFlow as StateFlow<List<Profile>>).collectAsStateWithLifecycle()
                val selectedConnectionState = (viewModel.bookmarkFlow as StateFlow<String?>).collectAsStateWithLifecycle()
                val selectedCategoryState = (viewModel.selectedItemState as StateFlow<String?>).collectAsStateWithLifecycle()
                val progressState = (viewModel.progressFlow as StateFlow<Map<String, Int>>).collectAsStateWithLifecycle()
                val pinState = (viewModel.favoriteFlow as StateFlow<Boolean>).collectAsStateWithLifecycle()
                val lockedState = (viewModel.versionsFlow as StateFlow<List<VodItem>>).collectAsStateWithLifecycle()
                val pinEnabled = (viewModel.parentalFlow as StateFlow<Boolean>).collectAsStateWithLifecycle().value
                // refresh and verify are remembered per view model, so rememberPinPrompt gets
                // stable lambdas. verify forwards the entered PIN and the save flag to
                // parentalControl.updateReminder.
                val refresh = remember(viewModel) { { viewModel.parentalControl.changed } }
                val verify: suspend (String, Boolean) -> Boolean = remember(viewModel) { { pin, save -> viewModel.parentalControl.updateReminder(pin, save) } }
                val pinGate = rememberPinPrompt(pinEnabled, refresh, verify)
                // Each holder opens its own overlay when it is non-null: menuItem the item sheet,
                // historyItem the history sheet, menuCategory the category sheet and noticeMessage
                // the notice dialog.
                val menuItem = remember { mutableStateOf<VodItem?>(null) }
                val historyItem = remember { mutableStateOf<VodItem?>(null) }
                val menuCategory = remember { mutableStateOf<Category?>(null) }
                val noticeMessage = remember { mutableStateOf<String?>(null) }
                val contentType = if (isSeries) StreamType.SERIES else StreamType.VOD
                val categories = categoriesState.value
                val connections = connectionsState.value
                // For example, two connections and five categories give eight chips. With a single
                // connection, the connection chips are left out, giving six.
                val chips = remember(connections, categories, isSeries) {
                    // One "All" chip, one chip per connection when there are several, then the categories.
                    buildList<Any?> {
                        add(Category("__all_connections__", "All", contentType, null, 24))
                        if (connectionsState.value.size > 1) {
                            for (connection in connectionsState.value) {
                                add(Category(liveServiceId(connection.id), connection.name, contentType, connection.id, 8))
                            }
                        }
                        addAll(categoriesState.value)
                    }
                }
                // A selected category wins over a selected connection, and with neither, the "All"
                // chip's id is used. Connection chips also use liveServiceId, so the selection
                // matches their ids.
                val selectedKey = when {
                    selectedCategoryState.value != null -> selectedCategoryState.value!!
                    selectedConnectionState.value != null -> {
                        val connectionId = selectedConnectionState.value
                        liveServiceId(connectionId!!)
                    }
                    else -> "__all_connections__"
                }
                val base = Modifier
                val fillMaxSize = Modifier.fillMaxSize()
                // Screen box
                Box(fillMaxSize) {
                // Screen column
                Column(fillMaxSize) {
                val title = if (isSeries) "Series" else "Movies"
                val titleStyle = MaterialTheme.typography.headlineSmall
                val titleColor = Color(AccentColors.surfaceLight.toULong())
                val smallGap = 8f
                Text(title, base.padding(16f.dp, smallGap.dp, 0.0f.dp, smallGap.dp), titleColor, style = titleStyle)
                val query = queryState.value
                // Typing writes straight into the view model's searchQueryState. The collected
                // queryState then feeds the value back into SearchBar.
                val onQueryChange = remember(viewModel) { { text: String -> viewModel.searchQueryState.value = text } }
                val placeholder = if (isSeries) "Search series" else "Search movies"
                val largeGap = 12f
                SearchBar(query, onQueryChange, placeholder, base.padding(largeGap.dp, 0.0f.dp))
                val chipListState = rememberLazyListState()
                val chipCount = chips.size
                // The chip row scrolls again whenever the selected key or the number of chips
                // changes, so a new selection is brought into view.
                val scrollToCategory = remember(chips, selectedKey, chipListState) { ScrollToCategory(selectedKey, chips, chipListState) }
                LaunchedEffect(selectedKey, chipCount, block = scrollToCategory)
                val haptics = LocalHapticFeedback.current
                val chipPadding = PaddingValues(largeGap.dp, smallGap.dp, largeGap.dp, smallGap.dp)
                val chipSpacing = Arrangement.spacedBy(smallGap.dp)
                // menuCategory and connectionsState are handed to the chip row content. The
                // category sheet below reacts to menuCategory.
                val chipsContent = remember(chips, selectedKey, haptics, viewModel, pinGate, connectionsState) {
                    ItemRowContent(chips, selectedKey, haptics, viewModel, pinGate, menuCategory, connectionsState as MutableState<*>)
                }
                LazyRow(state = chipListState, contentPadding = chipPadding, horizontalArrangement = chipSpacing, content = chipsContent as LazyListScope.() -> Unit)
                val gridState = rememberLazyGridState()
                val currentQuery = queryState.value
                val scrollGridToTop = remember(gridState) { ScrollGridToTop(gridState) }
                // The grid returns to the top whenever the selection or the query changes.
                LaunchedEffect(selectedKey, currentQuery, block = scrollGridToTop)
                // The spinner shows while there are no items and either loading is true or there
                // is neither a query nor any category. With no items in other cases, the empty
                // message appears instead: "No results" when a query is typed, otherwise "No
                // titles here".
                if (itemsState.value.isEmpty() && (loadingState.value || queryState.value.isBlank() && categoriesState.value.isEmpty())) {
                    Box(fillMaxSize, contentAlignment = Alignment.Center) {
                    Column(base, horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(Modifier.size(40f.dp))
                    Spacer(base.height(largeGap.dp))
                    Text("Loading ${if (isSeries) "series" else "movies"}\u2026", color = Color(AccentColors.surfaceDark.toULong()))
                    }
                    }
                } else if (itemsState.value.isNotEmpty()) {
                    val compact = WidthClass.Compact
                    // The adaptive grid fits as many cells of at least this width as it can. For
                    // example, a 360 dp compact screen leaves 336 dp after padding, and with 12 dp
                    // spacing that gives 2 columns of 108 dp.
                    val cellWidth = if (windowInfo.windowSize != compact) 140f else 108f
                    val cells = GridCells.Adaptive(cellWidth.dp)
                    val gridPadding = PaddingValues(largeGap.dp, 4f.dp, largeGap.dp, 20f.dp)
                    val columnSpacing = Arrangement.spacedBy(largeGap.dp)
                    val rowSpacing = Arrangement.spacedBy(14f.dp)
                    // isSeries has no state object of its own, so it is a key of its own.
                    val gridContent = remember(lockedState, queryState, selectedKey, isSeries, progressState, windowInfo, viewModel, haptics, itemsState, connectionsState) {
                        ConnectionsGridContent(selectedKey, lockedState as MutableState<*>, queryState as MutableState<*>, isSeries, progressState as MutableState<*>, windowInfo, viewModel, haptics, historyItem, itemsState as MutableState<*>, connectionsState as MutableState<*>, menuItem)
                    }
                    LazyVerticalGrid(cells, fillMaxSize, gridState, gridPadding, false, rowSpacing, columnSpacing, content = gridContent as LazyGridScope.() -> Unit)
                } else {
                    EmptyStateMessage(
                        if (isSeries) Icons.Filled.Tv else Icons.Filled.PlayArrow,
                        if (!queryState.value.isBlank()) "No results" else "No titles here",
                        if (!queryState.value.isBlank()) "Nothing matches \u201c${queryState.value}\u201d." else "Try another category.",
                        null, null, null)
                }
                }
                // VodDetailScreen sits in the outer Box after the column, so it is drawn above the
                // browse content.
                VodDetailScreen(viewModel)
                }
                val selectedItem = menuItem.value
                if (selectedItem != null) {
                    val openIcon = Icons.Filled.PlayArrow
                    // The Open action is ItemRemoveAction with mode 0. The history sheet below
                    // uses mode 1 for its own Open entry.
                    val onOpen = remember(viewModel, selectedItem) { ItemRemoveAction(viewModel, selectedItem, 0) }
                    val openEntry = SheetAction("Open", openIcon, false, null, onOpen, 12)
                    val favorite = selectedItem.isFavorite
                    // The favorite entry's label and icon come from the item's isFavorite at the
                    // time the sheet is composed.
                    val favoriteLabel = if (favorite) "Remove from Favorites" else "Add to Favorites"
                    val favoriteIcon = if (favorite) Icons.Filled.StarBorder else Icons.Filled.Star
                    val onFavorite = remember(viewModel, selectedItem, windowInfo) { BrowseFavoriteAction(viewModel, selectedItem, windowInfo) }
                    val entries = listOf(openEntry, SheetAction(favoriteLabel, favoriteIcon, false, null, onFavorite, 12))
                    val onDismiss = remember { ClearStateAction(menuItem, 16) }
                    DialogsKt.ActionSheet(selectedItem.name, entries, onDismiss, selectedItem.year, currentComposer, 384, 0)
                }
                val historyEntry = historyItem.value
                if (historyEntry != null) {
                    // The section name appears in the remove label. It is also passed to
                    // ItemMenuAction together with the entry and windowInfo.
                    val sectionName = if (isSeries) "Recently watched" else "Continue watching"
                    val openIcon = Icons.Filled.PlayArrow
                    val onOpen = remember(viewModel, historyEntry) { ItemRemoveAction(viewModel, historyEntry, 1) }
                    val openEntry = SheetAction("Open", openIcon, false, null, onOpen, 12)
                    val removeLabel = "Remove from " + sectionName
                    val removeIcon = Icons.Filled.Delete
                    val onRemove = remember(viewModel, historyEntry, windowInfo, sectionName) { ItemMenuAction(viewModel, historyEntry, windowInfo, sectionName) }
                    val entries = listOf(openEntry, SheetAction(removeLabel, removeIcon, true, null, onRemove, 8))
                    val onDismiss = remember { ClearStateAction(historyItem, 13) }
                    DialogsKt.ActionSheet(historyEntry.name, entries, onDismiss, historyEntry.year, currentComposer, 384, 0)
                }
                val selectedCategory = menuCategory.value
                if (selectedCategory != null) {
                    val locked = selectedCategory.isLocked
                    val lockLabel = if (locked) "Unlock Category" else "Lock Category"
                    val lockIcon = if (locked) Icons.Filled.LockOpen else Icons.Filled.Lock
                    // Two CategoryLockAction instances are built from the same values in a
                    // different argument order: one for the lock entry and one for the hide entry.
                    // Both receive noticeMessage, pinGate and pinState.
                    val onLock = remember(selectedCategory, pinState, pinGate, viewModel) { CategoryLockAction(selectedCategory, pinGate, pinState as MutableState<*>, noticeMessage, viewModel) }
                    val lockEntry = SheetAction(lockLabel, lockIcon, false, null, onLock, 12)
                    val hideIcon = Icons.Filled.VisibilityOff
                    val onHide = remember(pinState, pinGate, viewModel, selectedCategory) { CategoryLockAction(pinGate, pinState as MutableState<*>, noticeMessage, viewModel, selectedCategory) }
                    val entries = listOf(lockEntry, SheetAction("Hide Category", hideIcon, false, null, onHide, 12))
                    val onDismiss = remember { ClearStateAction(menuCategory, 14) }
                    DialogsKt.ActionSheet(selectedCategory.name, entries, onDismiss, null, currentComposer, 384, 8)
                }
                val notice = noticeMessage.value
                if (notice != null) {
                    // The notice dialog stays up until its dismiss action clears noticeMessage.
                    val onDismiss = remember { ClearStateAction(noticeMessage, 15) }
                    DialogsKt.NoticeDialog(notice, onDismiss, currentComposer, 48)
                }
                // pinGate's own UI is composed last, after the sheets and the notice dialog.
                pinGate.Content(0, currentComposer)
        }
    }
}
