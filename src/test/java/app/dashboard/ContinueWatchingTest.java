package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import app.browse.ShellTaps;
import app.iptv.model.ChannelInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D7 from the app's start: a live channel and a movie watched part way both show in the
 * dashboard's Continue Watching, the movie with its progress; the channel is removed (after a
 * confirmation), and the movie is started over from its detail page.
 *
 * <p>The movie plays through Movies, its detail page and Watch Now; the player's 10 s reporter
 * hands the position to RootViewModel.savePlaybackPosition, which the test calls as the reporter
 * does (Robolectric's ExoPlayer decodes nothing, so the test passes 25 min of the stub film's
 * 1 h 42 min).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
public class ContinueWatchingTest {
  @Test
  public void watchedItemsShowInContinueWatchingAndCanBeRemovedOrStartedOver() throws Exception {
    // Animations off, as on a test device (see MoviesJobTest).
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    // A new install: the settings store outlives an earlier test's application in this JVM.
    app.sync3.FreshInstall.clear();
    try (AppDriver app = new AppDriver(new File("target/continue-watching-test"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      assertTrue(app.texts().contains("Nothing watched yet."));

      // Watch the movie part way.
      ShellTaps.tapDestination(app, "Movies");
      for (int i = 0; i < 15 && !app.texts().contains("Harbor Run (2019)"); i++) app.waitSeconds(1);
      ComponentActivity activity = (ComponentActivity) app.activity();
      RootViewModel root = new ViewModelProvider(activity).get(RootViewModel.class);
      app.tap("Harbor Run (2019)");
      for (int i = 0; i < 15 && !app.texts().contains("Watch Now"); i++) app.waitSeconds(1);
      app.tap("Watch Now");
      PlaybackRequest movie = awaitRequest(app, root, null);
      assertNotNull("Watch Now started nothing", movie);
      app.shot("movie-playing");
      ShellTaps.closePlayer(app, root);
      root.savePlaybackPosition(movie, 25 * 60_000L, 102 * 60_000L);
      app.waitSeconds(1);
      if (shows(app, "Resume 25:00")) app.back();
      app.waitSeconds(1);

      // A live channel watched: its start records the view as the live player does
      // (ChannelUpdateJob -> repo.recordChannelView); Live TV's own tap is LiveTvPlayTest's.
      ChannelInfo channel = (ChannelInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, c) -> root.repo.findChannel("p1", 101, c));
      assertNotNull("the stub's channel is not in the library", channel);
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> root.repo.recordChannelView(channel, true, null, c));

      // Both in Continue Watching, the movie with its progress.
      ShellTaps.tapDestination(app, "Home");
      for (int i = 0; i < 15 && !(app.texts().contains("World News HD") && app.texts().contains("Harbor Run (2019)")); i++) app.waitSeconds(1);
      app.shot("continue-watching");
      List<String> texts = app.texts();
      assertTrue("the film is not in Continue Watching: " + texts, texts.contains("Harbor Run (2019)"));
      assertTrue("the channel is not in Continue Watching: " + texts, texts.contains("World News HD"));
      List<Float> bars = progressBars(activity);
      assertTrue("no progress bar at 24 %: " + bars, bars.contains(0.24f));

      // Remove the channel (watched last, so listed first: its card's Remove is the first).
      if (texts.indexOf("World News HD") < texts.indexOf("Harbor Run (2019)")) app.tap("Remove"); else ShellTaps.tapLastDescribed(app, "Remove");
      app.waitSeconds(1);
      List<String> dialog = DashboardTest.dialogTexts();
      assertTrue(dialog.contains("Remove from Continue Watching?") && dialog.contains("World News HD"));
      UpdateDownloadTest.clickInDialog("Remove");
      for (int i = 0; i < 20 && app.texts().contains("World News HD"); i++) app.waitSeconds(1);
      app.shot("removed");
      texts = app.texts();
      assertFalse("the channel is still shown: " + texts, texts.contains("World News HD"));
      assertTrue("the film went too: " + texts, texts.contains("Harbor Run (2019)"));

      // Start the movie over from its detail page.
      app.tap("Harbor Run (2019)");
      for (int i = 0; i < 15 && !app.texts().contains("Start over"); i++) app.waitSeconds(1);
      app.shot("detail");
      texts = app.texts();
      assertTrue("no Resume from 25:00: " + texts, texts.contains("Resume 25:00") && texts.contains("Start over"));
      PlaybackRequest before = (PlaybackRequest) root.playback.currentItemFlow.getValue();
      app.tap("Start over");
      PlaybackRequest again = awaitRequest(app, root, before);
      app.shot("started-over");
      assertNotNull("Start over started nothing", again);
      assertEquals("Harbor Run (2019)", again.title);
      assertEquals(0L, again.resumePositionMs);
      assertTrue(again.startFromBeginning);
    }
  }

  /** Whether some text on screen contains [part]. */
  private static boolean shows(AppDriver app, String part) {
    return app.texts().stream().anyMatch(t -> t.contains(part));
  }

  /** The request the player was handed after {@code previous} (see MoviesJobTest). */
  private static PlaybackRequest awaitRequest(AppDriver app, RootViewModel root, PlaybackRequest previous) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      app.waitSeconds(0.1);
      Object current = root.playback.currentItemFlow.getValue();
      if (current != null && current != previous) return (PlaybackRequest) current;
    }
    return null;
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
