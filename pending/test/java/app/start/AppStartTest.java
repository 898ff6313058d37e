package app.start;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts MainActivity as the launcher does, through XtreamApp and its Hilt graph, and checks the
 * first screen: a new install opens the shell on Home, with the five main destinations in the bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
  @Test
  public void firstScreenIsTheShellOnHome() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/start-test"))) {
      app.launch();
      List<String> texts = app.texts();
      for (String label : new String[] {"Home", "Live TV", "Movies", "Series", "Search"}) {
        assertTrue("\"" + label + "\" not on the first screen: " + texts, texts.contains(label));
      }
      assertTrue("XtreamApp did not start", app.activity().getApplication() instanceof app.brisatro.mobile.XtreamApp);
    }
  }
}
