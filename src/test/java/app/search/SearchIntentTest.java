package app.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job A2 from the app's start: after sign-in (the stub account's provider synced) a SEARCH intent
 * delivered to the running app (MainActivity.onNewIntent -> handleIntent) opens Search with its
 * query, and the query's results show; so does a SEARCH intent the activity is started with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchIntentTest {

  private static AppDriver signedIn(String shots) throws Exception {
    AppDriver app = new AppDriver(new File("target/" + shots));
    app.launch();
    app.run(Paths.get("start/example.script"));
    app.waitSeconds(6);
    return app;
  }

  private static void waitFor(AppDriver app, String text) throws Exception {
    for (int i = 0; i < 40 && !app.texts().contains(text); i++) app.waitSeconds(0.5);
  }

  @Test
  public void searchIntentOpensSearchWithItsQuery() throws Exception {
    try (AppDriver app = signedIn("search-a2")) {
      assertFalse(app.texts().contains("Find anything"));
      Intent search = new Intent(Intent.ACTION_SEARCH).putExtra("query", "Night Shift");
      ((app.brisatro.mobile.MainActivity) app.activity()).onNewIntent(search);
      waitFor(app, "Night Shift");
      app.shot("search-intent");
      List<String> texts = app.texts();
      assertTrue("Search not opened with the query: " + texts, texts.contains("Night Shift") && texts.contains("Movies"));

      // Started again (MainActivity.onCreate) with a SEARCH intent; a blank query opens Search empty.
      app.close();
      app.launch(new Intent(Intent.ACTION_SEARCH).putExtra("query", "Cartoon"));
      waitFor(app, "Cartoon Land");
      texts = app.texts();
      assertTrue("Search not opened with the query: " + texts, texts.contains("Cartoon") && texts.contains("Cartoon Land"));

      app.close();
      app.launch(new Intent(Intent.ACTION_SEARCH).putExtra("query", " "));
      waitFor(app, "Find anything");
      texts = app.texts();
      assertTrue("blank query should open Search empty: " + texts, texts.contains("Find anything") && !texts.contains("Cartoon Land"));
    }
  }
}
