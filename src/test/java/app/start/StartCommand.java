package app.start;

import java.io.File;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app under Robolectric and follows the script
 * named by -Dscript (default start/example.script), saving a PNG per step under -Dshots
 * (default target/start). Not matched by Surefire's default test names, so it runs only when
 * asked for with -Dtest=StartCommand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
  @Test
  public void run() throws Exception {
    try (AppDriver app = new AppDriver(new File(System.getProperty("shots", "target/start")))) {
      app.launch();
      app.run(Paths.get(System.getProperty("script", "start/example.script")));
    }
  }
}
