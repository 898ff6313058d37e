package app.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.AppDriver;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job B1 from the app's start: the account stub's unverified user signs in with a wrong password
 * (the message shows and the card stays), then with the right one, gets the e-mail code step,
 * enters a wrong code (message, stays) and then the code the stub mailed; the shell opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInJobTest {
  @Test
  public void unverifiedUserSignsInThroughTheEmailCodeStep() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/signin-b1"))) {
      app.launch();
      app.waitSeconds(4);
      tap(app, "Sign in");
      tap(app, "Username or e-mail");
      type(app, "newbie");
      tap(app, "Password");
      type(app, "wrong-password");
      tap(app, "Sign In");
      app.waitSeconds(2);
      List<String> texts = app.texts();
      assertTrue("no wrong-password message: " + texts, texts.contains("Invalid username or password"));
      assertTrue("left the sign-in card: " + texts, texts.contains("Sign In"));

      tap(app, "Password");
      type(app, "secret2");
      tap(app, "Sign In");
      app.waitSeconds(2);
      texts = app.texts();
      assertTrue("no e-mail code step: " + texts, texts.contains("Verify your e-mail"));
      assertTrue(texts.contains("We e-mailed a 6-digit code to newbie@example.com."));

      String mailed = outbox("newbie@example.com");
      String wrong = mailed.equals("000000") ? "111111" : "000000";
      tap(app, "Verification code");
      type(app, wrong);
      tap(app, "Verify & Continue");
      app.waitSeconds(2);
      texts = app.texts();
      assertTrue("no wrong-code message: " + texts, texts.contains("Invalid or expired code"));
      assertTrue("left the code step: " + texts, texts.contains("Verify your e-mail"));

      tap(app, "Verification code");
      type(app, mailed);
      tap(app, "Verify & Continue");
      app.waitSeconds(4);
      texts = app.texts();
      assertTrue("shell not shown after the code: " + texts, texts.contains("Live TV") && texts.contains("Search"));
      assertFalse(texts.contains("Verify your e-mail"));
    }
  }

  /** A tap or a typed text as a script step: the driver's script runner waits and saves the screen after it. */
  private static void tap(AppDriver app, String text) throws Exception {
    step(app, "tap " + text);
  }

  private static void type(AppDriver app, String text) throws Exception {
    step(app, "type " + text);
  }

  private static void step(AppDriver app, String line) throws Exception {
    java.nio.file.Path script = java.nio.file.Files.createTempFile("step", ".script");
    java.nio.file.Files.write(script, List.of(line));
    app.run(script);
  }

  /** The code the account stub "mailed" to this address (its GET /outbox). */
  private static String outbox(String email) throws Exception {
    URL url = new URL(System.getProperty("app.accounts.baseUrl") + "/outbox?email=" + email);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try (InputStream in = connection.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code");
    }
  }
}
