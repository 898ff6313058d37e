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
 * The shell's destinations. The first five make up the bottom bar / rail
 * (MainDestinations.destinations); TvGuide, Favorites and Recordings are opened from the dashboard.
 * The shell starts on Dashboard.
 */
enum class Destination(@JvmField val label: String, @JvmField val icon: ImageVector) {
    Dashboard("Home", Icons.Filled.Home),
    LiveTv("Live TV", Icons.Filled.LiveTv),
    Movies("Movies", Icons.Filled.Movie),
    Series("Series", Icons.Filled.VideoLibrary),
    Search("Search", Icons.Filled.Search),
    TvGuide("TV Guide", Icons.Filled.CalendarMonth),
    Favorites("Favorites", Icons.Filled.Favorite),
    Recordings("Recordings", Icons.Filled.FiberManualRecord),
}
