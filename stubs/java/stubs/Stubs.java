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

  /**
   * An MPEG transport stream of silence, as live channels send it: a PAT, a PMT naming two MPEG-1
   * Layer III audio programmes (English and German, PIDs 0x101 and 0x102), then [seconds] of
   * silent 32 kbit/s mono frames (144 bytes, 36 ms each) in PES packets of five frames per PID.
   */
  static byte[] silentTs(int seconds) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int[] counters = new int[0x2000];
    // PAT: program 1 -> PMT on PID 0x1000.
    byte[] pat = section(0x00, 1, new byte[] {0x00, 0x01, (byte) 0xF0, 0x00});
    tsPackets(out, counters, 0x0000, pat, true);
    // PMT: PCR on the first audio PID; each audio stream carries an ISO 639 language descriptor.
    ByteArrayOutputStream pmt = new ByteArrayOutputStream();
    pmt.write(0xE1); pmt.write(0x01); pmt.write(0xF0); pmt.write(0x00);
    String[] languages = {"eng", "deu"};
    for (int k = 0; k < languages.length; k++) {
      int pid = 0x101 + k;
      pmt.write(0x03); pmt.write(0xE0 | (pid >> 8)); pmt.write(pid & 0xFF); pmt.write(0xF0); pmt.write(6);
      pmt.write(0x0A); pmt.write(4);
      pmt.writeBytes(languages[k].getBytes(StandardCharsets.US_ASCII));
      pmt.write(0);
    }
    tsPackets(out, counters, 0x1000, section(0x02, 1, pmt.toByteArray()), true);
    byte[] frame = new byte[144];
    frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = 0x18; frame[3] = (byte) 0xC0;
    int framesPerPes = 5;
    int pesCount = seconds * 1000 / (36 * framesPerPes);
    for (int n = 0; n < pesCount; n++) {
      long pts = 90_000L + n * framesPerPes * 3240L;
      for (int k = 0; k < languages.length; k++) {
        ByteArrayOutputStream pes = new ByteArrayOutputStream();
        int length = 3 + 5 + framesPerPes * frame.length;
        pes.write(0); pes.write(0); pes.write(1); pes.write(0xC0 + k);
        pes.write(length >> 8); pes.write(length & 0xFF);
        pes.write(0x80); pes.write(0x80); pes.write(5);
        pes.write(0x21 | (int) ((pts >> 29) & 0x0E));
        pes.write((int) (pts >> 22) & 0xFF); pes.write(0x01 | (int) ((pts >> 14) & 0xFE));
        pes.write((int) (pts >> 7) & 0xFF); pes.write(0x01 | (int) ((pts << 1) & 0xFE));
        for (int f = 0; f < framesPerPes; f++) pes.writeBytes(frame);
        tsPackets(out, counters, 0x101 + k, pes.toByteArray(), false);
      }
    }
    return out.toByteArray();
  }

  /** A PSI section (table id, id, body) with its header and MPEG-2 CRC-32. */
  private static byte[] section(int tableId, int id, byte[] body) {
    int length = 5 + body.length + 4;
    ByteArrayOutputStream s = new ByteArrayOutputStream();
    s.write(tableId); s.write(0xB0 | (length >> 8)); s.write(length & 0xFF);
    s.write(id >> 8); s.write(id & 0xFF); s.write(0xC1); s.write(0); s.write(0);
    s.writeBytes(body);
    byte[] data = s.toByteArray();
    int crc = 0xFFFFFFFF;
    for (byte b : data) {
      crc ^= (b & 0xFF) << 24;
      for (int bit = 0; bit < 8; bit++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
    }
    s.write(crc >>> 24); s.write((crc >>> 16) & 0xFF); s.write((crc >>> 8) & 0xFF); s.write(crc & 0xFF);
    return s.toByteArray();
  }

  /** Splits a PES packet or a PSI section (behind a pointer field) into 188-byte TS packets. */
  private static void tsPackets(ByteArrayOutputStream out, int[] counters, int pid, byte[] payload, boolean psi) {
    byte[] data = payload;
    if (psi) {
      data = new byte[payload.length + 1];
      System.arraycopy(payload, 0, data, 1, payload.length);
    }
    int offset = 0;
    boolean first = true;
    while (offset < data.length) {
      int remaining = data.length - offset;
      int take = Math.min(184, remaining);
      out.write(0x47);
      out.write((first ? 0x40 : 0) | (pid >> 8));
      out.write(pid & 0xFF);
      int counter = counters[pid]++ & 0x0F;
      if (take == 184) {
        out.write(0x10 | counter);
      } else if (psi) {
        // Sections end with 0xFF filler instead of an adaptation field.
        out.write(0x10 | counter);
        out.write(data, offset, take);
        for (int i = take; i < 184; i++) out.write(0xFF);
        offset += take;
        first = false;
        continue;
      } else {
        int adaptation = 183 - take;
        out.write(0x30 | counter);
        out.write(adaptation);
        if (adaptation > 0) {
          out.write(0x00);
          for (int i = 1; i < adaptation; i++) out.write(0xFF);
        }
      }
      out.write(data, offset, take);
      offset += take;
      first = false;
    }
  }
}
