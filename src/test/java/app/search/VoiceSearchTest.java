package app.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Job D9 by voice from the app's start: with a recognition service on the host and the microphone
 * granted, a tap on the mic shows "Listening…"; the recognizer (Robolectric's shadow) delivers the
 * spoken channel name, which becomes the query (shown in the field) and finds the channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceSearchTest {

  @Test
  public void spokenChannelNameIsSearched() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/search-voice"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(6);
      ResolveInfo service = new ResolveInfo();
      service.serviceInfo = new ServiceInfo();
      service.serviceInfo.packageName = "host.speech";
      service.serviceInfo.name = "host.speech.Recognizer";
      shadowOf(app.activity().getPackageManager())
          .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
      shadowOf(app.activity().getApplication()).grantPermissions("android.permission.RECORD_AUDIO");

      app.tap("Search");
      app.waitSeconds(2);
      app.tap("Voice search");
      app.waitSeconds(1);
      app.shot("voice-listening");
      assertTrue("no listening row: " + app.texts(), app.texts().contains("Listening\u2026"));

      Bundle results = new Bundle();
      results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("World News HD")));
      ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
      recognizer.triggerOnResults(results);
      for (int i = 0; i < 40 && !app.texts().contains("Live channels"); i++) app.waitSeconds(0.5);
      app.shot("voice-results");
      List<String> texts = app.texts();
      assertTrue("spoken channel not found: " + texts, texts.contains("Live channels") && Collections.frequency(texts, "World News HD") >= 2);
      assertFalse("still listening: " + texts, texts.contains("Listening\u2026") || texts.contains("City News"));
    }
  }
}
