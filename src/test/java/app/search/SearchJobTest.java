package app.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job D9 from the app's start: the stub account's Xtream provider (demo/demo) is synced after
 * sign-in; in the Search destination a one-letter query only prompts, a channel is found by its
 * name, a movie by its title and a programme of the stub's guide by its title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {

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
  public void searchFindsAChannelAMovieAndAProgramme() throws Exception {
    try (AppDriver app = signedIn("search-d9")) {
      // Opening the TV guide imports the stub's guide (programmes are searched in it).
      app.tap("TV Guide");
      app.waitSeconds(6);
      app.back();
      app.waitSeconds(1);
      app.tap("Search");
      app.waitSeconds(2);
      app.shot("search-open");
      app.tap("Channels, shows, movies, series");
      app.waitSeconds(1);
      app.shot("search-field");
      app.type("w");
      app.waitSeconds(1.5);
      List<String> texts = app.texts();
      assertTrue("one letter should only prompt: " + texts, texts.contains("Find anything"));

      app.type("world");
      waitFor(app, "World News HD");
      app.shot("search-world");
      texts = app.texts();
      assertTrue("channel not found: " + texts, texts.contains("World News HD") && texts.contains("Live channels"));
      assertFalse("other channels listed: " + texts, texts.contains("City News"));

      app.type("harbor");
      waitFor(app, "Harbor Run (2019)");
      app.shot("search-harbor");
      texts = app.texts();
      assertTrue("movie not found: " + texts, texts.contains("Harbor Run (2019)") && texts.contains("Movies"));
      assertFalse("stale channel result: " + texts, texts.contains("World News HD"));

      app.type("tennis");
      waitFor(app, "Tennis Open");
      app.shot("search-tennis");
      texts = app.texts();
      assertTrue("programme not found: " + texts, texts.contains("Tennis Open") && texts.contains("On TV"));
    }
  }
}
