package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * the player's Play / pause button pauses and resumes it, the Audio sheet switches to the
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

      app.tap("Audio");
      app.waitSeconds(1);
      app.shot("audio-sheet");
      app.click("German");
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

  private static String selectedAudioLanguage(SharedPlayer player) {
    for (Tracks.Group group : player.getPlayer().getCurrentTracks().getGroups()) {
      if (group.getType() != C.TRACK_TYPE_AUDIO) continue;
      for (int i = 0; i < group.length; i++) if (group.isTrackSelected(i)) return group.getTrackFormat(i).language;
    }
    return null;
  }
}
