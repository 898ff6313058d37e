/*
 * Signs in with the shared start script, then sets an update descriptor directly on the activity's
 * RootViewModel, since the prompt appears only when that value is set. The test checks that the
 * dashboard shows the dialog, presses its button and finds the DownloadManager request under the
 * id kept in the "updater" preferences. The helpers flatten the latest dialog's Compose semantics
 * tree so a button can be found by its visible text and clicked.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.playback.RootViewModel;
import app.start.AppDriver;
import app.update.UpdateInfo;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A6: the code names no update source, so the job starts where RootViewModel.updateInfo is set.
 * Without update info the dashboard shows no prompt; with it the "Update ready" prompt shows, and
 * "Update now" enqueues update.apk with the DownloadManager and keeps the download id in "updater".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateDownloadTest {
  @Test
  public void aKnownUpdateIsOfferedAndDownloaded() throws Exception {
    try (AppDriver app = new AppDriver(new File("target/update-download-test"))) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(2);
      // Before updateInfo is set, no dialog may be showing; dialogTexts returns an empty list when
      // there is no latest dialog or it is hidden.
      assertTrue("no update prompt expected: " + DashboardTest.dialogTexts(), DashboardTest.dialogTexts().isEmpty());

      ComponentActivity activity = (ComponentActivity) app.activity();
      // A ViewModelProvider on the same activity yields the instance the screens observe, so
      // setting its value here drives the prompt.
      RootViewModel root = new ViewModelProvider(activity).get(RootViewModel.class);
      root.updateInfo.setValue(new UpdateInfo("2.0.0", "http://127.0.0.1:18083/update.apk", null));
      app.waitSeconds(2);
      app.shot("update-prompt");
      List<String> dialog = DashboardTest.dialogTexts();
      assertTrue("no update prompt: " + dialog, dialog.contains("Update ready") && dialog.contains("Version 2.0.0 is ready to download."));
      assertTrue("the prompt's buttons: " + dialog, dialog.contains("Update now") && dialog.contains("Later"));

      clickInDialog("Update now");
      app.waitSeconds(1);
      DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
      // The -1 default stands for "nothing stored"; the next assertion needs a non-negative id
      // that also has a request behind it.
      long id = activity.getSharedPreferences("updater", Context.MODE_PRIVATE).getLong("update_download_id", -1L);
      // The DownloadManager shadow returns the request recorded under this id, or null if none was
      // enqueued under it.
      DownloadManager.Request request = shadowOf(manager).getRequest(id);
      assertTrue("no download enqueued under the stored id " + id, id >= 0 && request != null);
      assertEquals("http://127.0.0.1:18083/update.apk", shadowOf(request).getUri().toString());
      // Starting the download clears updateInfo, which is what dismisses the prompt checked on the
      // next line.
      assertNull("the prompt stays after the download started", root.updateInfo.getValue());
      assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
  }

  /** Clicks the node of the dialog shown last whose text is [text]. */
  static void clickInDialog(String text) {
    // A dialog must be showing: getLatestDialog returning null would fail here before any search.
    List<SemanticsNode> nodes = new ArrayList<>();
    collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), nodes);
    for (SemanticsNode node : nodes) {
      List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (texts == null || texts.stream().noneMatch(s -> s.getText().equals(text))) continue;
      // The node carrying the text is often not clickable itself, for example a label inside a
      // button, so the loop climbs its parents to the nearest node with an OnClick action.
      for (SemanticsNode n = node; n != null; n = n.getParent()) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
          n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
          return;
        }
      }
    }
    // Reached when no node has exactly this text or none of its ancestors is clickable.
    throw new AssertionError("no \"" + text + "\" to click in the dialog");
  }

  static void collect(android.view.View view, List<SemanticsNode> out) {
    // Compose content can sit anywhere under the decor view, so every ViewGroup is searched and
    // each Compose root adds its unmerged tree, where every text keeps its own node.
    if (view instanceof ViewRootForTest) add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  private static void add(SemanticsNode node, List<SemanticsNode> out) {
    // Pre-order: a parent is listed before its children, so the first match found is the outermost
    // node with that text.
    out.add(node);
    for (SemanticsNode child : node.getChildren()) add(child, out);
  }
}
