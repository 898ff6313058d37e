package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import stubs.Stubs;

/**
 * Drives the app as a user would, with Robolectric as its host: starts the stubs (once per JVM)
 * and points the app's base-URL settings at them, launches the launcher activity through the app's own
 * Application, then follows a script of steps and saves the screen as a PNG after each one.
 *
 * <p>Script lines: {@code tap <text>} taps the node showing that text (or content description),
 * {@code type <text>} types into the focused field, {@code back} presses back, {@code wait <n>}
 * lets n seconds pass; blank lines and lines starting with # are skipped.
 */
public final class AppDriver implements AutoCloseable {
  private static final String MAIN_ACTIVITY = "app.brisatro.mobile.MainActivity";

  private final File shots;
  private ActivityController<? extends Activity> controller;
  private int step;

  public AppDriver(File shots) throws Exception {
    this.shots = shots;
    shots.mkdirs();
    Stubs.ensureRunning();
  }

  public Activity activity() {
    return controller.get();
  }

  /** Starts the launcher activity as the home screen would, then lets a second pass. */
  public void launch() throws Exception {
    launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
  }

  /** Starts the launcher activity with this intent (after {@link #close}, a second start). */
  @SuppressWarnings("unchecked")
  public void launch(Intent intent) throws Exception {
    resetComposeMainDispatcher();
    // Animations off, as on a test device: an endless progress spinner would otherwise ask for a
    // frame every frame, and Robolectric's clock would never let idleFor return.
    android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
        android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(MAIN_ACTIVITY);
    controller = Robolectric.buildActivity(main, intent).setup();
    waitSeconds(1);
    shot("launch");
  }

  /**
   * Compose keeps its main-thread dispatcher (and its frame clock) in a static, bound to the
   * Choreographer of the first test; Robolectric gives each test a new one, so a second start in
   * the same JVM would never get a frame. Points both at this test's Choreographer.
   */
  private static void resetComposeMainDispatcher() {
    Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
    Choreographer choreographer = Choreographer.getInstance();
    ReflectionHelpers.setField(dispatcher, "choreographer", choreographer);
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
    Object clock = ReflectionHelpers.getField(dispatcher, "frameClock");
    ReflectionHelpers.setField(clock, "choreographer", choreographer);
  }

  /** Runs each step of the script and saves the screen after it. */
  public void run(Path script) throws Exception {
    for (String raw : Files.readAllLines(script)) {
      String line = raw.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      int space = line.indexOf(' ');
      String verb = space < 0 ? line : line.substring(0, space);
      String arg = space < 0 ? "" : line.substring(space + 1).trim();
      switch (verb) {
        case "tap":
          tap(arg);
          break;
        case "type":
          type(arg);
          break;
        case "back":
          back();
          break;
        case "wait":
          waitSeconds(Double.parseDouble(arg));
          break;
        default:
          throw new IllegalArgumentException("Unknown step: " + line);
      }
      waitSeconds(0.5);
      shot(verb + (arg.isEmpty() ? "" : "-" + arg));
    }
  }

  /** Lets real and simulated time pass together, so network replies and frames both arrive. */
  public void waitSeconds(double seconds) throws InterruptedException {
    long end = System.nanoTime() + (long) (seconds * 1e9);
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      layOut();
      Thread.sleep(16);
    } while (System.nanoTime() < end);
  }

  /**
   * Robolectric's window draws no frames, and Compose runs a pending measure (in which Scaffold's
   * page and lazy rows compose their content) from its draw unless a size changed: runs it as a
   * drawn frame would.
   */
  private static void layOut() {
    Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
        AppDriver.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
    List<ViewRootForTest> roots = new ArrayList<>();
    for (View window : new ArrayList<View>(ReflectionHelpers.getField(windows, "mViews"))) roots(window, roots);
    for (ViewRootForTest root : roots) if (root.getHasPendingMeasureOrLayout()) root.measureAndLayoutForTest();
  }

  public void tap(String text) throws Exception {
    SemanticsNode node = find(text);
    if (node == null) throw new AssertionError("Nothing on screen shows \"" + text + "\". Shown: " + texts());
    Rect r = node.getBoundsInWindow();
    float x = (r.getLeft() + r.getRight()) / 2f;
    float y = (r.getTop() + r.getBottom()) / 2f;
    View decor = activity().getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
    decor.dispatchTouchEvent(press);
    press.recycle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(release);
    release.recycle();
  }

  @SuppressWarnings("unchecked")
  public void type(String text) {
    for (SemanticsNode node : nodes()) {
      SemanticsConfiguration config = node.getConfig();
      Boolean focused = config.getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null);
      if (Boolean.TRUE.equals(focused) && config.contains(SemanticsActions.INSTANCE.getSetText())) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
            config.get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        return;
      }
    }
    throw new AssertionError("No focused text field to type \"" + text + "\" into. Shown: " + texts());
  }

  public void back() {
    ((ComponentActivity) activity()).getOnBackPressedDispatcher().onBackPressed();
  }

  /** Saves the decor view as step number and name, and prints the texts it shows. */
  public File shot(String name) throws IOException {
    View decor = activity().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File file = new File(shots, String.format("%02d-%s.png", step++, name.replaceAll("[^A-Za-z0-9._-]+", "_")));
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("[screen] " + file + " shows " + texts());
    return file;
  }

  /** The texts and content descriptions on screen, in tree order. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    for (SemanticsNode node : nodes()) out.addAll(labels(node));
    return out;
  }

  private static List<String> labels(SemanticsNode node) {
    List<String> out = new ArrayList<>();
    SemanticsConfiguration config = node.getConfig();
    List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (text != null) for (AnnotatedString s : text) out.add(s.getText());
    AnnotatedString editable = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
    if (editable != null) out.add(editable.getText());
    List<String> description = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (description != null) out.addAll(description);
    return out;
  }

  /** The node showing exactly this text, else the first whose text contains it. */
  private SemanticsNode find(String text) {
    SemanticsNode partial = null;
    for (SemanticsNode node : nodes()) {
      for (String label : labels(node)) {
        if (label.equals(text)) return node;
        if (partial == null && label.contains(text)) partial = node;
      }
    }
    return partial;
  }

  /** Every semantics node of the activity's window, unmerged. */
  public List<SemanticsNode> nodes() {
    List<SemanticsNode> out = new ArrayList<>();
    for (ViewRootForTest root : roots(activity().getWindow().getDecorView(), new ArrayList<>())) {
      collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }
    return out;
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

  @Override
  public void close() {
    if (controller != null) controller.pause().stop().destroy();
  }
}
