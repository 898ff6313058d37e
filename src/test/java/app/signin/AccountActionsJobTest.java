package app.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import android.view.View;
import android.view.ViewGroup;
import app.guide.Windows;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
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
      Windows.INSTANCE.click(app, "Change password");
      app.waitSeconds(1);
      setText(app, "Current password", "secret1");
      setText(app, "New password (6+ characters)", "secret9");
      Windows.INSTANCE.click(app, "Update");
      app.waitSeconds(2);
      app.shot("password-changed");
      assertTrue("no confirmation: " + Windows.INSTANCE.texts(app), Windows.INSTANCE.texts(app).contains("Password changed."));

      scrollUntil(app, "Log out");
      Windows.INSTANCE.click(app, "Log out");
      app.waitSeconds(3);
      app.shot("logged-out");
      assertTrue("not signed out: " + app.texts(), app.texts().contains("Welcome to StreamBox"));

      steps(app, "tap Sign in", "tap Username or e-mail", "type viewer@example.com", "tap Password", "type secret1", "tap Sign In", "wait 2");
      assertTrue("the old password still works: " + app.texts(), app.texts().contains("Invalid username or password"));
      steps(app, "tap Password", "type secret9", "tap Sign In", "wait 3");
      List<String> texts = app.texts();
      assertTrue("the new password did not sign in: " + texts, texts.contains("Live TV") && texts.contains("Search"));

      openSettings(app);
      scrollUntil(app, "Reset app");
      Windows.INSTANCE.click(app, "Reset app");
      app.waitSeconds(1);
      Windows.INSTANCE.click(app, "Reset");
      app.waitSeconds(3);
      app.shot("reset");
      assertTrue("not back at the start after the reset: " + app.texts(), app.texts().contains("Welcome to StreamBox"));
      steps(app, "tap Sign in", "tap Username or e-mail", "type viewer@example.com", "tap Password", "type secret9", "tap Sign In", "wait 3");
      assertTrue("no sign-in after the reset: " + app.texts(), app.texts().contains("Live TV"));

      openSettings(app);
      scrollUntil(app, "Delete account");
      Windows.INSTANCE.click(app, "Delete account");
      app.waitSeconds(1);
      setText(app, "Password", "secret9");
      Windows.INSTANCE.click(app, "Delete forever");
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

  /** Scrolls the Settings list (the last scrollable node) item by item until a node shows the text. */
  @SuppressWarnings("unchecked")
  private static void scrollUntil(AppDriver app, String text) throws Exception {
    for (int index = 0; index < 21 && !Windows.INSTANCE.texts(app).contains(text); index++) {
      SemanticsNode list = null;
      for (SemanticsNode node : nodes(app)) if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) list = node;
      if (list == null) break;
      ((AccessibilityAction<Function1<Integer, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction().invoke(index);
      app.waitSeconds(0.3);
    }
    app.shot("scrolled");
    assertTrue("\"" + text + "\" never came into view: " + Windows.INSTANCE.texts(app), Windows.INSTANCE.texts(app).contains(text));
  }

  /** Puts text into the field (in any window) whose label shows the given text. */
  @SuppressWarnings("unchecked")
  private static void setText(AppDriver app, String label, String text) {
    for (SemanticsNode node : nodes(app)) {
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
    throw new AssertionError("No field labelled \"" + label + "\": " + Windows.INSTANCE.texts(app));
  }

  /** The semantics nodes of every window of the app (dialogs open in windows of their own). */
  @SuppressWarnings("unchecked")
  private static List<SemanticsNode> nodes(AppDriver app) {
    List<SemanticsNode> out = new ArrayList<>();
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      java.lang.reflect.Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      for (View view : new ArrayList<>((List<View>) views.get(instance))) collectRoots(view, out);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    return out;
  }

  private static void collectRoots(View view, List<SemanticsNode> out) {
    if (view instanceof ViewRootForTest) collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collectRoots(group.getChildAt(i), out);
    }
  }

  private static void collect(SemanticsNode node, List<SemanticsNode> out) {
    out.add(node);
    for (SemanticsNode child : node.getChildren()) collect(child, out);
  }

  private static void steps(AppDriver app, String... lines) throws Exception {
    Path script = Files.createTempFile("b6", ".script");
    Files.write(script, List.of(lines));
    app.run(script);
  }
}
