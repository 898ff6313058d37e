package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
 * {@code hold <text>} long-presses it, {@code scroll <text>} scrolls the lists (the page first)
 * until it shows, {@code type <text>} types into the focused field, {@code back} presses back (the
 * topmost window gets it), {@code wait <n>} lets n seconds pass; blank lines and lines starting
 * with # are skipped. Every window of the app on screen counts (dialogs, sheets and popups open in
 * windows of their own).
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
    NoInfiniteFrames.install();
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
        case "hold":
          hold(arg);
          break;
        case "scroll":
          scroll(arg);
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
    List<ViewRootForTest> roots = new ArrayList<>();
    for (View window : new ArrayList<View>(ReflectionHelpers.getField(windowManager(), "mViews"))) roots(window, roots);
    for (ViewRootForTest root : roots) if (root.getHasPendingMeasureOrLayout()) root.measureAndLayoutForTest();
  }

  private static Object windowManager() {
    return ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
        AppDriver.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
  }

  /** A window of the app on screen: its root view, its layout params and where it stands. */
  private static final class Window {
    final View root;
    final WindowManager.LayoutParams params;
    final android.graphics.Rect frame = new android.graphics.Rect();

    Window(View root, WindowManager.LayoutParams params, View screen) {
      this.root = root;
      this.params = params;
      // Robolectric lays every window out from the screen's corner; the window manager places it by its gravity.
      Gravity.apply(params.gravity, root.getWidth(), root.getHeight(),
          new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, frame);
    }
  }

  /** The app's windows on screen, the bottom one first (windows of activities already destroyed left out). */
  private List<Window> windows() {
    Object global = windowManager();
    List<View> views = ReflectionHelpers.getField(global, "mViews");
    List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(global, "mParams");
    List<Window> out = new ArrayList<>();
    for (int i = 0; i < views.size(); i++) {
      View view = views.get(i);
      Activity owner = activityOf(view.getContext());
      if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE && (owner == null || !owner.isDestroyed())) {
        out.add(new Window(view, params.get(i), activity().getWindow().getDecorView()));
      }
    }
    return out;
  }

  private static Activity activityOf(Context context) {
    if (context instanceof Activity) return (Activity) context;
    return context instanceof ContextWrapper ? activityOf(((ContextWrapper) context).getBaseContext()) : null;
  }

  /** Taps the middle of the node showing the text, as a finger would: the topmost window at that point gets the touch. */
  public void tap(String text) throws Exception {
    layOut();
    Map<SemanticsNode, Window> shown = shown();
    SemanticsNode node = find(text, shown.keySet());
    if (node == null) throw new AssertionError("Nothing on screen shows \"" + text + "\". Shown: " + texts());
    Rect r = node.getBoundsInWindow();
    int screenX = shown.get(node).frame.left + (int) ((r.getLeft() + r.getRight()) / 2f);
    int screenY = shown.get(node).frame.top + (int) ((r.getTop() + r.getBottom()) / 2f);
    List<Window> windows = windows();
    Collections.reverse(windows);
    Window top = windows.stream().filter(w -> w.frame.contains(screenX, screenY)).findFirst().orElse(shown.get(node));
    float x = screenX - top.frame.left;
    float y = screenY - top.frame.top;
    View decor = top.root;
    long down = SystemClock.uptimeMillis();
    MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
    decor.dispatchTouchEvent(press);
    press.recycle();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(release);
    release.recycle();
  }

  /** Long-presses (the semantics long click of the nearest long-clickable ancestor) the node showing the text. */
  @SuppressWarnings("unchecked")
  public void hold(String text) {
    SemanticsNode target = null;
    for (boolean exact : new boolean[] {true, false}) {
      for (SemanticsNode node : nodes()) {
        if (target == null && labels(node).stream().anyMatch(l -> exact ? l.equals(text) : l.contains(text))) {
          target = ancestor(node, SemanticsActions.INSTANCE.getOnLongClick());
        }
      }
    }
    if (target == null) throw new AssertionError("Nothing long-clickable shows \"" + text + "\". Shown: " + texts());
    ((AccessibilityAction<Function0<Boolean>>) target.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick())).getAction().invoke();
  }

  /**
   * Clicks (the semantics click of the nearest clickable ancestor) the node showing exactly the text,
   * the first on screen if any is, top window first; with an occurrence, the node of that index
   * among all showing it (one off screen too).
   */
  @SuppressWarnings("unchecked")
  public void click(String text, Integer occurrence) {
    List<Map.Entry<SemanticsNode, Window>> showing = new ArrayList<>();
    for (Map.Entry<SemanticsNode, Window> e : shown().entrySet()) if (labels(e.getKey()).contains(text)) showing.add(e);
    Map.Entry<SemanticsNode, Window> hit = occurrence != null ? (occurrence < showing.size() ? showing.get(occurrence) : null)
        : showing.stream().filter(e -> {
          Rect r = e.getKey().getBoundsInWindow();
          return r.getWidth() > 4f && r.getHeight() > 4f && r.getLeft() >= 0f && r.getRight() <= e.getValue().root.getWidth() && r.getBottom() <= e.getValue().root.getHeight();
        }).findFirst().orElse(showing.isEmpty() ? null : showing.get(0));
    if (hit == null) throw new AssertionError("\"" + text + "\" not on screen: " + texts());
    SemanticsNode target = ancestor(hit.getKey(), SemanticsActions.INSTANCE.getOnClick());
    if (target == null) throw new AssertionError("\"" + text + "\" is not clickable");
    ((AccessibilityAction<Function0<Boolean>>) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
  }

  public void click(String text) {
    click(text, null);
  }

  /** The node or its nearest ancestor that has this action. */
  private static SemanticsNode ancestor(SemanticsNode node, SemanticsPropertyKey<?> action) {
    while (node != null && !node.getConfig().contains(action)) node = node.getParent();
    return node;
  }

  /**
   * Scrolls the lists of the topmost window holding one, the page first (the last outermost list),
   * then the lists inside it, each item by item to its end, until a node showing exactly the text
   * is there and wholly in view.
   */
  @SuppressWarnings("unchecked")
  public void scroll(String text) throws InterruptedException {
    Map<Integer, Integer> next = new HashMap<>(); // a list's next item to scroll to; -1 once past its end
    for (int steps = 0; steps < 60; steps++) {
      SemanticsNode list = null;
      Window top = null;
      SemanticsNode node = null;
      for (Map.Entry<SemanticsNode, Window> e : shown().entrySet()) {
        if (node == null && labels(e.getKey()).contains(text)) node = e.getKey();
        if ((top == null || top == e.getValue()) && e.getKey().getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
          top = e.getValue();
          if (next.getOrDefault(e.getKey().getId(), 0) >= 0 && (list == null || depth(e.getKey()) <= depth(list))) list = e.getKey();
        }
      }
      if (node != null) {
        // Composed; where the list holding it (a column or a row) shows it only in part, scroll that list by the rest.
        SemanticsNode holder = ancestor(node.getParent(), SemanticsActions.INSTANCE.getScrollBy());
        if (holder == null) return;
        Rect at = holder.getLayoutInfo().getCoordinates().localBoundingBoxOf(node.getLayoutInfo().getCoordinates(), false);
        int width = holder.getLayoutInfo().getWidth();
        int height = holder.getLayoutInfo().getHeight();
        float restX = at.getRight() > width ? at.getRight() - width : Math.min(at.getLeft(), 0f);
        float rest = at.getBottom() > height ? at.getBottom() - height : Math.min(at.getTop(), 0f);
        if (restX != 0f || rest != 0f) {
          ((AccessibilityAction<Function2<Float, Float, Boolean>>) holder.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(restX, rest);
          waitSeconds(0.3);
        }
        return;
      }
      if (list == null) break;
      int index = next.getOrDefault(list.getId(), 0);
      try {
        ((AccessibilityAction<Function1<Integer, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction().invoke(index);
        next.put(list.getId(), index + 1);
      } catch (IllegalArgumentException pastTheEnd) {
        next.put(list.getId(), -1);
      }
      waitSeconds(0.3);
    }
    throw new AssertionError("\"" + text + "\" never came into view: " + texts());
  }

  /** How many lists hold this node. */
  private static int depth(SemanticsNode node) {
    int depth = 0;
    for (SemanticsNode list = ancestor(node.getParent(), SemanticsActions.INSTANCE.getScrollToIndex()); list != null; list = ancestor(list.getParent(), SemanticsActions.INSTANCE.getScrollToIndex())) depth++;
    return depth;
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

  /** Presses back as the system does: the topmost window gets it (a dialog or sheet closes itself; the activity's, its dispatcher). */
  public void back() {
    List<Window> windows = windows();
    View top = windows.get(windows.size() - 1).root;
    if (top == activity().getWindow().getDecorView()) {
      ((ComponentActivity) activity()).getOnBackPressedDispatcher().onBackPressed();
      return;
    }
    long now = SystemClock.uptimeMillis();
    top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
    top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
  }

  /** Saves the screen (every window, over each other) as step number and name, and prints the texts it shows. */
  public File shot(String name) throws IOException {
    View decor = activity().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (Window window : windows()) {
      if ((window.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (window.params.dimAmount * 255), 0, 0, 0));
      canvas.save();
      canvas.translate(window.frame.left, window.frame.top);
      window.root.draw(canvas);
      canvas.restore();
    }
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

  /** The texts, editable text and content descriptions a node shows. */
  public static List<String> labels(SemanticsNode node) {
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

  /** The node on screen showing exactly this text, else the first whose text contains it, top window first. */
  private static SemanticsNode find(String text, Iterable<SemanticsNode> nodes) {
    SemanticsNode partial = null;
    for (SemanticsNode node : nodes) {
      if (node.getBoundsInWindow().getWidth() < 1f || node.getBoundsInWindow().getHeight() < 1f) continue;
      for (String label : labels(node)) {
        if (label.equals(text)) return node;
        if (partial == null && label.contains(text)) partial = node;
      }
    }
    return partial;
  }

  /** Every semantics node on screen, unmerged, the top window first. */
  public List<SemanticsNode> nodes() {
    return new ArrayList<>(shown().keySet());
  }

  /** Every semantics node on screen with its window, the top window first. */
  private Map<SemanticsNode, Window> shown() {
    Map<SemanticsNode, Window> out = new LinkedHashMap<>();
    List<Window> windows = windows();
    Collections.reverse(windows);
    for (Window window : windows) {
      for (ViewRootForTest root : roots(window.root, new ArrayList<>())) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode node : nodes) out.put(node, window);
      }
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
