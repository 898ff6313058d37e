package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.iptv.model.RecentItem;
import app.iptv.model.VodItem;
import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * D7: a movie watched part way shows in the dashboard's Continue Watching with its progress, and
 * the entry can be removed (after a confirmation), which deletes it from the history.
 *
 * <p>The watching itself is done as the player does it: a movie start records it in the history
 * (repo.saveWatchHistory, as PlaySourceCoroutine does) and the player's 10 s reporter hands the
 * position to RootViewModel.savePlaybackPosition (Robolectric's ExoPlayer decodes nothing, so the
 * test passes 25 min of the stub film's 1 h 42 min).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContinueWatchingTest {
  @Test
  public void aWatchedMovieShowsInContinueWatchingWithProgressAndCanBeRemoved() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/continue-watching-test"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(3);
      assertTrue(app.texts().contains("Nothing watched yet."));

      ComponentActivity activity = (ComponentActivity) app.activity();
      RootViewModel root = new ViewModelProvider(activity).get(RootViewModel.class);
      VodItem movie = (VodItem) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, c) -> root.repo.findVodItem(5001, false, "p1", c));
      assertNotNull("the stub's film is not in the library", movie);
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> root.repo.saveWatchHistory(movie, null, c));
      int defaults = 4 | 32 | 64 | 128 | 256 | 2048 | 4096 | 8192 | 16384 | 32768 | 65536 | 131072 | 262144
          | 524288 | 1048576 | 2097152 | 4194304 | 8388608 | 33554432 | 67108864 | 134217728;
      PlaybackRequest request = new PlaybackRequest("http://127.0.0.1:18081/movie/demo/demo/5001.mp4", movie.name, null,
          5001, null, null, null, null, "movie", "5001", 0L, false, false, null, null, null, null, null, false, null,
          false, false, false, null, null, null, "p1", defaults);
      root.savePlaybackPosition(request, 25 * 60_000L, 102 * 60_000L);
      app.waitSeconds(3);

      app.shot("continue-watching");
      List<String> texts = app.texts();
      assertTrue("the film is not in Continue Watching: " + texts, texts.contains("Harbor Run (2019)"));
      List<Float> bars = progressBars(activity);
      assertEquals("one progress bar at 25 %: " + bars, List.of(0.24f), bars);

      app.tap("Remove");
      app.waitSeconds(1);
      assertTrue(DashboardTest.dialogTexts().contains("Remove from Continue Watching?"));
      UpdateDownloadTest.clickInDialog("Remove");
      for (int i = 0; i < 20 && app.texts().contains("Harbor Run (2019)"); i++) app.waitSeconds(1);
      app.shot("removed");
      texts = app.texts();
      assertFalse("the film is still shown: " + texts, texts.contains("Harbor Run (2019)"));
      assertTrue(texts.contains("Nothing watched yet."));
      @SuppressWarnings("unchecked")
      List<RecentItem> history = (List<RecentItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, c) -> root.repo.loadRecentProgress(c));
      assertTrue("still in the history: " + history, history.isEmpty());
    }
  }

  /** The current values of the progress bars on screen. */
  private static List<Float> progressBars(ComponentActivity activity) {
    List<SemanticsNode> nodes = new ArrayList<>();
    UpdateDownloadTest.collect(activity.getWindow().getDecorView(), nodes);
    List<Float> out = new ArrayList<>();
    for (SemanticsNode node : nodes) {
      ProgressBarRangeInfo info = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), () -> null);
      if (info != null) out.add(info.getCurrent());
    }
    return out;
  }
}
