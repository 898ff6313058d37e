package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import app.brisatro.mobile.MainActivity;
import app.playback.RootViewModel;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D12 from the app's start: while a Live TV channel plays, the player's sleep button sets a
 * 15-minute timer; once the device's clock has moved past it, playback stops, the player closes
 * and the diagnostic log records "Sleep timer finished — playback stopped.".
 *
 * <p>The timer reads the wall clock (System.currentTimeMillis) where it sets and checks its end;
 * those two classes run instrumented, so they read Robolectric's clock, which the test advances.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"app.playback2.CountdownTicker", "app.signin.SleepTimerStepAction"})
public class SleepTimerTest {
  @Test
  public void fifteenMinuteTimerStopsPlayback() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/player-d12"))) {
      HostCodecs.install();
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      HostCodecs.waitFor(app, "Sports One FHD", 60);
      app.tap("Sports One FHD");
      app.waitSeconds(2);
      app.shot("playing");
      MainActivity activity = (MainActivity) app.activity();
      assertNotNull(activity.getPlayback().currentItemFlow.getValue());

      // The sleep button sits past the screen's right edge in the controls' scrolling row (after
      // Audio, when the stream has two tracks): a tap at its centre would land off the window.
      click(activity, "Sleep Off");
      app.waitSeconds(1.5);
      app.shot("sleep-15");
      RootViewModel root = new ViewModelProvider(activity).get(RootViewModel.class);
      assertEquals(Integer.valueOf(15), root.sleepTimer.pickerFlow.getValue());
      assertTrue("label not shown: " + app.texts(), app.texts().contains("Sleep 15m"));

      // Fifteen minutes and a bit pass on the device's clock.
      for (int minute = 0; minute < 15; minute++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
      app.waitSeconds(3);
      app.shot("timer-finished");
      assertNull("playback not cleared", activity.getPlayback().currentItemFlow.getValue());
      assertNull("timer still set", root.sleepTimer.pickerFlow.getValue());
      assertNull("player still holds the stream", activity.getSharedPlayer().currentUrl);
      assertFalse("player still on screen: " + app.texts(), app.texts().contains("Play / pause"));
      String log = activity.getSharedPreferences("diagnostic_log", 0).getAll().toString();
      assertTrue("not logged: " + log, log.contains("Sleep timer finished"));
    }
  }

  /** Runs the click action of the clickable holding the node labelled [label], wherever it is scrolled. */
  private static void click(MainActivity activity, String label) throws Exception {
    if (!click(activity.getWindow().getDecorView(), label)) throw new AssertionError("no \"" + label + "\" to click");
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static boolean click(android.view.View view, String label) {
    if (view instanceof ViewRootForTest && click(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label)) return true;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) if (click(group.getChildAt(i), label)) return true;
    }
    return false;
  }

  private static boolean click(SemanticsNode node, String label) {
    List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (description != null && description.contains(label)) {
      for (SemanticsNode n = node; n != null; n = n.getParent()) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
          n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
          return true;
        }
      }
    }
    for (SemanticsNode child : node.getChildren()) if (click(child, label)) return true;
    return false;
  }
}
