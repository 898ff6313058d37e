package app.signin;

import app.multiview.PaidPlan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.iptv.model.Account;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.playback.RootViewModel;
import app.prefs.ApiRepository;
import app.start.AppDriver;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job B3 from the app's start: signed in as the account stub's viewer, the dashboard's avatar
 * opens the providers screen and "Add new connection" the provider form. An Xtream provider is
 * refused with a wrong password and with the stub's expired account (dated message), then
 * connects; a Stalker portal is refused with a malformed MAC, then connects. Each connected
 * provider is stored (name-based id, MAC upper-cased) and pushed to the account's cloud profiles.
 * A second provider is part of the paid plan: the test (only) marks the stored account paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
public class ProviderFormJobTest {
  @Test
  public void connectsAnXtreamAndAStalkerProvider() throws Exception {
    AppDriver driver = new AppDriver(new File("target/signin-b3"));
    // The stubs live as long as the JVM: the account's cloud profiles are put back afterwards.
    String before = get("/auth/user?email=viewer@example.com");
    try (AppDriver app = driver) {
      app.launch();
      app.run(Paths.get("start/example.script"));
      app.waitSeconds(3);
      ApiRepository session = new ViewModelProvider((androidx.activity.ComponentActivity) app.activity()).get(RootViewModel.class).session;
      // Test-only: the plan stays paid (each account sync writes the stub's unpaid plan back).
      PaidPlan.keep(app.activity());
      app.waitSeconds(1);

      steps(app, "tap V", "wait 1", "tap Add new connection", "wait 1",
          "tap Name", "type Stub TV", "tap Server URL", "type http://127.0.0.1", "tap Port", "type 18081",
          "tap Username", "type demo", "tap Password", "type wrong", "tap Connect", "wait 2");
      shows(app, "Could not connect — Invalid username or password. Check the URL, port and credentials.");

      steps(app, "tap Username", "type expired", "tap Password", "type demo", "tap Connect", "wait 2");
      shows(app, "This subscription expired on 1 January 2020. Contact your TV service provider to renew it.");

      steps(app, "tap Username", "type demo", "tap Connect", "wait 3");
      shows(app, "Stub TV");
      Profile xtream = stored(session, "Stub TV");
      assertEquals(ProviderType.XTREAM, xtream.providerType);
      assertEquals("http://127.0.0.1", xtream.host);
      assertEquals(18081, xtream.port);
      assertEquals(java.util.UUID.nameUUIDFromBytes("Stub TV:http://127.0.0.1:18081:demo".getBytes(StandardCharsets.UTF_8)).toString(), xtream.id);

      steps(app, "tap Add new connection", "wait 1", "tap Stalker Portal",
          "tap Name", "type Portal", "tap Server URL", "type http://127.0.0.1", "tap Port", "type 18082",
          "tap MAC address", "type 00:1a:79:00:00", "tap Connect", "wait 1");
      shows(app, "Enter a valid MAC address, e.g. 00:1A:79:AB:12:CD.");

      steps(app, "tap MAC address", "type 00:1a:79:00:00:01", "tap Connect", "wait 3");
      shows(app, "Portal");
      Profile stalker = stored(session, "Portal");
      assertEquals(ProviderType.STALKER, stalker.providerType);
      assertEquals("00:1A:79:00:00:01", stalker.macAddress);

      String cloud = get("/auth/user?email=viewer@example.com");
      assertTrue("providers not pushed to the account: " + cloud, cloud.contains("Stub TV") && cloud.contains("Portal"));
    } finally {
      String data = new org.json.JSONObject().put("profiles", new org.json.JSONObject(before).getJSONArray("profiles")).toString();
      post("/api/auth/sync", new org.json.JSONObject().put("email", "viewer@example.com")
          .put("data", java.util.Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8))).toString());
    }
  }

  private static void shows(AppDriver app, String text) {
    List<String> texts = app.texts();
    assertTrue("\"" + text + "\" not shown: " + texts, texts.contains(text));
  }

  @SuppressWarnings("unchecked")
  private static Profile stored(ApiRepository session, String name) throws Exception {
    List<Profile> all = (List<Profile>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> FlowKt.first(session.accountFlow, continuation));
    for (Profile p : all) if (p.name.equals(name)) return p;
    throw new AssertionError(name + " not stored: " + all);
  }

  /** Script steps as the driver runs them (a wait and a saved screen after each). */
  private static void steps(AppDriver app, String... lines) throws Exception {
    Path script = Files.createTempFile("b3", ".script");
    Files.write(script, List.of(lines));
    app.run(script);
  }

  private static void post(String path, String body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("app.accounts.baseUrl") + path).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    connection.getInputStream().close();
  }

  private static String get(String path) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("app.accounts.baseUrl") + path).openConnection();
    try (InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
