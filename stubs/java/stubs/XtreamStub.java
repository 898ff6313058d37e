/*
 * Imitates an Xtream Codes panel over HTTP from the "xtream" catalogue, but every accepted stream
 * path returns the same fixed silent media rather than the channel's, movie's or episode's own
 * content, and the guide is a made-up repeating schedule.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for an Xtream Codes provider: player_api.php (account, categories, stream lists,
 * movie and series info, short EPG), xmltv.php (plain or gzip) and the live, movie, series and
 * timeshift stream paths, all answered from the "xtream" part of the catalogue. The guide is laid
 * out from each channel's programme list, repeated back to back from midnight UTC yesterday.
 */
public final class XtreamStub {
  final HttpServer server;
  final JSONObject data;
  private final byte[] media = Stubs.silentWav();
  private final byte[] transportStream = Stubs.silentTs(120);

  XtreamStub(JSONObject data) throws Exception {
    this.data = data;
    this.server = Stubs.serve("xtream", data, this::handle);
  }

  public String baseUrl() {
    return Stubs.baseUrl(server);
  }

  public int port() {
    return server.getAddress().getPort();
  }

  JSONObject user(String username, String password) throws Exception {
    JSONArray users = data.getJSONArray("users");
    for (int i = 0; i < users.length(); i++) {
      JSONObject u = users.getJSONObject(i);
      if (u.getString("username").equals(username) && u.getString("password").equals(password)) return u;
    }
    return null;
  }

  private void handle(HttpExchange exchange) throws Exception {
    String path = exchange.getRequestURI().getPath();
    Map<String, String> q = Stubs.query(exchange);
    if (path.equals("/player_api.php")) {
      JSONObject user = user(q.getOrDefault("username", ""), q.getOrDefault("password", ""));
      if (user == null) {
        // A catalogue call with a refused login answers 401, as panels do; the bare login check keeps auth 0.
        if (q.containsKey("action")) { Stubs.send(exchange, 401, "text/plain", new byte[0]); return; }
        Stubs.json(exchange, 200, new JSONObject().put("user_info", new JSONObject().put("auth", 0)));
        return;
      }
      playerApi(exchange, user, q);
    } else if (path.equals("/xmltv.php")) {
      if (user(q.getOrDefault("username", ""), q.getOrDefault("password", "")) == null) {
        Stubs.send(exchange, 401, "text/plain", new byte[0]);
        return;
      }
      byte[] xml = xmltv().getBytes(StandardCharsets.UTF_8);
      String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
      if (accept != null && accept.contains("gzip")) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
          gz.write(xml);
        }
        exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        xml = out.toByteArray();
      }
      Stubs.send(exchange, 200, "application/xml", xml);
    } else {
      stream(exchange, path.split("/"));
    }
  }

  private void playerApi(HttpExchange exchange, JSONObject user, Map<String, String> q) throws Exception {
    String action = q.getOrDefault("action", "");
    String category = q.get("category_id");
    switch (action) {
      case "":
        Stubs.json(exchange, 200, new JSONObject()
            .put("user_info", new JSONObject()
                .put("username", user.getString("username"))
                .put("password", user.getString("password"))
                .put("auth", 1)
                .put("status", user.getString("status"))
                .put("exp_date", user.getString("exp_date"))
                .put("is_trial", "0")
                .put("active_cons", "0")
                .put("max_connections", user.getString("max_connections"))
                .put("allowed_output_formats", new JSONArray().put("m3u8").put("ts")))
            .put("server_info", new JSONObject()
                .put("url", "127.0.0.1")
                .put("port", String.valueOf(port()))
                .put("server_protocol", "http")
                .put("timezone", data.getString("timezone"))
                .put("timestamp_now", Instant.now().getEpochSecond())));
        return;
      case "get_live_categories":
        Stubs.json(exchange, 200, categories("live_categories"));
        return;
      case "get_vod_categories":
        Stubs.json(exchange, 200, categories("vod_categories"));
        return;
      case "get_series_categories":
        Stubs.json(exchange, 200, categories("series_categories"));
        return;
      case "get_live_streams":
        Stubs.json(exchange, 200, liveStreams(category));
        return;
      case "get_vod_streams":
        Stubs.json(exchange, 200, vodStreams(category));
        return;
      case "get_series":
        Stubs.json(exchange, 200, series(category));
        return;
      case "get_vod_info":
        Stubs.json(exchange, 200, vodInfo(Stubs.parseInt(q.get("vod_id"), -1)));
        return;
      case "get_series_info":
        Stubs.json(exchange, 200, seriesInfo(Stubs.parseInt(q.get("series_id"), -1)));
        return;
      case "get_short_epg":
        Stubs.json(exchange, 200, shortEpg(Stubs.parseInt(q.get("stream_id"), -1), Stubs.parseInt(q.get("limit"), 4)));
        return;
      default:
        Stubs.json(exchange, 200, new JSONArray());
    }
  }

  private JSONArray categories(String key) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = data.getJSONArray(key);
    for (int i = 0; i < all.length(); i++) {
      JSONObject c = all.getJSONObject(i);
      out.put(new JSONObject().put("category_id", c.getString("category_id"))
          .put("category_name", c.getString("category_name")).put("parent_id", 0));
    }
    return out;
  }

  private JSONArray liveStreams(String category) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = data.getJSONArray("live_streams");
    for (int i = 0; i < all.length(); i++) {
      JSONObject s = all.getJSONObject(i);
      if (category != null && !category.equals(s.getString("category_id"))) continue;
      out.put(new JSONObject()
          .put("num", s.getInt("num"))
          .put("name", s.getString("name"))
          .put("stream_type", "live")
          .put("stream_id", s.getInt("stream_id"))
          .put("stream_icon", baseUrl() + "/logo/" + s.getInt("stream_id") + ".png")
          .put("epg_channel_id", s.getString("epg_channel_id"))
          .put("category_id", s.getString("category_id"))
          .put("tv_archive", s.getInt("tv_archive"))
          .put("tv_archive_duration", s.getInt("tv_archive_duration")));
    }
    return out;
  }

  private JSONArray vodStreams(String category) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = data.getJSONArray("vod_streams");
    for (int i = 0; i < all.length(); i++) {
      JSONObject s = all.getJSONObject(i);
      if (category != null && !category.equals(s.getString("category_id"))) continue;
      out.put(new JSONObject()
          .put("num", i + 1)
          .put("name", s.getString("name"))
          .put("stream_type", "movie")
          .put("stream_id", s.getInt("stream_id"))
          .put("stream_icon", baseUrl() + "/cover/" + s.getInt("stream_id") + ".png")
          .put("rating", s.getString("rating"))
          .put("year", s.getString("year"))
          .put("category_id", s.getString("category_id"))
          .put("container_extension", s.getString("container_extension")));
    }
    return out;
  }

  private JSONArray series(String category) throws Exception {
    JSONArray out = new JSONArray();
    JSONArray all = data.getJSONArray("series");
    for (int i = 0; i < all.length(); i++) {
      JSONObject s = all.getJSONObject(i);
      if (category != null && !category.equals(s.getString("category_id"))) continue;
      out.put(new JSONObject()
          .put("num", i + 1)
          .put("name", s.getString("name"))
          .put("series_id", s.getInt("series_id"))
          .put("cover", baseUrl() + "/cover/" + s.getInt("series_id") + ".png")
          .put("plot", s.getString("plot"))
          .put("cast", s.getString("cast"))
          .put("director", s.getString("director"))
          .put("genre", s.getString("genre"))
          .put("releaseDate", s.getString("year"))
          .put("rating", s.getString("rating"))
          .put("category_id", s.getString("category_id")));
    }
    return out;
  }

  private JSONObject find(String listKey, String idKey, int id) throws Exception {
    JSONArray all = data.getJSONArray(listKey);
    for (int i = 0; i < all.length(); i++) {
      if (all.getJSONObject(i).getInt(idKey) == id) return all.getJSONObject(i);
    }
    return null;
  }

  private JSONObject vodInfo(int id) throws Exception {
    JSONObject s = find("vod_streams", "stream_id", id);
    if (s == null) return new JSONObject().put("info", new JSONArray()).put("movie_data", new JSONArray());
    return new JSONObject()
        .put("info", new JSONObject()
            .put("movie_image", baseUrl() + "/cover/" + id + ".png")
            .put("backdrop_path", new JSONArray().put(baseUrl() + "/backdrop/" + id + ".png"))
            .put("plot", s.getString("plot"))
            .put("cast", s.getString("cast"))
            .put("director", s.getString("director"))
            .put("genre", s.getString("genre"))
            .put("releasedate", s.getString("year") + "-01-01")
            .put("duration", s.getString("duration"))
            .put("rating", s.getString("rating"))
            .put("tmdb_id", s.getString("tmdb_id")))
        .put("movie_data", new JSONObject()
            .put("stream_id", id)
            .put("name", s.getString("name"))
            .put("category_id", s.getString("category_id"))
            .put("container_extension", s.getString("container_extension")));
  }

  private JSONObject seriesInfo(int id) throws Exception {
    JSONObject s = find("series", "series_id", id);
    if (s == null) return new JSONObject().put("info", new JSONObject()).put("episodes", new JSONObject());
    JSONObject seasons = s.getJSONObject("seasons");
    JSONObject episodes = new JSONObject();
    JSONArray seasonList = new JSONArray();
    for (String season : seasons.keySet()) {
      JSONArray in = seasons.getJSONArray(season);
      JSONArray out = new JSONArray();
      for (int i = 0; i < in.length(); i++) {
        JSONObject e = in.getJSONObject(i);
        out.put(new JSONObject()
            .put("id", e.getString("id"))
            .put("episode_num", i + 1)
            .put("title", e.getString("title"))
            .put("container_extension", "mkv")
            .put("season", Integer.parseInt(season))
            .put("info", new JSONObject().put("plot", e.getString("plot"))));
      }
      episodes.put(season, out);
      seasonList.put(new JSONObject().put("season_number", Integer.parseInt(season))
          .put("name", "Season " + season).put("episode_count", in.length()));
    }
    return new JSONObject()
        .put("seasons", seasonList)
        .put("info", new JSONObject()
            .put("name", s.getString("name"))
            .put("cover", baseUrl() + "/cover/" + id + ".png")
            .put("plot", s.getString("plot"))
            .put("cast", s.getString("cast"))
            .put("director", s.getString("director"))
            .put("genre", s.getString("genre"))
            .put("releaseDate", s.getString("year") + "-01-01")
            .put("rating", s.getString("rating"))
            .put("tmdb_id", s.getString("tmdb_id")))
        .put("episodes", episodes);
  }

  /** One programme of a channel's guide. */
  static final class Programme {
    final String channel;
    final String title;
    final String description;
    final long start;
    final long stop;

    Programme(String channel, String title, String description, long start, long stop) throws Exception {
      this.channel = channel;
      this.title = title;
      this.description = description;
      this.start = start;
      this.stop = stop;
    }
  }

  /**
   * The channel's programmes from midnight UTC yesterday to midnight UTC the day after tomorrow:
   * its programme list repeated back to back.
   */
  List<Programme> guide(String channel) throws Exception {
    List<Programme> out = new ArrayList<>();
    JSONArray plan = data.getJSONObject("epg").optJSONArray(channel);
    if (plan == null || plan.length() == 0) return out;
    long now = Instant.now().getEpochSecond();
    // The guide is generated, not a real schedule: t starts at midnight UTC yesterday, for example
    // 86400 seconds before today's midnight, and the plan entries are cycled until t passes three
    // days later, so the last programme may run past that end.
    long t = now - Math.floorMod(now, 86400L) - 86400L;
    long end = t + 3 * 86400L;
    for (int i = 0; t < end; i = (i + 1) % plan.length()) {
      JSONArray p = plan.getJSONArray(i);
      long stop = t + p.getInt(2) * 60L;
      out.add(new Programme(channel, p.getString(0), p.getString(1), t, stop));
      t = stop;
    }
    return out;
  }

  private JSONObject shortEpg(int streamId, int limit) throws Exception {
    JSONArray listings = new JSONArray();
    JSONObject stream = find("live_streams", "stream_id", streamId);
    if (stream != null) {
      long now = Instant.now().getEpochSecond();
      Base64.Encoder b64 = Base64.getEncoder();
      for (Programme p : guide(stream.getString("epg_channel_id"))) {
        if (p.stop <= now) continue;
        if (limit > 0 && listings.length() >= limit) break;
        listings.put(new JSONObject()
            .put("id", String.valueOf(p.start))
            .put("epg_id", "1")
            .put("title", b64.encodeToString(p.title.getBytes(StandardCharsets.UTF_8)))
            .put("description", b64.encodeToString(p.description.getBytes(StandardCharsets.UTF_8)))
            .put("channel_id", p.channel)
            .put("start", XMLTV_TIME.format(Instant.ofEpochSecond(p.start)).substring(0, 14))
            .put("end", XMLTV_TIME.format(Instant.ofEpochSecond(p.stop)).substring(0, 14))
            .put("start_timestamp", String.valueOf(p.start))
            .put("stop_timestamp", String.valueOf(p.stop)));
      }
    }
    return new JSONObject().put("epg_listings", listings);
  }

  static final DateTimeFormatter XMLTV_TIME =
      DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC);

  private static String xml(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  String xmltv() throws Exception {
    StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
    JSONArray streams = data.getJSONArray("live_streams");
    for (int i = 0; i < streams.length(); i++) {
      JSONObject s = streams.getJSONObject(i);
      if (s.getString("epg_channel_id").isEmpty()) continue;
      out.append("  <channel id=\"").append(xml(s.getString("epg_channel_id"))).append("\"><display-name>")
          .append(xml(s.getString("name"))).append("</display-name></channel>\n");
    }
    for (int i = 0; i < streams.length(); i++) {
      for (Programme p : guide(streams.getJSONObject(i).getString("epg_channel_id"))) {
        out.append("  <programme start=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.start)))
            .append("\" stop=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.stop)))
            .append("\" channel=\"").append(xml(p.channel)).append("\"><title>").append(xml(p.title))
            .append("</title><desc>").append(xml(p.description)).append("</desc></programme>\n");
      }
    }
    return out.append("</tv>\n").toString();
  }

  /**
   * /live/u/p/id.ext, /movie/u/p/id.ext, /series/u/p/id.ext and /timeshift/u/p/minutes/start/id.ext:
   * the credentials and the id must exist; the body is the stub's media file.
   */
  private void stream(HttpExchange exchange, String[] parts) throws Exception {
    // parts[0] is empty because the path starts with "/".
    boolean timeshift = parts.length == 7 && parts[1].equals("timeshift");
    // Only the path shape and the login are checked; for timeshift, the minutes and start parts
    // are never read, so any duration or start time gives the same answer.
    if (!(parts.length == 5 || timeshift) || user(parts[2], parts[3]) == null) {
      Stubs.send(exchange, 404, "text/plain", new byte[0]);
      return;
    }
    String file = parts[parts.length - 1];
    int id = Stubs.parseInt(file.contains(".") ? file.substring(0, file.indexOf('.')) : file, -1);
    boolean known;
    switch (parts[1]) {
      case "live":
      case "timeshift":
        // A channel marked "offline" in the catalogue has no media: its stream answers 404.
        known = find("live_streams", "stream_id", id) != null && !find("live_streams", "stream_id", id).optBoolean("offline");
        break;
      case "movie":
        known = find("vod_streams", "stream_id", id) != null;
        break;
      case "series":
        known = episodeExists(String.valueOf(id));
        break;
      default:
        known = false;
    }
    if (!known) {
      Stubs.send(exchange, 404, "text/plain", new byte[0]);
      return;
    }
    // A .ts request gets an MPEG transport stream, as providers send live channels.
    if (file.endsWith(".ts")) Stubs.sendMedia(exchange, "video/mp2t", transportStream);
    else Stubs.sendMedia(exchange, "audio/wav", media);
  }

  private boolean episodeExists(String episodeId) throws Exception {
    JSONArray all = data.getJSONArray("series");
    for (int i = 0; i < all.length(); i++) {
      JSONObject seasons = all.getJSONObject(i).getJSONObject("seasons");
      for (String season : seasons.keySet()) {
        JSONArray eps = seasons.getJSONArray(season);
        for (int j = 0; j < eps.length(); j++) {
          if (eps.getJSONObject(j).getString("id").equals(episodeId)) return true;
        }
      }
    }
    return false;
  }
}
