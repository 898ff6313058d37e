package app.multiview;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.guide.Windows;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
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
      longClick(app, "World News HD");
      app.waitSeconds(2);
      app.shot("channel-menu");
      List<String> texts = Windows.INSTANCE.texts(app);
      assertTrue("channel menu has no Multiview: " + texts, texts.contains("Multiview"));

      Windows.INSTANCE.click(app, "Multiview");
      app.waitSeconds(2);
      app.shot("locked");
      texts = Windows.INSTANCE.texts(app);
      assertTrue("locked state not shown: " + texts, texts.contains("Premium Feature"));
    }
  }

  /** Long-presses (the semantics long click of the nearest long-clickable ancestor) the node showing [text]. */
  @SuppressWarnings("unchecked")
  private static void longClick(AppDriver app, String text) {
    List<SemanticsNode> nodes = new ArrayList<>();
    for (ViewRootForTest root : roots(app.activity().getWindow().getDecorView(), new ArrayList<>())) {
      collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
    }
    for (SemanticsNode node : nodes) {
      List<AnnotatedString> label = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (label == null || label.stream().noneMatch(s -> s.getText().equals(text))) continue;
      for (SemanticsNode at = node; at != null; at = at.getParent()) {
        if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) {
          AccessibilityAction<Function0<Boolean>> action = at.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick());
          action.getAction().invoke();
          return;
        }
      }
    }
    throw new AssertionError("nothing long-clickable shows \"" + text + "\": " + app.texts());
  }

  private static void collect(SemanticsNode node, List<SemanticsNode> out) {
    out.add(node);
    for (SemanticsNode child : node.getChildren()) collect(child, out);
  }

  private static List<ViewRootForTest> roots(View view, List<ViewRootForTest> out) {
    if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) roots(group.getChildAt(i), out);
    }
    return out;
  }
}
