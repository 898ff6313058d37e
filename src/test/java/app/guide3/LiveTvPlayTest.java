package app.guide3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.brisatro.mobile.MainActivity;
import app.playback2.PlaybackRequest;
import app.favorites.UiSteps;
import app.start.AppDriver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import java.io.File;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * D2 from the app's start: sign in, open Live TV, browse two chips, tap a channel of the stub's list; the player
 * opens full screen with that channel, its now/next, and the shared ExoPlayer loads the
 * channel's stream from the Xtream stub. A channel locked from its row menu asks "Unlock Channel"
 * and the PIN before it plays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvPlayTest {
  @Test
  public void tapOnAChannelPlaysIt() throws Exception {
    // The channel menu is a Popup, whose frame loop never lets Robolectric's looper idle (RecordingJobTest).
    WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, NO_INFINITE_FRAMES, null));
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

      // Locked from its row menu, City News asks "Unlock Channel" and the PIN (none is set: it is
      // created, entered twice) and plays on the next tap.
      app.tap("Back");
      app.waitSeconds(1);
      app.hold("City News");
      app.waitSeconds(1);
      app.click("Lock channel");
      app.waitSeconds(2);
      app.tap("City News");
      app.waitSeconds(1);
      texts = app.texts();
      app.shot("unlock-channel");
      assertTrue("no unlock prompt: " + texts, texts.contains("Unlock Channel") && texts.contains("Create a 4-digit PIN to protect this action."));
      assertNull(activity.getPlayback().currentItemFlow.getValue());
      UiSteps.pin(app, "1234");
      app.waitSeconds(1);
      UiSteps.pin(app, "1234");
      app.waitSeconds(1);
      app.tap("City News");
      app.waitSeconds(1.5);
      app.shot("unlocked-playing");
      request = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      assertEquals("City News", request == null ? null : request.title);
    }
  }

  private static final InfiniteAnimationPolicy NO_INFINITE_FRAMES = new InfiniteAnimationPolicy() {
    @Override public Object onInfiniteOperation(Function1 block, Continuation continuation) { return DelayKt.awaitCancellation(continuation); }
    @Override public CoroutineContext.Element get(CoroutineContext.Key key) { return CoroutineContext.Element.DefaultImpls.get(this, key); }
    @Override public Object fold(Object initial, Function2 operation) { return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key key) { return CoroutineContext.Element.DefaultImpls.minusKey(this, key); }
    @Override public CoroutineContext plus(CoroutineContext context) { return CoroutineContext.Element.DefaultImpls.plus(this, context); }
  };

  private static void tapAt(MainActivity activity, float x, float y) {
    View decor = activity.getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
  }
}
