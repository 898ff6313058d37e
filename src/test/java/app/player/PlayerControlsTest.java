package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import app.brisatro.mobile.MainActivity;
import app.playback2.SharedPlayer;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * D11 from the app's start: a Live TV channel plays on ExoPlayer from the stub's transport stream;
 * the player's Play / pause button pauses and resumes it, the aspect button's Fit, Fill, Zoom and No
 * bars lay the video out, the Audio sheet switches to the
 * channel's German audio track, and a channel the provider answers with 404 shows the app's plain
 * error text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerControlsTest {
  @Test
  public void playPauseAudioTrackAndHttpError() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/player-d11"))) {
      HostCodecs.install();
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.tap("Live TV");
      HostCodecs.waitFor(app, "City News", 60);
      app.tap("City News");
      SharedPlayer player = ((MainActivity) app.activity()).getSharedPlayer();
      for (int i = 0; i < 20 && !player.getPlayer().isPlaying(); i++) app.waitSeconds(0.5);
      app.shot("playing");
      assertTrue("not playing: state " + player.getPlayer().getPlaybackState(), player.getPlayer().isPlaying());

      app.tap("Play / pause");
      app.waitSeconds(0.5);
      app.shot("paused");
      assertFalse("still playing after pause", player.getPlayer().getPlayWhenReady());
      app.tap("Play / pause");
      app.waitSeconds(0.5);
      assertTrue("not resumed", player.getPlayer().getPlayWhenReady());

      // The aspect button's modes reach the 16:9 video in the portrait window.
      Rect fit = videoBounds(player);
      app.tap("Fit");
      app.waitSeconds(0.5);
      Rect fill = videoBounds(player);
      app.tap("Fill");
      app.waitSeconds(0.5);
      app.shot("zoom");
      Rect zoom = videoBounds(player);
      app.tap("Zoom");
      app.waitSeconds(0.5);
      Rect noBars = videoBounds(player);
      app.tap("No bars");
      assertEquals("fit: full width", fill.getWidth(), fit.getWidth(), 1f);
      assertEquals("fit: letterboxed", fill.getWidth() * 9f / 16f, fit.getHeight(), 1f);
      assertTrue("fill: " + fill, fill.getHeight() > fit.getHeight());
      assertEquals("zoom: full height", fill.getHeight(), zoom.getHeight(), 1f);
      assertEquals("zoom: cropped", fill.getHeight() * 16f / 9f, zoom.getWidth(), 1f);
      assertEquals("no bars", fit.getWidth() * 4f / 3f, noBars.getWidth(), 1f);
      assertEquals("no bars", fit.getHeight() * 4f / 3f, noBars.getHeight(), 1f);

      app.tap("Audio");
      app.waitSeconds(1);
      app.shot("audio-sheet");
      app.click("German · Mono");
      for (int i = 0; i < 20 && !"de".equals(selectedAudioLanguage(player)); i++) app.waitSeconds(0.5);
      app.shot("german");
      assertEquals("de", selectedAudioLanguage(player));

      // Back to the list, then a channel whose stream the provider answers with 404.
      app.tap("Back");
      app.waitSeconds(1);
      app.tap("Sports Two 4K");
      // The player retries; 15 s after opening, a stream that has not started shows why.
      HostCodecs.waitFor(app, "HTTP 404", 60);
      app.shot("http-404");
      assertTrue("no plain error text: " + app.texts(),
          app.texts().contains("The provider says this file isn't there (HTTP 404). [E2004]"));
    }
  }

  /** Where the video view's layer draws, in the window (not clipped). */
  private static Rect videoBounds(SharedPlayer player) {
    LayoutCoordinates c = ((AndroidViewHolder) player.videoView.getParent()).getLayoutNode().getCoordinates();
    return LayoutCoordinatesKt.findRootCoordinates(c).localBoundingBoxOf(c, false);
  }

  private static String selectedAudioLanguage(SharedPlayer player) {
    for (Tracks.Group group : player.getPlayer().getCurrentTracks().getGroups()) {
      if (group.getType() != C.TRACK_TYPE_AUDIO) continue;
      for (int i = 0; i < group.length; i++) if (group.isTrackSelected(i)) return group.getTrackFormat(i).language;
    }
    return null;
  }
}
