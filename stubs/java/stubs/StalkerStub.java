package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for a Stalker (MAG) middleware portal at /portal.php: handshake hands out a token for
 * a MAC address the catalogue knows (sent as the "mac" cookie), and every later call needs that
 * token as a Bearer header. It serves the profile, the live genres and channels (all, or one
 * genre page by page), the movie categories and pages, the short EPG and create_link, from the
 * same channels, movies and guide as the Xtream stub. The area (itv, vod, epg) and the call
 * (get_genres, get_ordered_list, ...) may come in either the "action" or the "row" parameter.
 */
public final class StalkerStub {
  final HttpServer server;
  private final JSONObject data;
  private final XtreamStub catalogue;
  private final Map<String, String> tokens = new ConcurrentHashMap<>();
  private final byte[] media = Stubs.silentWav();

  StalkerStub(JSONObject data, XtreamStub catalogue) throws Exception {
    this.data = data;
    this.catalogue = catalogue;
    this.server = Stubs.serve("stalker", data, this::handle);
  }

  public String baseUrl() {
    return Stubs.baseUrl(server);
  }

  private String mac(HttpExchange exchange) {
    String cookie = exchange.getRequestHeaders().getFirst("Cookie");
    if (cookie == null) return "";
    for (String part : cookie.split(";")) {
      String p = part.trim();
      if (p.startsWith("mac=")) return java.net.URLDecoder.decode(p.substring(4), java.nio.charset.StandardCharsets.UTF_8);
    }
    return "";
  }

  private boolean knownMac(String mac) throws Exception {
    JSONArray macs = data.getJSONArray("macs");
    for (int i = 0; i < macs.length(); i++) {
      if (macs.getString(i).equalsIgnoreCase(mac)) return true;
    }
    return false;
  }

  private static boolean isCall(String s) {
    return s.startsWith("get_") || s.startsWith("create_") || s.equals("handshake") || s.equals("profile");
  }

  private void handle(HttpExchange exchange) throws Exception {
    String path = exchange.getRequestURI().getPath();
    if (path.startsWith("/play/")) {
      play(exchange, path);
      return;
    }
    if (!path.equals("/portal.php")) {
      Stubs.send(exchange, 404, "text/plain", new byte[0]);
      return;
    }
    Map<String, String> q = Stubs.query(exchange);
    String action = q.getOrDefault("action", "");
    String row = q.getOrDefault("row", "");
    String call = isCall(action) || row.isEmpty() ? action : row;
    String area = call.equals(action) ? row : action;
    String mac = mac(exchange);
    if (!knownMac(mac)) {
      Stubs.json(exchange, 200, new JSONObject().put("js", new JSONObject().put("error", "Unknown device")));
      return;
    }
    if (call.equals("handshake")) {
      String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
      tokens.put(token, mac.toUpperCase());
      Stubs.json(exchange, 200, new JSONObject().put("js", new JSONObject().put("token", token)));
      return;
    }
    String auth = exchange.getRequestHeaders().getFirst("Authorization");
    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    if (!mac.toUpperCase().equals(tokens.get(token))) {
      // The portal's answer to a missing or stale token.
      Stubs.json(exchange, 200, new JSONObject().put("js", false));
      return;
    }
    Object js;
    switch (call) {
      case "profile":
      case "get_profile":
        js = new JSONObject().put("id", mac.hashCode() & 0xffff).put("mac", mac).put("status", 0)
            .put("end_date", data.getString("end_date"));
        break;
      case "get_genres":
        js = genres("live_categories");
        break;
      case "get_categories":
        js = genres("vod_categories");
        break;
      case "get_all_channels":
        js = new JSONObject().put("data", channels(null));
        break;
      case "get_ordered_list":
        JSONArray all = area.equals("vod") ? movies(q.get("category")) : channels(q.get("genre"));
        js = page(all, Stubs.parseInt(q.get("p"), 1));
        break;
      case "get_short_epg":
        js = shortEpg(Stubs.parseInt(q.get("ch_id"), -1), Stubs.parseInt(q.get("size"), 10));
        break;
      case "create_link":
        js = createLink(area.equals("vod") ? "vod" : "itv", q.getOrDefault("cmd", ""), token);
        break;
      default:
        js = new JSONArray();
    }
    Stubs.json(exchange, 200, new JSONObject().put("js", js));
  }

  private JSONArray genres(String key) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = catalogue.data.getJSONArray(key);
    for (int i = 0; i < all.length(); i++) {
      JSONObject c = all.getJSONObject(i);
      out.put(new JSONObject().put("id", c.getString("category_id")).put("title", c.getString("category_name")));
    }
    return out;
  }

  private JSONArray channels(String genre) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = catalogue.data.getJSONArray("live_streams");
    for (int i = 0; i < all.length(); i++) {
      JSONObject s = all.getJSONObject(i);
      if (genre != null && !genre.equals("*") && !genre.equals(s.getString("category_id"))) continue;
      out.put(new JSONObject()
          .put("id", String.valueOf(s.getInt("stream_id")))
          .put("name", s.getString("name"))
          .put("number", String.valueOf(s.getInt("num")))
          .put("cmd", "ffmpeg http://localhost/ch/" + s.getInt("stream_id"))
          .put("logo", "")
          .put("tv_genre_id", s.getString("category_id"))
          .put("xmltv_id", s.getString("epg_channel_id"))
          .put("tv_archive", s.getInt("tv_archive")));
    }
    return out;
  }

  private JSONArray movies(String category) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = catalogue.data.getJSONArray("vod_streams");
    for (int i = 0; i < all.length(); i++) {
      JSONObject s = all.getJSONObject(i);
      if (category != null && !category.equals("*") && !category.equals(s.getString("category_id"))) continue;
      out.put(new JSONObject()
          .put("id", String.valueOf(s.getInt("stream_id")))
          .put("name", s.getString("name"))
          .put("cmd", "ffmpeg http://localhost/vod/" + s.getInt("stream_id"))
          .put("category_id", s.getString("category_id"))
          .put("descr", s.getString("plot"))
          .put("year", s.getString("year"))
          .put("rating_imdb", s.getString("rating"))
          .put("screenshot_uri", ""));
    }
    return out;
  }

  private JSONObject page(JSONArray all, int page) throws Exception {
    int size = data.getInt("page_size");
    JSONArray slice = new JSONArray();
    for (int i = (Math.max(page, 1) - 1) * size; i < all.length() && slice.length() < size; i++) {
      slice.put(all.get(i));
    }
    return new JSONObject().put("total_items", all.length()).put("max_page_items", size)
        .put("cur_page", page).put("data", slice);
  }

  private JSONArray shortEpg(int channelId, int size) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = catalogue.data.getJSONArray("live_streams");
    long now = Instant.now().getEpochSecond();
    for (int i = 0; i < all.length(); i++) {
      JSONObject s = all.getJSONObject(i);
      if (s.getInt("stream_id") != channelId) continue;
      for (XtreamStub.Programme p : catalogue.guide(s.getString("epg_channel_id"))) {
        if (p.stop <= now || out.length() >= size) continue;
        out.put(new JSONObject().put("id", p.start).put("ch_id", channelId).put("name", p.title)
            .put("descr", p.description).put("start_timestamp", String.valueOf(p.start))
            .put("stop_timestamp", String.valueOf(p.stop)));
      }
    }
    return out;
  }

  /** Turns a channel's or movie's cmd into a playable address on this stub, tied to the token. */
  private JSONObject createLink(String type, String cmd, String token) throws Exception {
    String id = cmd.substring(cmd.lastIndexOf('/') + 1).trim();
    return new JSONObject().put("cmd", "ffmpeg " + baseUrl() + "/play/" + type + "/" + id + ".ts?token=" + token);
  }

  private void play(HttpExchange exchange, String path) throws Exception {
    String token = Stubs.query(exchange).getOrDefault("token", "");
    if (!tokens.containsKey(token)) {
      Stubs.send(exchange, 403, "text/plain", new byte[0]);
      return;
    }
    // Every request that carries a known token gets the same media bytes, whatever type and id the
    // path names, whereas a link from a real Stalker portal leads to that channel's or movie's own
    // stream.
    Stubs.sendMedia(exchange, "audio/wav", media);
  }
}
