package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Stand-in servers for what the app talks to and cannot reach here: the Xtream Codes provider,
 * the Stalker portal, the account backend and TMDB. Each serves on loopback from the catalogue in
 * stubs/catalogue.json. {@link #start} brings all four up; {@link #main} keeps them running.
 */
public final class Stubs {
  public final XtreamStub xtream;
  public final StalkerStub stalker;
  public final AccountStub accounts;
  public final TmdbStub tmdb;

  private Stubs(JSONObject catalogue) throws Exception {
    xtream = new XtreamStub(catalogue.getJSONObject("xtream"));
    stalker = new StalkerStub(catalogue.getJSONObject("stalker"), xtream);
    accounts = new AccountStub(catalogue.getJSONObject("accounts"));
    tmdb = new TmdbStub(catalogue.getJSONObject("tmdb"));
  }

  /** Starts all four stubs from the catalogue file on free loopback ports. */
  public static Stubs start(Path catalogueFile) throws Exception {
    String text = new String(Files.readAllBytes(catalogueFile), StandardCharsets.UTF_8);
    return new Stubs(new JSONObject(text));
  }

  /**
   * Starts the stubs once per JVM and points the app's base-URL settings at them. Tests and the
   * start command share that one set, since the ports are fixed.
   */
  public static void ensureRunning() throws Exception {
    synchronized (System.getProperties()) {
      if (System.getProperty("stubs.running") != null) return;
      Stubs stubs = start(defaultCatalogue());
      for (Map.Entry<String, String> setting : stubs.baseUrlSettings().entrySet()) {
        System.setProperty(setting.getKey(), setting.getValue());
      }
      System.setProperty("stubs.running", "true");
    }
  }

  /** The catalogue beside this source tree: stubs/catalogue.json under the project root. */
  public static Path defaultCatalogue() {
    return Paths.get(System.getProperty("stubs.catalogue", "stubs/catalogue.json"));
  }

  /** The system properties that point the app's fixed base URLs at these stubs. */
  public Map<String, String> baseUrlSettings() throws Exception {
    Map<String, String> settings = new LinkedHashMap<>();
    settings.put("app.accounts.baseUrl", accounts.baseUrl());
    settings.put("app.auth.baseUrl", accounts.baseUrl());
    settings.put("app.sessions.baseUrl", accounts.baseUrl());
    settings.put("app.tmdb.baseUrl", tmdb.baseUrl());
    settings.put("app.tmdb.imageBaseUrl", tmdb.baseUrl());
    return settings;
  }

  public static void main(String[] args) throws Exception {
    Stubs stubs = start(args.length > 0 ? Paths.get(args[0]) : defaultCatalogue());
    System.out.println("xtream   " + stubs.xtream.baseUrl());
    System.out.println("stalker  " + stubs.stalker.baseUrl());
    System.out.println("accounts " + stubs.accounts.baseUrl());
    System.out.println("tmdb     " + stubs.tmdb.baseUrl());
    Thread.currentThread().join();
  }

  // ---- helpers shared by the stubs ----

  /** Serves on the loopback port the catalogue section gives ("port", 0 for any free one). */
  static HttpServer serve(String name, JSONObject section, Handler handler) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", section.optInt("port", 0)), 0);
    server.createContext("/", exchange -> {
      try {
        handler.handle(exchange);
      } catch (Exception e) {
        send(exchange, 500, "text/plain", (name + ": " + e).getBytes(StandardCharsets.UTF_8));
      } finally {
        exchange.close();
      }
    });
    server.start();
    return server;
  }

  interface Handler {
    void handle(HttpExchange exchange) throws Exception;
  }

  /** The number in s, or the fallback when s is missing or not a number. */
  static int parseInt(String s, int fallback) {
    try {
      return Integer.parseInt(s == null ? "" : s.trim());
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  static String baseUrl(HttpServer server) {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> out = new LinkedHashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    if (raw == null) return out;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return out;
  }

  static String body(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toString(StandardCharsets.UTF_8);
    }
  }

  static void json(HttpExchange exchange, int status, Object json) throws IOException {
    send(exchange, status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
  }

  static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) {
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
  }

  /**
   * Sends media bytes, honouring a single "bytes=a-b" Range header as players and range probes
   * ask for it.
   */
  static void sendMedia(HttpExchange exchange, String type, byte[] media) throws IOException {
    String range = exchange.getRequestHeaders().getFirst("Range");
    exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
    if (range == null || !range.startsWith("bytes=")) {
      send(exchange, 200, type, media);
      return;
    }
    String[] parts = range.substring(6).split("-", -1);
    long start = parts[0].isEmpty() ? 0 : Long.parseLong(parts[0]);
    long end = parts.length > 1 && !parts[1].isEmpty() ? Long.parseLong(parts[1]) : media.length - 1;
    if (start >= media.length) {
      exchange.getResponseHeaders().set("Content-Range", "bytes */" + media.length);
      send(exchange, 416, type, new byte[0]);
      return;
    }
    end = Math.min(end, media.length - 1);
    byte[] slice = java.util.Arrays.copyOfRange(media, (int) start, (int) end + 1);
    exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + media.length);
    send(exchange, 206, type, slice);
  }

  /** One second of 8 kHz mono 16-bit silence as a WAV file, which ExoPlayer opens by sniffing. */
  static byte[] silentWav() {
    int samples = 8000;
    int dataBytes = samples * 2;
    java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataBytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataBytes).put("WAVE".getBytes(StandardCharsets.US_ASCII));
    b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
    b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataBytes);
    return b.array();
  }
}
