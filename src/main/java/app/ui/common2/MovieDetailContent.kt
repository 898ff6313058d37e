/*
 * Composes the detail page of a movie or series and a dialog for one cast member. detailContent
 * takes item and detail from the VodDetailState, starts two TMDB loads keyed on the detail, and
 * fills a LazyColumn whose first row is DetailHeader; every user action leaves through a callback
 * parameter. Saved progress and watched marks arrive as untyped maps: movieProgress and isWatched
 * look up the profile's record key first and fall back to the key without a profile.
 * castMemberDialog loads a person and their credits once per member and shows the credits in a
 * three-column grid only after that load returns.
 */
@file:JvmName("MovieDetailContent")

package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.browse.VodDetailState
import app.channel.StorageUtils
import app.iptv.model.Episode
import app.iptv.model.EpisodeSeason
import app.iptv.model.VodDetail
import app.iptv.model.VodItem
import app.sync2.ProgressEntry
import app.xtream.TmdbCastMember
import app.xtream.TmdbClient
import app.xtream.TmdbPerson
import app.xtream.TmdbTrailer
import app.browse.CachedListLoader
import app.browse.MediaItemContent
import app.browse.ResultLoader
import app.signin.channelLoadLambda
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.filled.Movie
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.MutableLiveData
import coil.compose.AsyncImage

/** The saved progress of a movie in [progress] (keyed as the progress store keys it). */
private fun movieProgress(progress: Map<*, *>, item: VodItem): ProgressEntry? =
    (progress[StorageUtils.buildRecordKey("movie", item.streamId.toString(), item.profileId)]
        ?: progress[StorageUtils.buildRecordKey("movie", item.streamId.toString(), null)]) as? ProgressEntry

/** True when [watched] marks the episode as watched (same keys as the progress store). */
private fun isWatched(watched: Map<*, *>, detail: VodDetail, episode: Episode): Boolean =
    watched[StorageUtils.buildRecordKey("series", episode.id, detail.profileId)] == true ||
        watched[StorageUtils.buildRecordKey("series", episode.id, null)] == true

/**
 * The detail page of a movie or series ([state] of the detail view model).
 * Movie: poster, title, year/duration/rating, genre, "Watch Now" or "Resume <time>" with
 * "Start over" ([onPlay] with the start-over flag), favourite ([onToggleFavorite]), other versions
 * ([onOpenVersion]), plot and cast ([onCastSelected] with the TMDB cast member; a provider name,
 * when TMDB has no cast for the title, has person id 0).
 * Series: season tabs ([onSelectSeason]), "Resume S2 E5 …" / "Next: S… E…" and the episode list
 * ([onPlayEpisode] with the start-over flag), progress from [progress], watched marks from
 * [watched]. [onClose] leaves the page; [onConfirmVersion] keeps the shown version when the app
 * recommends another one; "Trailer" calls [onTrailerSelected] with the title's TMDB trailer.
 */
@Composable
fun detailContent(
    state: VodDetailState,
    watched: Map<*, *>,
    progress: Map<*, *>,
    onClose: () -> Unit,
    onPlay: (Boolean) -> Unit,
    onPlayEpisode: (Episode, Boolean) -> Unit,
    onConfirmVersion: () -> Unit,
    onToggleFavorite: () -> Unit,
    onOpenVersion: (VodItem) -> Unit,
    onSelectSeason: (Int) -> Unit,
    onCastSelected: (Any?) -> Unit,
    onTrailerSelected: (Any?) -> Unit,
) {
    // item drives the whole page: with no item only the spinner is shown.
    val item = state.item
    // detail may still be null while loading, and then the page falls back to the item's own
    // fields.
    val detail = state.detail
    // The TMDB cast (ResultLoader) and trailer (channelLoadLambda) of the shown title.
    val tmdb = singletons().provider14.get() as TmdbClient
    // Both holders are remembered per detail, so opening another title starts from an empty cast
    // and no trailer instead of showing the previous title's results.
    val tmdbCast = remember(detail) { mutableStateOf<List<TmdbCastMember>>(emptyList()) }
    val trailer = remember(detail) { mutableStateOf<TmdbTrailer?>(null) }
    // The TMDB lookups need the detail; until it arrives no load is started.
    if (detail != null) {
        // The load builds a fresh MutableLiveData, hands it to ResultLoader and returns whatever
        // value it then holds; only a List result replaces tmdbCast, so a null or any other value
        // leaves the current list in place.
        LoadEffect(detail, { MutableLiveData<List<TmdbCastMember>>().also { ResultLoader(tmdb, detail, it) }.value }, { @Suppress("UNCHECKED_CAST") (it as? List<TmdbCastMember>)?.let { cast -> tmdbCast.value = cast } }, null)
        // Unlike the cast, the trailer is overwritten on every result: anything that is not a
        // TmdbTrailer sets it back to null and hides the Trailer button.
        LoadEffect(detail, { channelLoadLambda(tmdb, detail) }, { trailer.value = it as? TmdbTrailer }, null)
    }
    // The Box layers the page, then the back button, then the version dialog, so the later two
    // draw over the list.
    Box(Modifier.fillMaxSize()) {
        // The spinner replaces the list only while there is no item, or while the detail is
        // missing and still loading; if loading ends without a detail, the page is shown from the
        // item alone.
        if (item == null || (detail == null && state.loading)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
                item { DetailHeader(item, detail, state, progress, onPlay, onToggleFavorite, onPlayEpisode) }
                // The Trailer row exists only once a trailer has loaded.
                trailer.value?.let { t ->
                    item { OutlinedButton(onClick = { onTrailerSelected(t) }) { Icon(Icons.Filled.Movie, contentDescription = null); Text("Trailer") } }
                }
                // Other versions are the VodItem entries of state.versions minus the shown stream,
                // compared by streamId; with none left the section is omitted.
                val versions = state.versions.filterIsInstance<VodItem>().filter { it.streamId != item.streamId }
                if (versions.isNotEmpty()) {
                    item {
                        SectionTitle("Other versions")
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // streamKey gives each chip a stable key, so chips keep their identity
                            // when the list changes.
                            items(versions, key = { it.streamKey() }) { version ->
                                val category = state.versionCategoryNames[version.categoryId] as? String
                                // The recommended version is drawn selected. The label joins
                                // quality and the category name (or the profile name when the
                                // category is unknown) with " · ", e.g. quality 1080p and category
                                // Movies give "1080p · Movies"; with neither part present the
                                // joined text is empty and the version's name is used instead.
                                FilterChip(
                                    selected = version.streamId == state.recommendedId,
                                    onClick = { onOpenVersion(version) },
                                    label = { Text(listOfNotNull(version.quality, category ?: version.profileName).joinToString(" · ").ifBlank { version.name }) },
                                )
                            }
                        }
                    }
                }
                // Plot, cast, director and the episode list all need the detail and are skipped
                // until it exists.
                if (detail != null) {
                    val plot = detail.plot
                    // A blank plot adds no Overview section.
                    if (!plot.isNullOrBlank()) {
                        item { SectionTitle("Overview"); ExpandableText(plot) }
                    }
                    // The TMDB cast when TMDB knows the title; else the provider's names (person id 0).
                    if (tmdbCast.value.isNotEmpty()) item { TmdbCastRow(tmdbCast.value, onCastSelected) }
                    else item { CastAndCrewSection(detail, detail.cast) { name -> onCastSelected(TmdbCastMember(name, "", null, 0)) } }
                    // The Director section appears only for a non-blank director name.
                    if (!detail.director.isNullOrBlank()) {
                        item { SectionTitle("Director"); Text(detail.director, style = MaterialTheme.typography.bodyLarge) }
                    }
                    // Only series get season tabs and episodes; movies end the list after the cast
                    // and director.
                    if (detail.isSeries) {
                        // Seasons are sorted by number so the tabs run in order whatever order
                        // they arrive in; e.g. seasons 3, 1, 2 become tabs 1, 2, 3.
                        val seasons = detail.seasons.filterIsInstance<EpisodeSeason>().sortedBy { it.season }
                        // With no season chosen in the state, the lowest season is selected,
                        // season 1 in that example.
                        val selected = state.selectedSeason ?: seasons.firstOrNull()?.season
                        // A series without seasons shows neither tabs nor episodes.
                        if (seasons.isNotEmpty()) {
                            item {
                                SectionTitle("Episodes")
                                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                    items(seasons, key = { it.season }) { season ->
                                        FilterChip(
                                            selected = season.season == selected,
                                            onClick = { onSelectSeason(season.season) },
                                            label = { Text("Season ${season.season}") },
                                        )
                                    }
                                }
                            }
                            // Only the selected season's episodes are listed; if the selected
                            // number matches no season the list is empty.
                            val episodes = seasons.firstOrNull { it.season == selected }?.episodes.orEmpty().filterIsInstance<Episode>()
                            items(episodes, key = { it.id }) { episode ->
                                val entry = episodeProgress(progress, detail, episode)
                                // A watched mark wins over saved progress, and progress only shows
                                // "Resume" with the formatted position when that position is above
                                // zero; otherwise the status is empty.
                                val status = when {
                                    isWatched(watched, detail, episode) -> "Watched"
                                    entry != null && entry.currentTimeSec > 0 -> "Resume " + formatPosition(entry.currentTimeSec)
                                    else -> ""
                                }
                                // Episodes without progress show 0 percent; the episode whose id
                                // matches lastPlayedEpisodeId is flagged, and the two callbacks
                                // differ only in the start-over flag.
                                EpisodeItem(
                                    episode,
                                    entry?.percentage ?: 0,
                                    status,
                                    episode.id == state.lastPlayedEpisodeId,
                                    onPlay = { onPlayEpisode(episode, false) },
                                    onStartOver = { onPlayEpisode(episode, true) },
                                )
                            }
                        }
                    }
                }
            }
        }
        // The back button is placed in the Box after the list, so it stays above scrolled content
        // at the top-left corner.
        BackButton(onClose, Modifier.align(Alignment.TopStart).padding(8.dp))
        val prompt = state.versionPrompt
        // The recommended version is looked up among all versions, including the shown one.
        val recommended = state.versions.filterIsInstance<VodItem>().firstOrNull { it.streamId == state.recommendedId }
        // The prompt needs both the state's versionPrompt and a version matching recommendedId;
        // with no match no dialog appears.
        if (prompt != null && recommended != null) {
            // Dismissing the dialog counts as keeping the current version, the same as "Keep this
            // one"; "Switch" opens the recommended version through onOpenVersion.
            AlertDialog(
                onDismissRequest = onConfirmVersion,
                title = { Text("Another version is available") },
                text = { Text("\"${recommended.name}\" (${recommended.quality ?: recommended.profileName}) plays better on this device.") },
                confirmButton = { TextButton(onClick = { onOpenVersion(recommended) }) { Text("Switch") } },
                dismissButton = { TextButton(onClick = onConfirmVersion) { Text("Keep this one") } },
            )
        }
    }
}

/** Poster, title and facts of the shown title, with its play and favourite buttons. */
@Composable
private fun DetailHeader(
    item: VodItem,
    detail: VodDetail?,
    state: VodDetailState,
    progress: Map<*, *>,
    onPlay: (Boolean) -> Unit,
    onToggleFavorite: () -> Unit,
    onPlayEpisode: (Episode, Boolean) -> Unit,
) {
    // The top padding keeps the header below the back button that detailContent draws over the
    // page's top-left corner.
    Column(Modifier.fillMaxWidth().padding(top = 48.dp)) {
        Row {
            // The detail's poster is preferred, with the item's as fallback, cropped to a 2:3
            // frame 120 dp wide.
            AsyncImage(
                model = detail?.posterUrl ?: item.posterUrl,
                contentDescription = item.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.width(120.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
            )
            Column(Modifier.weight(1f).padding(start = 16.dp)) {
                // Detail fields win over the item's here and below; without a detail the item's
                // name, year and rating are shown.
                Text(detail?.title ?: item.name, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, maxLines = 3)
                // The year is the first four characters, e.g. release date "2019-05-24" gives
                // "2019".
                val year = (detail?.releaseDate ?: item.year)?.take(4)
                // Null parts are dropped and blank ones filtered, e.g. year 2019, duration "1h
                // 52m" and rating 7.4 give "2019  ·  1h 52m  ·  ★ 7.4".
                val meta = listOfNotNull(year, detail?.duration, (detail?.rating ?: item.rating?.toString())?.let { "★ $it" })
                    .filter { it.isNotBlank() }
                if (meta.isNotEmpty()) Text(meta.joinToString("  ·  "), style = MaterialTheme.typography.bodyMedium)
                val genre = detail?.genre
                if (!genre.isNullOrBlank()) Text(genre, style = MaterialTheme.typography.bodySmall, maxLines = 2)
            }
        }
        Spacer(Modifier.height(18.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Play buttons for a movie; series use the episode logic further down.
            if (!item.isSeries) {
                val entry = movieProgress(progress, item)
                // An entry at 0 seconds is not resumable, so it still reads "Watch Now" and offers
                // no Start over.
                val resumable = entry != null && entry.currentTimeSec > 0
                // Both labels call onPlay(false); only the Start over button passes true.
                Button(onClick = { onPlay(false) }) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                    // entry!! cannot fail here because resumable is only true with a non-null
                    // entry.
                    Text(if (resumable) "Resume " + formatPosition(entry!!.currentTimeSec) else "Watch Now")
                }
                if (resumable) {
                    OutlinedButton(onClick = { onPlay(true) }) {
                        Icon(Icons.Filled.Replay, contentDescription = null)
                        Text("Start over")
                    }
                }
            }
            // Series buttons need the detail's seasons, so nothing is shown here before it loads.
            if (item.isSeries && detail != null) {
                // The episode left part-way most recently ("Resume S2 E5 12:34"); with none, the
                // one after the last watched episode ("Next: S2 E6").
                val episodes = detail.seasons.filterIsInstance<EpisodeSeason>().flatMap { it.episodes.filterIsInstance<Episode>() }
                    .sortedWith(compareBy({ it.season }, { it.episode }))
                // Among episodes whose progress isEligible, the one updated most recently is the
                // resume target.
                val resume = episodes.filter { episodeProgress(progress, detail, it)?.isEligible() == true }
                    .maxByOrNull { episodeProgress(progress, detail, it)!!.updatedAt }
                // lastWatched is the index of the last episode in play order at 95 percent or
                // more, or -1 when there is none.
                val lastWatched = episodes.indexOfLast { (episodeProgress(progress, detail, it)?.percentage ?: 0) >= 95 }
                // Example: S1E1 to S1E3 with S1E2 at 96 percent gives index 1 and next S1E3; when
                // the last watched one is the final episode, getOrNull gives null and no Next
                // button appears.
                val next = if (lastWatched >= 0) episodes.getOrNull(lastWatched + 1) else null
                // A resume target wins over the next episode.
                if (resume != null) {
                    Button(onClick = { onPlayEpisode(resume, false) }) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = null)
                        // The !! holds because resume was chosen only from episodes that have an
                        // entry.
                        Text("Resume S${resume.season} E${resume.episode} " + formatPosition(episodeProgress(progress, detail, resume)!!.currentTimeSec))
                    }
                } else if (next != null) {
                    Button(onClick = { onPlayEpisode(next, false) }) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = null)
                        Text("Next: S${next.season} E${next.episode}")
                    }
                }
            }
            // The favourite button is shown for movies and series alike; its icon and label follow
            // item.isFavorite.
            OutlinedButton(onClick = onToggleFavorite) {
                Icon(if (item.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
                Text(if (item.isFavorite) "Favorited" else "Favorite")
            }
        }
        if (!item.isSeries) {
            val entry = movieProgress(progress, item)
            // The bar shows only for a positive percentage.
            if (entry != null && entry.percentage > 0) {
                Spacer(Modifier.height(10.dp))
                // The bar's fraction is clamped to 0 to 100 percent, e.g. 120 draws a full bar,
                // while the text below shows the number unclamped.
                LinearProgressIndicator(progress = { entry.percentage.coerceIn(0, 100) / 100f }, modifier = Modifier.fillMaxWidth())
                Text("${entry.percentage}% watched", style = MaterialTheme.typography.labelMedium)
            }
        }
        if (state.loading && detail == null) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }
}

/**
 * A TMDB cast member in a dialog: photo, name, role, biography and credits (CachedListLoader). A
 * credit in the library opens it ([onOpenItem]); one that is not shows "Not in your library".
 */
@Composable
fun castMemberDialog(member: TmdbCastMember, onDismiss: () -> Unit, onOpenItem: (VodItem) -> Unit) {
    val component = singletons()
    val tmdb = component.provider14.get() as TmdbClient
    // person and credits are plain LiveData read through value, not observed; the recomposition
    // that shows them comes from loaded changing. All three are recreated per member.
    val person = remember(member) { MutableLiveData<TmdbPerson?>() }
    val credits = remember(member) { MutableLiveData<List<Any>>() }
    val loaded = remember(member) { mutableStateOf(false) }
    // loaded becomes true only after CachedListLoader returns, and biography and credits are read
    // only after that.
    LaunchedEffect(member) { CachedListLoader(tmdb, member, person, credits); loaded.value = true }
    val scope = rememberCoroutineScope()
    // Remembered per member and handed to every credit cell.
    val notInLibrary = remember(member) { mutableStateOf<Int?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        text = {
            Column {
                MovieDetailContent(member, onDismiss)
                if (loaded.value) {
                    // The biography is cut to four lines; with no person or no biography nothing
                    // is drawn.
                    person.value?.biography?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 4) }
                    // A missing credit list counts as empty, which yields an empty grid.
                    val list = credits.value.orEmpty()
                    // The cell content is rebuilt only when the credit list changes; the grid
                    // below indexes the same list.
                    val cell = remember(list) { MediaItemContent(list, scope, component.provider2.get(), onOpenItem, notInLibrary, tmdb, 0) }
                    // Three fixed columns with a 360 dp height cap keep the grid scrolling inside
                    // the dialog.
                    LazyVerticalGrid(GridCells.Fixed(3), Modifier.heightIn(max = 360.dp)) {
                        // Each grid item calls the cell lambda with its index inside the grid's
                        // item scope.
                        items(list.size) { index -> cell.invoke(this, index, currentComposer, 0) }
                    }
                }
            }
        },
    )
}
