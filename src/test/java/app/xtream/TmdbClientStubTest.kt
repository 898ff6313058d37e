package app.xtream

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.browse.ResultLoader
import app.iptv.model.VodDetail
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Stubs

/** D5's cast row: TmdbClient finds a movie by title and year on the TMDB stub and reads its credits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmdbClientStubTest {
    @Before
    fun stubs() = Stubs.ensureRunning()

    @Test
    fun castOfAMovieFoundByTitle() = runBlocking {
        val client = TmdbClient(RuntimeEnvironment.getApplication(), OkHttpClient())
        val cast = client.fetchCredits(null, "Harbor Run", "2019", false) as List<*>
        assertEquals(listOf("Ann Lee", "Tom Berg"), cast.map { (it as TmdbCastMember).name })
    }

    /** The detail page's loader looks a film up by the year of its full release date: the 1987 one, not the 2019 one. */
    @Test
    fun castOfAMovieWithAFullReleaseDate() = runBlocking {
        val client = TmdbClient(RuntimeEnvironment.getApplication(), OkHttpClient())
        val movie = VodDetail(5001, "Harbor Run", null, null, null, null, null, null, "1987-03-02", null, null, "mp4", false, emptyList<Any>(), null, null)
        val cast = MutableLiveData<List<TmdbCastMember>>()
        ResultLoader(client, movie, cast)
        assertEquals(listOf("Lou Hart"), cast.value?.map { it.name })
    }
}
