package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Job D5 from the app's start: sign in, Movies, open a movie, its detail page shows the plot and
 * cast from get_vod_info, and Watch Now hands the movie's stream address to the player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class MoviesJobTest {
  @Test
  public void opensAMovieAndPlaysIt() throws Exception {
    // Frames follow the clock the driver advances; otherwise an endless animation (a loading
    // spinner) schedules its next frame at once and the main looper never runs dry.
    ShadowChoreographer.setPaused(true);
    try (AppDriver app = new AppDriver(new File("target/movies-job"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Movies");
      app.waitSeconds(3);
      app.shot("movies");
      app.tap("Harbor Run (2019)");
      app.waitSeconds(3);
      app.shot("detail");
      List<String> texts = app.texts();
      assertTrue("plot not on the detail page: " + texts, texts.contains("A courier races a storm across the harbor."));
      assertTrue("cast not on the detail page: " + texts, texts.stream().anyMatch(t -> t.contains("Ann Lee")));
      app.tap("Watch Now");
      app.waitSeconds(2);
      app.shot("watch-now");
      RootViewModel root = new ViewModelProvider((ViewModelStoreOwner) app.activity()).get(RootViewModel.class);
      PlaybackRequest playing = (PlaybackRequest) root.playback.currentItemFlow.getValue();
      assertNotNull("Watch Now started nothing", playing);
      assertEquals("http://127.0.0.1:18081/movie/demo/demo/5001.mp4", playing.url);
      assertEquals("Harbor Run (2019)", playing.title);
    }
  }
}
