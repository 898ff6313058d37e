package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.playback.RootViewModel;
import app.start.AppDriver;
import app.update.UpdateInfo;
import java.io.File;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A6: the code names no update source, so the job starts where RootViewModel.updateInfo is set.
 * Without update info the dashboard shows no prompt; with it the prompt shows, and its download
 * button enqueues update.apk with the DownloadManager and keeps the download id in "updater".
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
      assertTrue("no update prompt expected: " + DashboardTest.dialogTexts(), DashboardTest.dialogTexts().isEmpty());

      ComponentActivity activity = (ComponentActivity) app.activity();
      RootViewModel root = new ViewModelProvider(activity).get(RootViewModel.class);
      root.updateInfo.setValue(new UpdateInfo("2.0.0", "http://127.0.0.1:18083/update.apk", null));
      app.waitSeconds(2);
      app.shot("update-prompt");
      assertTrue("no update prompt: " + DashboardTest.dialogTexts(), DashboardTest.dialogTexts().contains("Version 2.0.0 is ready to download."));

      ContinueWatchingTest.clickInDialog("Download");
      app.waitSeconds(1);
      DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
      long id = activity.getSharedPreferences("updater", Context.MODE_PRIVATE).getLong("update_download_id", -1L);
      DownloadManager.Request request = shadowOf(manager).getRequest(id);
      assertTrue("no download enqueued under the stored id " + id, id >= 0 && request != null);
      assertEquals("http://127.0.0.1:18083/update.apk", shadowOf(request).getUri().toString());
      assertNull("the prompt stays after the download started", root.updateInfo.getValue());
      assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
  }
}
