package app.multiview;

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
 * Job D10 as the unpaid user it starts as (the account stub answers unpaid): from the TV guide, a
 * channel's menu (long press) offers "Multiview"; choosing it shows the locked state, the
 * "Premium Feature" notice, and no multiview opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiviewLockedTest {

  @Test
  public void unpaidUserSeesTheLockedState() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/multiview-d10"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(4);
      app.tap("TV Guide");
      app.waitSeconds(8);
      app.shot("guide");
      app.hold("World News HD");
      app.waitSeconds(2);
      app.shot("channel-menu");
      List<String> texts = app.texts();
      assertTrue("channel menu has no Multiview: " + texts, texts.contains("Multiview"));

      app.click("Multiview");
      app.waitSeconds(2);
      app.shot("locked");
      texts = app.texts();
      assertTrue("locked state not shown: " + texts, texts.contains("Premium Feature"));
    }
  }
}
