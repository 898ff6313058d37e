package app.browse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.playback.RootViewModel;
import app.start.AppDriver;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Taps for the job tests of this package. The dashboard shows "Movies" and "Series" as library
 * figures above the navigation bar, so AppDriver.tap (the first node with the text) would hit
 * those; the bar's item is the last node showing the label.
 */
public final class ShellTaps {
  private ShellTaps() {}

  public static void tapDestination(AppDriver app, String label) {
    SemanticsNode last = null;
    List<SemanticsNode> nodes = new ArrayList<>();
    for (ViewRootForTest root : roots(app.activity().getWindow().getDecorView(), new ArrayList<>())) {
      collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
    }
    for (SemanticsNode node : nodes) {
      List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (text != null) for (AnnotatedString s : text) if (s.getText().equals(label)) last = node;
    }
    if (last == null) throw new AssertionError("No \"" + label + "\" on screen: " + app.texts());
    Rect r = last.getBoundsInWindow();
    float x = (r.getLeft() + r.getRight()) / 2f;
    float y = (r.getTop() + r.getBottom()) / 2f;
    View decor = app.activity().getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
    decor.dispatchTouchEvent(press);
    press.recycle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(release);
    release.recycle();
  }

  /**
   * Closes the player with its Back button if it is still open (the stub's streams are no real
   * video, so it may have given up already). The player is drawn over the page, so its Back is the
   * last node with that description.
   */
  public static void closePlayer(AppDriver app, RootViewModel root) throws Exception {
    if (root.playback.currentItemFlow.getValue() == null) return;
    View decor = app.activity().getWindow().getDecorView();
    if (!app.texts().contains("Play / pause")) {
      // The controls hid after 4 s: a tap on the player shows them again.
      touch(app, decor.getWidth() / 2f, decor.getHeight() / 2f);
    }
    if (!app.texts().contains("Play / pause")) return;
    tapLastDescribed(app, "Back");
  }

  /** Taps the last node described as [description] (icon buttons have no text). */
  public static void tapLastDescribed(AppDriver app, String description) throws InterruptedException {
    View decor = app.activity().getWindow().getDecorView();
    List<SemanticsNode> nodes = new ArrayList<>();
    for (ViewRootForTest r : roots(decor, new ArrayList<>())) collect(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
    SemanticsNode last = null;
    for (SemanticsNode node : nodes) {
      List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
      if (described != null && described.contains(description)) last = node;
    }
    if (last == null) throw new AssertionError("Nothing described as \"" + description + "\": " + app.texts());
    Rect r = last.getBoundsInWindow();
    touch(app, (r.getLeft() + r.getRight()) / 2f, (r.getTop() + r.getBottom()) / 2f);
  }

  private static void touch(AppDriver app, float x, float y) throws InterruptedException {
    View decor = app.activity().getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
    decor.dispatchTouchEvent(press);
    press.recycle();
    app.waitSeconds(0.05);
    MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(release);
    release.recycle();
    app.waitSeconds(1);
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
