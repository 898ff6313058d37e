package app.guide3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.brisatro.mobile.MainActivity;
import app.playback2.PlaybackRequest;
import app.start.AppDriver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
 * D2 from the app's start: sign in, open Live TV, tap a channel of the stub's list; the player
 * opens full screen with that channel, its now/next, and the shared ExoPlayer loads the
 * channel's stream from the Xtream stub.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTvPlayTest {
  @Test
  public void tapOnAChannelPlaysIt() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/guide3-d2"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      app.waitSeconds(8);
      app.shot("live-tv");
      System.out.println("[live-tv] " + app.texts());
      app.tap("World News HD");
      // The controls hide 4 s after the last interaction: read the screen before that.
      app.waitSeconds(1.5);
      List<String> texts = app.texts();
      app.shot("playing");
      MainActivity activity = (MainActivity) app.activity();
      PlaybackRequest request = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      assertNotNull("no playback request after the tap", request);
      assertEquals("World News HD", request.title);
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
