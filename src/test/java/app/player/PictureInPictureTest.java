package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Rational;
import app.brisatro.mobile.MainActivity;
import app.start.AppDriver;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * A3 from the app's start: on a device with picture-in-picture, pressing home while a Live TV
 * channel plays enters picture-in-picture at 16:9 (the stub's stream has no picture, so no video
 * size); closing the floating window (the activity stops while in PiP) clears playback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureInPictureTest {
  @Test
  public void homeWhilePlayingEntersPipAndClosingItClearsPlayback() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/player-a3"))) {
      HostCodecs.install();
      app.launch();
      MainActivity activity = (MainActivity) app.activity();
      // The device reports the feature (host set-up).
      shadowOf(activity.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      HostCodecs.waitFor(app, "World News HD", 60);
      app.tap("World News HD");
      app.waitSeconds(2);
      app.shot("playing");
      assertNotNull("no active stream", activity.getPlayback().activeStream.getValue());

      // Home: the system tells the activity the user is leaving, then pauses it.
      ActivityController<?> controller = controller(app);
      controller.userLeaving();
      app.waitSeconds(1);
      assertTrue("not in picture-in-picture", activity.isInPictureInPictureMode());
      assertEquals(new Rational(1777, 1000), activity.buildPictureInPictureParams().getAspectRatio());
      // A 2.40:1 film asks for the platform's widest window, 2.39:1, which the system accepts.
      activity.getSharedPlayer().aspectRatioState.setValue(2.4f);
      assertEquals(new Rational(2390, 1000), activity.buildPictureInPictureParams().getAspectRatio());

      // The system reports the mode; the user closes the window, so the activity stops.
      activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
      controller.pause().stop();
      app.waitSeconds(1);
      assertNull("playback not cleared", activity.getPlayback().currentItemFlow.getValue());
      assertFalse((Boolean) activity.getPlayback().expanded.getValue());
      assertNull("player still holds the stream", activity.getSharedPlayer().currentUrl);
      controller.start().resume();
    }
  }

  private static ActivityController<?> controller(AppDriver app) throws Exception {
    Field field = AppDriver.class.getDeclaredField("controller");
    field.setAccessible(true);
    return (ActivityController<?>) field.get(app);
  }
}
