package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.favorites.UiSteps;
import app.iptv.model.VodItem;
import app.multiview.PaidPlan;
import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.start.AppDriver;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job D5 from the app's start: sign in, Movies, open a movie, its detail page shows the plot and
 * cast from get_vod_info, its TMDB cast opens a person's credits, the trailer opens in the app's web
 * view, and Watch Now hands the movie's stream address to the player; once the
 * player has saved a position, the page offers Resume from there and Start over, and Resume plays
 * from the saved position; the player's Restart plays it again from the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class MoviesJobTest {
  @Test
  public void opensAMovieAndPlaysIt() throws Exception {
    // Animations off, as on a test device: an endless animation (a loading spinner) would
    // otherwise ask for a frame every frame, and with Robolectric's choreographer each request
    // advances the clock and posts the frame at once, so the main looper never runs dry.
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    // A new install: the settings store outlives an earlier test's application in this JVM.
    app.sync3.FreshInstall.clear();
    try (AppDriver app = new AppDriver(new File("target/movies-job"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      ShellTaps.tapDestination(app, "Movies");
      app.waitSeconds(3);
      app.shot("movies");
      app.tap("Harbor Run (2019)");
      app.waitSeconds(3);
      app.shot("detail");
      List<String> texts = app.texts();
      assertTrue("plot not on the detail page: " + texts, texts.contains("A courier races a storm across the harbor."));
      assertTrue("cast not on the detail page: " + texts, texts.stream().anyMatch(t -> t.contains("Ann Lee")));
      // TMDB knows the film (tmdb_id 7001): its cast shows with their roles; a cast member opens
      // their biography and credits.
      assertTrue("no TMDB cast: " + texts, texts.contains("Maya") && texts.contains("Jonas"));
      app.tap("Ann Lee");
      app.waitSeconds(2);
      List<String> person = app.texts();
      assertTrue("no person credits: " + person, person.contains("Actor from Busan.") && person.contains("Harbor Run"));
      app.click("Close");
      app.waitSeconds(1);
      // The trailer plays in the app's web view on its YouTube embed page; other sites are refused.
      app.tap("Trailer");
      app.waitSeconds(1);
      WebView web = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
      assertEquals("https://www.youtube.com/embed/harborTrl01?autoplay=1&playsinline=1&rel=0", shadowOf(web).getLastLoadedUrl());
      assertTrue("another site was not refused", web.getWebViewClient().shouldOverrideUrlLoading(web, request("https://example.com/")));
      app.click("Close");
      app.waitSeconds(1);
      RootViewModel root = new ViewModelProvider((ViewModelStoreOwner) app.activity()).get(RootViewModel.class);
      app.tap("Watch Now");
      PlaybackRequest playing = awaitRequest(app, root, null);
      app.shot("watch-now");
      assertNotNull("Watch Now started nothing", playing);
      assertEquals("http://127.0.0.1:18081/movie/demo/demo/5001.mp4", playing.url);
      assertEquals("Harbor Run (2019)", playing.title);
      assertEquals(0L, playing.resumePositionMs);

      // The player reports 12:34 of 1:42:00 as it does while playing (after its Back saved where the
      // stub's short stream ended); the page then offers Resume from there and Start over from the beginning.
      ShellTaps.closePlayer(app, root);
      root.savePlaybackPosition(playing, 754_000L, 6_120_000L);
      app.waitSeconds(2);
      app.shot("progress-saved");
      texts = app.texts();
      assertTrue("no Resume after progress was saved: " + texts, texts.contains("Resume 12:34") && texts.contains("Start over"));
      assertTrue("no progress caption: " + texts, texts.contains("12% watched"));

      // Resume plays the movie again from the saved position.
      app.tap("Resume 12:34");
      PlaybackRequest resumed = awaitRequest(app, root, playing);
      app.shot("resume");
      assertNotNull("Resume started nothing", resumed);
      assertEquals(754_000L, resumed.resumePositionMs);

      // The full-screen player's Restart plays the same movie again from 0:00.
      root.playback.expanded.setValue(true);
      for (int i = 0; i < 50 && !app.texts().contains("Restart"); i++) app.waitSeconds(0.1);
      app.click("Restart");
      PlaybackRequest restarted = awaitRequest(app, root, resumed);
      app.shot("restart");
      assertEquals(playing.url, restarted == null ? null : restarted.url);
      assertEquals(0L, root.sharedPlayer.resumePositionMs);
      resumed = restarted;

      // A movie TMDB has no match for opens from the provider's data and plays.
      ShellTaps.closePlayer(app, root);
      app.back();
      app.waitSeconds(1);
      app.tap("Night Shift");
      app.waitSeconds(3);
      app.shot("no-tmdb-match");
      assertTrue("plot missing: " + app.texts(), app.texts().contains("A hospital night nurse uncovers a secret."));
      // Its star marks the film, not a series of the same id.
      androidx.sqlite.db.SupportSQLiteDatabase db = root.repo.database.getOpenHelper().getWritableDatabase();
      db.execSQL("INSERT INTO vod_items (rowId, streamId, profileId, name, containerExt, isSeries, favorite) SELECT 'series-' || rowId, streamId, profileId, 'Night Shift Show', containerExt, 1, 0 FROM vod_items WHERE streamId = 5003");
      app.tap("Favorite");
      app.waitSeconds(1);
      try (android.database.Cursor marks = db.query("SELECT favorite FROM vod_items WHERE streamId = 5003 ORDER BY isSeries")) {
        marks.moveToFirst();
        assertEquals("film not starred", 1, marks.getInt(0));
        marks.moveToNext();
        assertEquals("the series was starred", 0, marks.getInt(0));
      }
      db.execSQL("DELETE FROM vod_items WHERE streamId = 5003 AND isSeries = 1");
      app.tap("Watch Now");
      PlaybackRequest unmatched = awaitRequest(app, root, resumed);
      assertEquals("http://127.0.0.1:18081/movie/demo/demo/5003.mp4", unmatched == null ? null : unmatched.url);

      // Choosing another version (the FHD copy of Quiet Fields 4K) starts that copy. The page's
      // "Other versions" chips call openVersion; they stay empty here, as the title matching
      // (app.playback2.TitleMatcher) holds hidden patterns, so the test calls it as a chip does.
      ShellTaps.closePlayer(app, root);
      app.back();
      app.waitSeconds(1);
      VodDetailViewModel movies = new ViewModelProvider((ViewModelStoreOwner) app.activity()).get("vod-movies", VodDetailViewModel.class);
      app.tap("Quiet Fields FHD");
      app.waitSeconds(2);
      VodItem fhd = ((VodDetailState) movies.uiState.getValue()).item;
      app.back();
      app.waitSeconds(1);
      app.tap("Quiet Fields 4K");
      app.waitSeconds(2);
      movies.openVersion(fhd);
      PlaybackRequest version = awaitRequest(app, root, unmatched);
      assertEquals("http://127.0.0.1:18081/movie/demo/demo/5004.mp4", version == null ? null : version.url);
    }
  }

  /**
   * Job F2 on Movies: on the paid plan (only test code marks the stored account paid) a long press
   * on Action offers Lock Category, which asks for the PIN (none is set yet, so it is created);
   * once the PIN given in this session is forgotten (a later session), Action asks for it before
   * it opens.
   */
  @Test
  public void locksACategoryBehindThePin() throws Exception {
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    app.sync3.FreshInstall.clear();
    try (AppDriver app = new AppDriver(new File("target/movies-lock"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      kotlinx.coroutines.Job paid = PaidPlan.keep(app.activity());
      ShellTaps.tapDestination(app, "Movies");
      app.waitSeconds(3);
      app.hold("Action");
      app.waitSeconds(1);
      app.click("Lock Category");
      app.waitSeconds(1);
      app.shot("lock-pin");
      assertTrue("locking asks no PIN: " + app.texts(), app.texts().contains("Create a 4-digit PIN to protect this action."));
      UiSteps.pin(app, "1234");
      app.waitSeconds(1);
      UiSteps.pin(app, "1234");
      app.waitSeconds(2);
      new ViewModelProvider((ViewModelStoreOwner) app.activity()).get("vod-movies", VodDetailViewModel.class).parentalControl.setChanged(false);
      app.tap("Action");
      app.waitSeconds(1);
      app.shot("open-pin");
      List<String> texts = app.texts();
      assertTrue("the locked category opens without its PIN: " + texts, texts.contains("Unlock Action") && texts.contains("Enter your 4-digit parental PIN."));
      UiSteps.pin(app, "1234");
      app.waitSeconds(2);
      app.shot("opened");
      texts = app.texts();
      assertTrue("Action does not show its movie: " + texts, texts.contains("Harbor Run (2019)") && !texts.contains("Night Shift"));
      paid.cancel(null);
    }
  }

  private static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = webView(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  private static WebResourceRequest request(String url) {
    return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
        (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
  }

  /**
   * The request the player was handed after {@code previous}, read as soon as it arrives (the stub's
   * stream is no real video, so the player may give it up a few seconds later).
   */
  private static PlaybackRequest awaitRequest(AppDriver app, RootViewModel root, PlaybackRequest previous) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      app.waitSeconds(0.1);
      Object current = root.playback.currentItemFlow.getValue();
      if (current != null && current != previous) return (PlaybackRequest) current;
    }
    return null;
  }
}
