package app.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job B6 from the app's start: the stub's viewer signs in, opens Settings (the dashboard's Library
 * shortcut), changes the password (the account stub stores it), logs out, cannot sign in with the
 * old password but can with the new one, resets the app (back at the start, signs in again),
 * then deletes the account with that password: the app is
 * signed out and the stub no longer knows the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountActionsJobTest {
  @Test
  public void changesPasswordSignsOutSignsInAgainAndDeletesTheAccount() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/signin-b6"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      openSettings(app);
      app.click("Change password");
      app.waitSeconds(1);
      setText(app, "Current password", "secret1");
      setText(app, "New password (6+ characters)", "secret9");
      app.click("Update");
      app.waitSeconds(2);
      app.shot("password-changed");
      assertTrue("no confirmation: " + app.texts(), app.texts().contains("Password changed."));

      app.scroll("Log out");
      app.click("Log out");
      app.waitSeconds(3);
      app.shot("logged-out");
      assertTrue("not signed out: " + app.texts(), app.texts().contains("Welcome to StreamBox"));

      steps(app, "tap Sign in", "tap Username or e-mail", "type viewer@example.com", "tap Password", "type secret1", "tap Sign In", "wait 2");
      assertTrue("the old password still works: " + app.texts(), app.texts().contains("Invalid username or password"));
      steps(app, "tap Password", "type secret9", "tap Sign In", "wait 3");
      List<String> texts = app.texts();
      assertTrue("the new password did not sign in: " + texts, texts.contains("Live TV") && texts.contains("Search"));

      openSettings(app);
      app.scroll("Reset app");
      app.click("Reset app");
      app.waitSeconds(1);
      app.click("Reset");
      app.waitSeconds(3);
      app.shot("reset");
      assertTrue("not back at the start after the reset: " + app.texts(), app.texts().contains("Welcome to StreamBox"));
      steps(app, "tap Sign in", "tap Username or e-mail", "type viewer@example.com", "tap Password", "type secret9", "tap Sign In", "wait 3");
      assertTrue("no sign-in after the reset: " + app.texts(), app.texts().contains("Live TV"));

      openSettings(app);
      app.scroll("Delete account");
      app.click("Delete account");
      app.waitSeconds(1);
      setText(app, "Password", "secret9");
      app.click("Delete forever");
      app.waitSeconds(3);
      app.shot("deleted");
      assertTrue("not signed out after deleting: " + app.texts(), app.texts().contains("Welcome to StreamBox"));
      steps(app, "tap Sign in", "tap Username or e-mail", "type viewer@example.com", "tap Password", "type secret9", "tap Sign In", "wait 2");
      texts = app.texts();
      assertTrue("the deleted account still signs in: " + texts, texts.contains("Invalid username or password"));
      assertFalse(texts.contains("Live TV"));
    }
  }

  /** Opens Settings through the dashboard's "Library" shortcut (the first node with the word; a section header shows it too). */
  private static void openSettings(AppDriver app) throws Exception {
    app.tap("Library");
    app.waitSeconds(2);
    app.shot("settings");
  }

  /** Puts text into the field (in any window) whose label shows the given text. */
  @SuppressWarnings("unchecked")
  private static void setText(AppDriver app, String label, String text) {
    for (SemanticsNode node : app.nodes()) {
      List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (shown == null || shown.stream().noneMatch(s -> s.getText().equals(label))) continue;
      for (SemanticsNode at = node; at != null; at = at.getParent()) {
        if (at.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
          ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) at.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
              .getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
          return;
        }
      }
    }
    throw new AssertionError("No field labelled \"" + label + "\": " + app.texts());
  }

  private static void steps(AppDriver app, String... lines) throws Exception {
    Path script = Files.createTempFile("b6", ".script");
    Files.write(script, List.of(lines));
    app.run(script);
  }
}
