/*
 * Answers TMDB-shaped requests from the "tmdb" catalogue, but any non-empty key is accepted, crew
 * lists are always empty and every image is the same fixed grey PNG, unlike TMDB itself.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for TMDB: title search for movies and TV (matching the query words, and the year when
 * one is given), credits and videos of a title, a person and their combined credits, and the
 * images under /t/p/{size}/{path}, all from the "tmdb" part of the catalogue. Each image is a
 * small grey PNG.
 */
public final class TmdbStub {
  final HttpServer server;
  private final JSONObject data;

  TmdbStub(JSONObject data) throws Exception {
    this.data = data;
    this.server = Stubs.serve("tmdb", data, this::handle);
  }

  public String baseUrl() {
    return Stubs.baseUrl(server);
  }

  private void handle(HttpExchange exchange) throws Exception {
    String[] p = exchange.getRequestURI().getPath().split("/");
    Map<String, String> q = Stubs.query(exchange);
    // Any /t/p/{size}/{path} request gets the same 2x3 grey PNG, whatever size or file is asked
    // for; the TMDB image server returns the stored picture at that size.
    if (p.length >= 4 && p[1].equals("t") && p[2].equals("p")) {
      Stubs.send(exchange, 200, "image/png", png());
      return;
    }
    String auth = exchange.getRequestHeaders().getFirst("Authorization");
    // Any non-empty api_key, or any Authorization header starting with "Bearer ", passes here;
    // TMDB itself checks that the key or token is valid.
    if (q.getOrDefault("api_key", "").isEmpty() && (auth == null || !auth.startsWith("Bearer "))) {
      Stubs.json(exchange, 401, new JSONObject().put("status_message", "Invalid API key: You must be granted a valid key."));
      return;
    }
    if (p.length == 4 && p[2].equals("search")) {
      Stubs.json(exchange, 200, search(p[3], q));
    } else if (p.length == 5 && (p[2].equals("movie") || p[2].equals("tv"))) {
      JSONObject title = find(p[2].equals("movie") ? "movies" : "tv", p[3]);
      if (title == null) {
        notFound(exchange);
      } else if (p[4].equals("credits")) {
        // The crew array is always empty in this stub, whereas TMDB lists a title's crew.
        Stubs.json(exchange, 200, new JSONObject().put("id", title.getInt("id")).put("cast", cast(title)).put("crew", new JSONArray()));
      } else if (p[4].equals("videos")) {
        Stubs.json(exchange, 200, new JSONObject().put("id", title.getInt("id")).put("results", title.getJSONArray("videos")));
      } else {
        notFound(exchange);
      }
    } else if (p.length >= 4 && p[2].equals("person")) {
      JSONObject person = find("people", p[3]);
      if (person == null) {
        notFound(exchange);
      } else if (p.length == 4) {
        Stubs.json(exchange, 200, person);
      } else if (p[4].equals("combined_credits")) {
        Stubs.json(exchange, 200, new JSONObject().put("id", person.getInt("id")).put("cast", credits(person.getInt("id"))));
      } else {
        notFound(exchange);
      }
    } else {
      notFound(exchange);
    }
  }

  private static void notFound(HttpExchange exchange) throws Exception {
    Stubs.json(exchange, 404, new JSONObject().put("status_message", "The resource you requested could not be found."));
  }

  private JSONObject find(String list, String id) throws Exception {
    JSONArray all = data.getJSONArray(list);
    for (int i = 0; i < all.length(); i++) {
      if (String.valueOf(all.getJSONObject(i).getInt("id")).equals(id)) return all.getJSONObject(i);
    }
    return null;
  }

  /** Titles whose name holds every word of the query, of the given year when one is asked for. */
  private JSONObject search(String kind, Map<String, String> q) throws Exception {
    boolean movie = kind.equals("movie");
    String[] words = q.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
    String year = q.getOrDefault(movie ? "year" : "first_air_date_year", q.getOrDefault("year", ""));
    JSONArray results = new JSONArray();
    JSONArray all = data.getJSONArray(movie ? "movies" : "tv");
    for (int i = 0; i < all.length(); i++) {
      JSONObject t = all.getJSONObject(i);
      String name = t.getString(movie ? "title" : "name").toLowerCase(Locale.ROOT);
      String date = t.getString(movie ? "release_date" : "first_air_date");
      boolean match = !words[0].isEmpty();
      for (String w : words) match &= name.contains(w);
      if (match && (year.isEmpty() || date.startsWith(year))) {
        JSONObject r = new JSONObject(t.toString());
        r.remove("cast");
        r.remove("videos");
        results.put(r);
      }
    }
    // All matches come back on page 1 with no total_pages field, whereas TMDB splits search
    // results into pages of 20.
    return new JSONObject().put("page", 1).put("results", results).put("total_results", results.length());
  }

  private JSONArray cast(JSONObject title) throws Exception {
    JSONArray in = title.getJSONArray("cast");
    JSONArray out = new JSONArray();
    for (int i = 0; i < in.length(); i++) {
      JSONObject c = in.getJSONObject(i);
      JSONObject person = find("people", String.valueOf(c.getInt("id")));
      out.put(new JSONObject(c.toString()).put("order", i)
          .put("profile_path", person == null ? "" : person.getString("profile_path")));
    }
    return out;
  }

  /** Every title whose cast lists the person, movies and TV together. */
  private JSONArray credits(int personId) throws Exception {
    JSONArray out = new JSONArray();
    for (String list : new String[] {"movies", "tv"}) {
      JSONArray all = data.getJSONArray(list);
      for (int i = 0; i < all.length(); i++) {
        JSONObject t = all.getJSONObject(i);
        JSONArray cast = t.getJSONArray("cast");
        for (int j = 0; j < cast.length(); j++) {
          if (cast.getJSONObject(j).getInt("id") != personId) continue;
          JSONObject credit = new JSONObject().put("id", t.getInt("id"))
              .put("media_type", list.equals("movies") ? "movie" : "tv")
              .put("character", cast.getJSONObject(j).getString("character"))
              .put("poster_path", t.getString("poster_path"));
          if (list.equals("movies")) {
            credit.put("title", t.getString("title")).put("release_date", t.getString("release_date"));
          } else {
            credit.put("name", t.getString("name")).put("first_air_date", t.getString("first_air_date"));
          }
          out.put(credit);
        }
      }
    }
    return out;
  }

  /** A 2x3 grey PNG. */
  private static byte[] png() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
    chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(2).putInt(3).put((byte) 8).put((byte) 0).put((byte) 0).put((byte) 0).put((byte) 0).array());
    ByteArrayOutputStream raw = new ByteArrayOutputStream();
    try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
      for (int row = 0; row < 3; row++) z.write(new byte[] {0, (byte) 0x80, (byte) 0x80});
    }
    chunk(out, "IDAT", raw.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
    out.write(ByteBuffer.allocate(4).putInt(body.length).array());
    byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    out.write(t);
    out.write(body);
    CRC32 crc = new CRC32();
    crc.update(t);
    crc.update(body);
    out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }
}
