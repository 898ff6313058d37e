package app.guide3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.brisatro.mobile.MainActivity;
import app.playback2.PlaybackRequest;
import app.favorites.UiSteps;
import app.multiview.PaidPlan;
import app.start.AppDriver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D2 from the app's start: sign in, open Live TV, browse two chips, tap a channel of the stub's list; the player
 * opens full screen with that channel, its now/next, and the shared ExoPlayer loads the
 * channel's stream from the Xtream stub. The channel and category menus need the paid plan (only
 * the notice on the free plan); paid, Hide Channel asks the PIN and hides the channel, Lock Category
 * locks the category, and a channel blocked from its menu asks "Unlock Channel" and the PIN before it plays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvPlayTest {
  /** A new install for each test: the settings store (and its sign-in) outlives an earlier test's application. */
  @Before
  public void freshInstall() {
    app.sync3.FreshInstall.clear();
  }

  @Test
  public void tapOnAChannelPlaysIt() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/guide3-d2"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      app.waitSeconds(8);
      app.shot("live-tv");
      // A chip narrows the list: Favorites (none yet), then the News category.
      app.tap("Favorites");
      app.waitSeconds(2);
      List<String> texts = app.texts();
      assertTrue("not the empty Favorites: " + texts, texts.contains("No favorite channels yet \u2014 tap the star on a channel.") && !texts.contains("World News HD"));
      app.scroll("News");
      app.tap("News");
      app.waitSeconds(2);
      texts = app.texts();
      assertTrue("not the News channels: " + texts, texts.contains("City News") && !texts.contains("Sports One FHD"));
      app.tap("World News HD");
      // The controls hide 4 s after the last interaction: read the screen before that.
      app.waitSeconds(1.5);
      texts = app.texts();
      app.shot("playing");
      MainActivity activity = (MainActivity) app.activity();
      PlaybackRequest request = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      assertNotNull("no playback request after the tap", request);
      assertEquals("World News HD", request.title);
      // The guide holds no programme for it yet: the channel's short EPG filled the HUD's now and next.
      assertNotNull("no now from the short EPG", request.hud.now);
      assertNotNull("no next from the short EPG", request.hud.next);
      String url = String.valueOf(activity.getSharedPlayer().currentUrl);
      assertTrue("player not on the stub's stream: " + url, url.endsWith("/live/demo/demo/101.ts"));
      assertEquals(url, activity.getSharedPlayer().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
      assertTrue("player screen not shown: " + texts, texts.contains("Play / pause") && texts.contains("World News HD"));

      // "Mini player": the stream plays on in the mini player over Live TV; a tap on it opens it full screen again.
      app.tap("Mini player");
      app.waitSeconds(0.5);
      texts = app.texts();
      assertTrue("not the mini player: " + texts, !texts.contains("Play / pause") && texts.contains("World News HD"));
      app.shot("mini-player");
      assertEquals(url, String.valueOf(activity.getSharedPlayer().currentUrl));
      View content = activity.findViewById(android.R.id.content);
      float dp = activity.getResources().getDisplayMetrics().density;
      int[] at = new int[2];
      content.getLocationInWindow(at);
      tapAt(activity, at[0] + content.getWidth() - 104 * dp, at[1] + content.getHeight() - 142 * dp);
      app.waitSeconds(0.5);
      assertTrue("mini player not expanded: " + app.texts(), app.texts().contains("Play / pause"));
      // Next channel plays the next of the News channels; the HUD keeps the category's name.
      app.tap("Next channel");
      PlaybackRequest next = request;
      for (int i = 0; i < 20 && next == request; i++) {
        app.waitSeconds(0.5);
        next = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      }
      assertEquals("City News", next.title);
      assertEquals("News", next.hud.categoryName);

      // Channel and category management is part of the paid plan: on the free plan Block Channel
      // only shows the notice.
      app.tap("Back");
      app.waitSeconds(1);
      app.hold("City News");
      app.waitSeconds(1);
      app.click("Block Channel");
      app.waitSeconds(1);
      texts = app.texts();
      assertTrue("no plan notice: " + texts, texts.contains("Premium Feature") && texts.contains("Parental Controls"));
      app.click("Got It");
      // Paid (test code only): Hide Channel asks for the PIN (none is set: it is created, entered twice).
      kotlinx.coroutines.Job plan = PaidPlan.keep(activity);
      app.waitSeconds(1);
      app.hold("World News HD");
      app.waitSeconds(1);
      app.click("Hide Channel");
      app.waitSeconds(1);
      texts = app.texts();
      assertTrue("no PIN for Hide Channel: " + texts, texts.contains("Create a 4-digit PIN to protect this action."));
      UiSteps.pin(app, "1234");
      app.waitSeconds(1);
      UiSteps.pin(app, "1234");
      app.waitSeconds(2);
      texts = app.texts();
      app.shot("hidden");
      assertTrue("World News HD not hidden: " + texts, !texts.contains("World News HD") && texts.contains("City News"));
      // Lock Category (the PIN was given this session, so it is not asked again): the menu then offers Unlock.
      app.hold("Sports");
      app.waitSeconds(1);
      app.click("Lock Category");
      app.waitSeconds(2);
      app.hold("Sports");
      app.waitSeconds(1);
      texts = app.texts();
      app.shot("category-locked");
      assertTrue("Sports not locked: " + texts, texts.contains("Unlock Category"));
      app.click("Close sheet");
      app.waitSeconds(1);
      // A blocked channel asks "Unlock Channel" and the PIN, and plays on the next tap.
      app.hold("City News");
      app.waitSeconds(1);
      app.click("Block Channel");
      app.waitSeconds(2);
      app.tap("City News");
      app.waitSeconds(1);
      texts = app.texts();
      app.shot("unlock-channel");
      assertTrue("no unlock prompt: " + texts, texts.contains("Unlock Channel") && texts.contains("Enter your 4-digit parental PIN."));
      assertNull(activity.getPlayback().currentItemFlow.getValue());
      UiSteps.pin(app, "1234");
      app.waitSeconds(1);
      app.tap("City News");
      app.waitSeconds(1.5);
      app.shot("unlocked-playing");
      request = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      assertEquals("City News", request == null ? null : request.title);
      plan.cancel(null);
    }
  }

  /** On a wide screen (two panes) with no channel selected, back is left to the system, as on a phone. */
  @Test
  @Config(qualifiers = "w1280dp-h800dp")
  public void backLeavesLiveTvOnAWideScreen() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/guide3-wide-back"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      app.waitSeconds(4);
      assertTrue("no preview pane: " + app.texts(), app.texts().contains("No channel selected"));
      // Nothing of the app takes back, so it leaves the app as on a phone.
      assertFalse("back is kept on Live TV", ((androidx.activity.ComponentActivity) app.activity()).getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
  }

  private static void tapAt(MainActivity activity, float x, float y) {
    View decor = activity.getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
  }
}
