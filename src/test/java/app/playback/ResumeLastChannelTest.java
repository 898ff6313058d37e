/*
 * Runs the app twice: the first run plays World News HD from Live TV and closes the player; the
 * second launches afresh and polls the playback holder until a request appears, then checks its
 * title.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.brisatro.mobile.MainActivity;
import app.playback2.PlaybackRequest;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Resume last channel" (Settings, on by default) from the app's start: a channel played from
 * Live TV, the player closed, the app started again: the shell plays that channel again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResumeLastChannelTest {
  @Test
  public void theLastChannelPlaysAgainOnTheNextStart() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/resume-last-channel"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      app.waitSeconds(8);
      app.tap("World News HD");
      app.waitSeconds(1.5);
      app.tap("Back");
      app.waitSeconds(1);
      app.shot("closed");
      // An empty current item here means whatever the restart plays was not left over from this
      // session.
      assertNull(((MainActivity) app.activity()).getPlayback().currentItemFlow.getValue());
    }
    // No script runs in this second launch, so the channel can only return from what the first run
    // stored.
    try (AppDriver app = new AppDriver(new File("target/resume-last-channel/restart"))) {
      app.launch();
      MainActivity activity = (MainActivity) app.activity();
      // Polls at most 20 times, 0.5 s apart (about 10 s), and stops as soon as an item appears.
      for (int i = 0; i < 20 && activity.getPlayback().currentItemFlow.getValue() == null; i++) app.waitSeconds(0.5);
      app.shot("restarted");
      // A null value passes this cast, and the next assertion catches it.
      PlaybackRequest request = (PlaybackRequest) activity.getPlayback().currentItemFlow.getValue();
      assertNotNull("no channel resumed on start", request);
      assertEquals("World News HD", request.title);
    }
  }
}
