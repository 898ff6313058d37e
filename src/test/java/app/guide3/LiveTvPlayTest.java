package app.guide3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.brisatro.mobile.MainActivity;
import app.playback2.PlaybackRequest;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
      app.tap("World News HD");
      app.waitSeconds(5);
      app.shot("playing");
      MainActivity activity = (MainActivity) app.activity();
      PlaybackRequest request = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      assertNotNull("no playback request after the tap", request);
      assertEquals("World News HD", request.title);
      String url = String.valueOf(activity.getSharedPlayer().currentUrl);
      assertTrue("player not on the stub's stream: " + url, url.endsWith("/live/demo/demo/101.ts"));
      assertEquals(url, activity.getSharedPlayer().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
      List<String> texts = app.texts();
      assertTrue("player screen not shown: " + texts, texts.contains("Play / pause") && texts.contains("World News HD"));
    }
  }
}
