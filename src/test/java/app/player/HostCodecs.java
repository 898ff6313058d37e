package app.player;

import android.media.MediaFormat;
import app.start.AppDriver;
import java.nio.ByteBuffer;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The host's part of playback under Robolectric: the device's MPEG audio decoder (the stub's live
 * channels send MPEG-1 Layer III audio in a transport stream), registered with Robolectric's
 * MediaCodec shadows. Like a decoder whose output nobody hears, it takes each access unit and
 * hands back no samples.
 */
final class HostCodecs {
  private HostCodecs() {}

  static void install() {
    MediaFormat format = new MediaFormat();
    format.setString(MediaFormat.KEY_MIME, "audio/mpeg");
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
        .setName("host.audio.mpeg")
        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
        .build());
    ShadowMediaCodec.addDecoder("host.audio.mpeg",
        new ShadowMediaCodec.CodecConfig(100_000, 100_000, (ByteBuffer in, ByteBuffer out) -> in.position(in.limit())));
  }

  /** Lets time pass until some node shows [text] (a list that loads), at most [seconds]. */
  static void waitFor(AppDriver app, String text, int seconds) throws Exception {
    for (int i = 0; i < seconds * 2 && !app.texts().toString().contains(text); i++) {
      app.waitSeconds(0.5);
      if (i % 20 == 19) app.shot("waiting-" + i);
    }
  }
}
