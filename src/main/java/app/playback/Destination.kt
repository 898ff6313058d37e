package app.playback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The shell's destinations. The first five in MainDestinations.destinations make up the bottom bar
 * / rail; TvGuide, Favorites and Recordings are opened from the dashboard. The shell starts on
 * Dashboard.
 *
 * The declaration order is the one the per-destination page switch (app.account.AccountContent
 * variant 1, which names this type PlaybackMode) dispatches on: 0 the home rows, 1 the recordings,
 * 2 the live list with its player, 3 the favourites, 4 the TV guide, 5 and 6 the movie and series
 * grids (one screen with a series flag), 7 the search.
 */
enum class Destination(@JvmField val label: String, @JvmField val icon: ImageVector) {
    Dashboard("Home", Icons.Filled.Home),
    Recordings("Recordings", Icons.Filled.FiberManualRecord),
    LiveTv("Live TV", Icons.Filled.LiveTv),
    Favorites("Favorites", Icons.Filled.Favorite),
    TvGuide("TV Guide", Icons.Filled.CalendarMonth),
    Movies("Movies", Icons.Filled.Movie),
    Series("Series", Icons.Filled.VideoLibrary),
    Search("Search", Icons.Filled.Search),
}
