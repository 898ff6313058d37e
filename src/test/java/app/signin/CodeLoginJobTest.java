package app.signin;

import static org.junit.Assert.assertTrue;

import app.start.AppDriver;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job B2's code login from the app's start (the sixth digit submits the code): a wrong code shows
 * the server's message and stays;
 * the account's login code (code login switched on at the account stub, as Settings' "Enable code
 * login" does) signs in and the shell opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeLoginJobTest {
  @Test
  public void signsInWithTheAccountsLoginCode() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/signin-b2"))) {
      toggle(true);
      try {
        app.launch();
        steps(app, "wait 4", "tap Sign in with a 6-digit code", "tap 6-digit code", "type 000000", "wait 2");
        List<String> texts = app.texts();
        assertTrue("no wrong-code message: " + texts, texts.contains("Invalid code"));
        assertTrue("left the code login: " + texts, texts.contains("Sign in with a code"));

        steps(app, "tap 6-digit code", "type 482913", "wait 4");
        texts = app.texts();
        assertTrue("shell not shown after the code: " + texts, texts.contains("Live TV") && texts.contains("Search"));
      } finally {
        toggle(false);
      }
    }
  }

  /** Switches the stub viewer's code login (its /auth/login-code/toggle). */
  private static void toggle(boolean enabled) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("app.accounts.baseUrl") + "/auth/login-code/toggle").openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.getOutputStream().write(new JSONObject().put("usernameOrEmail", "viewer").put("enabled", enabled).toString().getBytes(StandardCharsets.UTF_8));
    connection.getInputStream().close();
  }

  private static void steps(AppDriver app, String... lines) throws Exception {
    Path script = Files.createTempFile("b2", ".script");
    Files.write(script, List.of(lines));
    app.run(script);
  }
}
