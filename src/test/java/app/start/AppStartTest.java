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
 * first screen: a new install is not signed in, so it opens on the cloud sign-in's welcome step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
  @Test
  public void opensOnTheSignInWelcomeAndSignsIn() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/start-test"))) {
      app.launch();
      List<String> texts = app.texts();
      for (String text : new String[] {"Welcome to StreamBox", "StreamBox", "Sign in", "Sign in with a 6-digit code"}) {
        assertTrue("\"" + text + "\" not on the first screen: " + texts, texts.contains(text));
      }
      assertTrue("XtreamApp did not start", app.activity().getApplication() instanceof app.brisatro.mobile.XtreamApp);

      // B1: the stub's verified user signs in with name and password (the README's example
      // script), and the shell replaces the sign-in.
      app.run(java.nio.file.Paths.get("start/example.script"));
      texts = app.texts();
      assertTrue("shell not shown after sign-in: " + texts, texts.contains("Live TV") && texts.contains("Search"));
    }
  }
}
