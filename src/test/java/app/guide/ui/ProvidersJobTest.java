/*
 * Drives the signed-in app through switching and deleting a provider, and checks both the screen
 * and the repository behind it. The test stores a copy of the first profile under a new id, then
 * taps through the providers panel. Blocking helpers read the repository's flows by taking each
 * flow's first value. Taps that need a particular node go through tapLast, which gathers the
 * semantics nodes of every Compose root under a view, keeps the last one whose text matches, and
 * sends a down and an up event at its centre; tapInDialog points it at the latest dialog's window.
 */
package app.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import androidx.lifecycle.ViewModelProvider;
import app.iptv.model.Profile;
import app.playback.RootViewModel;
import app.prefs.ApiRepository;
import app.start.AppDriver;
import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job B4 from the app's start: after sign-in the account's provider "Home" is stored; a second
 * provider is stored by the test (adding one is B3's form). The dashboard's avatar opens the
 * providers screen: a tap on "Second" makes it the active provider, and deleting "Home" after
 * confirming removes it from the stored list and the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProvidersJobTest {

  @Test
  public void switchesAndDeletesAProvider() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/providers-b4"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(4);
      // A ViewModelProvider on the same activity returns the activity's own RootViewModel
      // instance, so its session is the repository the screens read and write.
      RootViewModel root = new ViewModelProvider((androidx.activity.ComponentActivity) app.activity()).get(RootViewModel.class);
      ApiRepository session = root.session;
      // Sign-in must have stored at least one profile by now, or get(0) throws.
      Profile home = stored(session).get(0);
      // The copy keeps Home's server, credentials and provider type, so only the id and the name
      // tell the two apps apart.
      Profile second = new Profile("p2", "Second", home.host, home.port, home.username, home.password, home.providerType, null);
      // From Java, runBlocking plus the lambda's continuation is how the suspending savePlaylist
      // is called and awaited.
      kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> session.savePlaylist(second, false, false, continuation));
      app.waitSeconds(1);

      app.tap("V");
      app.waitSeconds(2);
      app.shot("providers");
      List<String> texts = app.texts();
      assertTrue("providers not listed: " + texts, texts.contains("Home") && texts.contains("Second"));
      // This checks that p2 is not active yet, so the later check proves that the tap switched
      // providers.
      assertFalse("Second active before the tap", "p2".equals(active(session)));

      // "Second" also names a chip of the dashboard under the panel: tap the panel's row (drawn last).
      tapLast(app, app.activity().getWindow().getDecorView(), "Second");
      app.waitSeconds(2);
      app.shot("switched");
      // The active id is read from the repository, not from the screen.
      assertEquals("the tapped provider is not active", "p2", active(session));

      app.tap("Delete");
      app.waitSeconds(1);
      // The confirm dialog is a window of its own, so its Delete is looked up under that window's
      // decor view.
      tapInDialog(app, "Delete");
      app.waitSeconds(2);
      app.shot("deleted");
      List<String> ids = new ArrayList<>();
      for (Profile p : stored(session)) ids.add(p.id);
      assertEquals("Home not deleted", List.of("p2"), ids);
      // The deleted id is kept, so the next account sync leaves Home out instead of restoring it.
      app.prefs.ProfileSyncState sync = (app.prefs.ProfileSyncState) kotlinx.coroutines.BuildersKt.runBlocking(
          kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(session.syncState, continuation));
      assertTrue("Home not among the deleted ids: " + sync.deletedIds, sync.deletedIds.contains(home.id));
      texts = app.texts();
      assertTrue("remaining provider not listed: " + texts, texts.contains("Second"));
      // Each provider row shows one "Edit" label, so a count of 1 means Home's row has left the
      // screen.
      assertEquals("one provider row expected: " + texts, 1, java.util.Collections.frequency(texts, "Edit"));
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Profile> stored(ApiRepository session) throws Exception {
    // runBlocking returns Object to Java, hence the unchecked cast of the first account list.
    return (List<Profile>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> FlowKt.first(session.accountFlow, continuation));
  }

  private static String active(ApiRepository session) throws Exception {
    // The first value of the active-id flow is returned as is, so a null id comes back as null.
    return (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> FlowKt.first(session.activePlaylistIdFlow, continuation));
  }

  /** Taps the node showing [text] in the latest dialog window (the confirm dialog is its own window). */
  private static void tapInDialog(AppDriver app, String text) throws Exception {
    // Robolectric returns the most recently shown dialog, or null if there is none.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue("no dialog shown", dialog != null && dialog.isShowing());
    tapLast(app, dialog.getWindow().getDecorView(), text);
  }

  /** Taps the last node (in drawing order) showing exactly [text] under [decor]. */
  private static void tapLast(AppDriver app, View decor, String text) throws Exception {
    List<SemanticsNode> nodes = new ArrayList<>();
    // Every Compose host under the view contributes its unmerged tree, so nested hosts are
    // searched too.
    for (ViewRootForTest root : roots(decor, new ArrayList<>())) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
    SemanticsNode target = null;
    List<String> shown = new ArrayList<>();
    for (SemanticsNode node : nodes) {
      // Nodes without a Text property yield null here and are skipped.
      List<AnnotatedString> label = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (label == null) continue;
      for (AnnotatedString s : label) {
        shown.add(s.getText());
        // A later match overwrites an earlier one, so the node collected last wins. With a
        // dashboard chip and a panel row both reading "Second", the row collected after the chip
        // is the one tapped.
        if (s.getText().equals(text)) target = node;
      }
    }
    // Every label seen is listed in the failure message, so a missing or misspelled text shows
    // what was there instead.
    assertTrue("dialog has no \"" + text + "\": " + shown, target != null);
    Rect r = target.getBoundsInWindow();
    // For example, bounds from 100 to 300 give x = 200, in the window coordinates that the decor
    // view receives.
    float x = (r.getLeft() + r.getRight()) / 2f;
    float y = (r.getTop() + r.getBottom()) / 2f;
    long down = SystemClock.uptimeMillis();
    MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
    decor.dispatchTouchEvent(press);
    // Letting the main looper run 50 ms between down and up, with the up stamped down + 50, makes
    // the pair read as a short press.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
    decor.dispatchTouchEvent(release);
  }

  private static void collect(SemanticsNode node, List<SemanticsNode> out) {
    // Nodes are added parent first, then children depth first.
    out.add(node);
    for (SemanticsNode child : node.getChildren()) collect(child, out);
  }

  private static List<ViewRootForTest> roots(View view, List<ViewRootForTest> out) {
    // Views that host a Compose hierarchy implement ViewRootForTest. The walk continues into their
    // children as well.
    if (view instanceof ViewRootForTest) out.add((ViewRootForTest) view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) roots(group.getChildAt(i), out);
    }
    return out;
  }
}
