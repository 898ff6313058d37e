package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job D6 from the app's start: sign in, Series, open a series, its season tabs come from
 * get_series_info, another season shows its episodes, and an episode plays from its
 * /series/ address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class SeriesJobTest {
  @Test
  public void switchesSeasonAndPlaysAnEpisode() throws Exception {
    // Animations off, as on a test device (see MoviesJobTest).
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    // A new install: the settings store outlives an earlier test's application in this JVM.
    app.sync3.FreshInstall.clear();
    try (AppDriver app = new AppDriver(new File("target/series-job"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      ShellTaps.tapDestination(app, "Series");
      app.waitSeconds(3);
      app.shot("series");
      app.tap("Office Hours");
      app.waitSeconds(3);
      app.shot("detail");
      List<String> texts = app.texts();
      assertTrue("season tabs missing: " + texts, texts.contains("Season 1") && texts.contains("Season 2"));
      assertTrue("season 1 episodes missing: " + texts, texts.stream().anyMatch(t -> t.contains("Pilot")));
      app.tap("Season 2");
      app.waitSeconds(1);
      app.shot("season-2");
      texts = app.texts();
      assertTrue("season 2 episode missing: " + texts, texts.stream().anyMatch(t -> t.contains("Moving Day")));
      assertTrue("season 1 still listed: " + texts, texts.stream().noneMatch(t -> t.contains("Pilot")));
      app.tap("Moving Day");
      app.waitSeconds(2);
      app.shot("episode");
      RootViewModel root = new ViewModelProvider((ViewModelStoreOwner) app.activity()).get(RootViewModel.class);
      PlaybackRequest playing = (PlaybackRequest) root.playback.currentItemFlow.getValue();
      assertNotNull("the episode did not start", playing);
      assertEquals("http://127.0.0.1:18081/series/demo/demo/71021.mkv", playing.url);

      // Left at 12:34 of 25:00, the page offers to resume that episode.
      ShellTaps.closePlayer(app, root);
      root.savePlaybackPosition(playing, 754_000L, 1_500_000L);
      app.waitSeconds(2);
      app.shot("partly-watched");
      assertTrue("no resume line: " + app.texts(), app.texts().contains("Resume S2 E1 12:34"));

      // Autoplay is on (the default): the one-second Pilot plays to its end, the card counts down
      // and the next episode starts.
      app.tap("Season 1");
      app.waitSeconds(1);
      app.tap("Pilot");
      for (int i = 0; i < 60 && !app.texts().toString().contains("Up next in"); i++) app.waitSeconds(0.5);
      app.shot("up-next");
      assertTrue("no countdown: " + app.texts(), app.texts().stream().anyMatch(t -> t.startsWith("Up next in")));
      app.waitSeconds(11);
      app.shot("autoplayed");
      PlaybackRequest next = (PlaybackRequest) root.playback.currentItemFlow.getValue();
      assertEquals("http://127.0.0.1:18081/series/demo/demo/71012.mkv", next == null ? null : next.url);
    }
  }
}
