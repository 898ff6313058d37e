package app.multiview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.iptv.model.ChannelInfo;
import app.playback.RootViewModel;
import app.playback2.MultiviewRequest;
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
 * Job D10 behind the premium check (the test, and only the test, marks the stored account paid):
 * from the TV guide, a channel's menu opens Multiview's picker seeded with that channel; two more
 * channels are picked from a category and "Watch 3 channels" plays them in the grid. A tap on a
 * view moves the sound there, a view's hold menu swaps two views and closes one, a double tap (or
 * the hold menu's "Watch fullscreen") shows one view fullscreen and back returns. The players may
 * stay buffering under Robolectric: the test reads what the multiview screen shows (each view's
 * label and the speaker mark of the audible one) and the multiview request the shell holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiviewJobTest {

  @Test
  public void threeChannelsSoundSwapAndRemove() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/multiview-job"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(4);
      app.tap("TV Guide");
      for (int i = 0; i < 20 && !app.texts().contains("World News HD"); i++) app.waitSeconds(1);
      app.shot("guide");
      RootViewModel root = new ViewModelProvider((ComponentActivity) app.activity()).get(RootViewModel.class);
      // Test-only: the entitlement becomes paid; the guide's view model sees it before the menu opens.
      kotlinx.coroutines.Job keepPaid = PaidPlan.keep(app.activity().getApplication());
      app.guide.GuideViewModel guide = new ViewModelProvider((ComponentActivity) app.activity()).get(app.guide.GuideViewModel.class);
      for (int i = 0; i < 20 && !Boolean.TRUE.equals(guide.getDvrEnabled().getValue()); i++) app.waitSeconds(1);
      app.waitSeconds(1);

      app.hold("World News HD");
      app.waitSeconds(2);
      app.click("Multiview");
      app.waitSeconds(2);
      app.shot("picker");
      List<String> texts = app.texts();
      assertTrue("picker not open: " + texts, texts.contains("Watch 1 channel") && texts.contains("World News HD") && texts.contains("Add a channel"));
      // Two more channels through the picker: "Add a channel", the Sports category (it stays
      // chosen for the second pick), a channel row.
      app.click("Add a channel");
      app.waitSeconds(2);
      app.click("Sports \u00b7 Home (2)");
      app.waitSeconds(2);
      app.shot("sports");
      app.click("Sports One FHD");
      app.waitSeconds(2);
      app.click("Add a channel");
      app.waitSeconds(2);
      app.click("Sports Two 4K");
      app.waitSeconds(2);
      app.shot("picked");
      app.click("Watch 3 channels");
      app.waitSeconds(3);
      app.shot("grid");
      assertEquals(List.of("World News HD", "Sports One FHD", "Sports Two 4K"), names(root));
      assertTrue("the grid's hint is not shown: " + app.texts(), app.texts().contains("Tap a view to hear it  \u00b7  Double-tap for fullscreen  \u00b7  Hold for options"));
      assertEquals("View 1 · World News HD", audible(app));

      // A tap on the second view gives it the sound.
      viewAction(app, 2, false);
      app.waitSeconds(1);
      app.shot("sound-2");
      assertEquals("View 2 · Sports One FHD", audible(app));

      // Hold the first view: swap it with the third.
      viewAction(app, 1, true);
      app.waitSeconds(2);
      app.shot("view-1-menu");
      app.click("Swap with View 3");
      app.waitSeconds(2);
      app.shot("swapped");
      assertEquals(List.of("Sports Two 4K", "Sports One FHD", "World News HD"), names(root));

      // Hold the second view: close it.
      viewAction(app, 2, true);
      app.waitSeconds(2);
      app.click("Close screen");
      app.waitSeconds(2);
      app.shot("closed");
      assertEquals(List.of("Sports Two 4K", "World News HD"), names(root));
      texts = app.texts();
      assertTrue("closed view still shown: " + texts, texts.stream().noneMatch(t -> t.startsWith("View ") && t.contains("Sports One FHD")));
      assertTrue("views not relabelled: " + texts, texts.stream().anyMatch(t -> t.startsWith("View 2 · World News HD")));

      // A double tap on the first view shows it fullscreen (alone, full size, no grid hint); back
      // returns to the grid; the hold menu's "Watch fullscreen" shows the second view fullscreen.
      doubleTap(app, 1);
      app.waitSeconds(1);
      app.shot("fullscreen-1");
      assertFullscreen(app, 1, true);
      app.back();
      app.waitSeconds(1);
      app.shot("grid-again");
      assertFullscreen(app, 1, false);
      viewAction(app, 2, true);
      app.waitSeconds(2);
      app.click("Watch fullscreen");
      app.waitSeconds(1);
      app.shot("fullscreen-2");
      assertFullscreen(app, 2, true);
      keepPaid.cancel(null);
    }
  }

  private static List<String> names(RootViewModel root) {
    MultiviewRequest request = (MultiviewRequest) root.playback.queueFlow.getValue();
    assertTrue("no multiview request", request != null);
    List<String> out = new ArrayList<>();
    for (Object channel : request.channels) out.add(((ChannelInfo) channel).name);
    return out;
  }

  /** The label ("View N · name", the provider left off) of the view showing the speaker mark. */
  private static String audible(AppDriver app) {
    List<String> texts = app.texts();
    List<String> marked = new ArrayList<>();
    for (int i = 1; i < texts.size(); i++) {
      if (texts.get(i).contains("\uD83D\uDD0A") && texts.get(i - 1).startsWith("View ")) marked.add(texts.get(i - 1));
    }
    assertEquals("one audible view expected: " + texts, 1, marked.size());
    String label = marked.get(0);
    String[] parts = label.split(" · ");
    return parts[0] + " · " + parts[1];
  }

  /** Whether view [n] fills the window and the grid's hint is gone. */
  private static void assertFullscreen(AppDriver app, int n, boolean fullscreen) {
    androidx.compose.ui.geometry.Rect r = tile(app, n).getBoundsInWindow();
    View decor = app.activity().getWindow().getDecorView();
    boolean full = r.getWidth() >= decor.getWidth() - 1 && r.getHeight() >= decor.getHeight() - 1;
    boolean hint = app.texts().stream().anyMatch(t -> t.startsWith("Tap a view to hear it"));
    assertEquals("view " + n + " at " + r + ", hint " + hint, fullscreen, full && !hint);
  }

  /** Two taps at the centre of view [n], 100 ms apart, dispatched to the window as touches. */
  private static void doubleTap(AppDriver app, int n) {
    androidx.compose.ui.geometry.Rect r = tile(app, n).getBoundsInWindow();
    float x = (r.getLeft() + r.getRight()) / 2f;
    float y = (r.getTop() + r.getBottom()) / 2f;
    View decor = app.activity().getWindow().getDecorView();
    for (int i = 0; i < 2; i++) {
      for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
        decor.dispatchTouchEvent(event);
        event.recycle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      }
    }
  }

  /** The tile (the long-clickable node) of the multiview view labelled "View [n] · …". */
  private static SemanticsNode tile(AppDriver app, int n) {
    for (SemanticsNode node : app.nodes()) {
      List<AnnotatedString> label = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (label == null || label.stream().noneMatch(s -> s.getText().startsWith("View " + n + " · "))) continue;
      for (SemanticsNode at = node; at != null; at = at.getParent()) {
        if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) return at;
      }
    }
    throw new AssertionError("no view " + n + ": " + app.texts());
  }

  /** Taps (or holds) the multiview tile labelled "View [n] · …". */
  @SuppressWarnings("unchecked")
  private static void viewAction(AppDriver app, int n, boolean hold) {
    SemanticsNode tile = tile(app, n);
    AccessibilityAction<Function0<Boolean>> action = tile.getConfig().get(hold ? SemanticsActions.INSTANCE.getOnLongClick() : SemanticsActions.INSTANCE.getOnClick());
    action.getAction().invoke();
  }
}
