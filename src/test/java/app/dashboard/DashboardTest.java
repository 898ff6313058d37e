package app.dashboard;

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
 * D1: after sign-in the shell opens on the dashboard, which shows its sections (greeting and
 * account header, shortcuts, Continue Watching, Your Services, Library) and a card for the
 * account's stub provider (its sync done); tapping the card opens the provider's account details
 * as the stub's player_api reports them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
  @Test
  public void dashboardAfterSignInShowsSectionsAndTheStubProvider() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/dashboard-test"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(3);
      List<String> texts = app.texts();
      assertTrue("no greeting: " + texts, texts.stream().anyMatch(t -> t.startsWith("Good ")));
      for (String text : new String[] {"viewer", "TV Guide", "Favorites", "Recordings", "Continue Watching", "Your Services", "Home", "http://127.0.0.1", "Done"}) {
        assertTrue("\"" + text + "\" not on the dashboard: " + texts, texts.contains(text));
      }
      app.tap("Home");
      app.waitSeconds(1);
      // The details open in a bottom sheet, a window of its own.
      texts = dialogTexts();
      assertTrue("the provider's details did not open: " + texts, texts.contains("Account") && texts.contains("Connections"));
    }
  }

  /** The texts of the dialog window shown last (a bottom sheet or an alert). */
  static List<String> dialogTexts() {
    List<String> out = new java.util.ArrayList<>();
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) return out;
    collect(dialog.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(android.view.View view, List<String> out) {
    if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
      texts(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  private static void texts(androidx.compose.ui.semantics.SemanticsNode node, List<String> out) {
    List<androidx.compose.ui.text.AnnotatedString> text = node.getConfig().getOrElseNullable(
        androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
    if (text != null) for (androidx.compose.ui.text.AnnotatedString s : text) out.add(s.getText());
    for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) texts(child, out);
  }
}
