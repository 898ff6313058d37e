package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the account backend: a plain sign-in service (password, e-mail code, login code)
 * and the cloud store the app syncs profiles, favourites, history, progress and settings to. What
 * is pushed is kept in memory and returned on pull. Device sessions are registered up to the
 * catalogue's device limit. Every entitlement it is asked about answers unpaid. The e-mail codes
 * it would send land in {@link #outbox}, which GET /outbox?email= reads.
 */
public final class AccountStub {
  final HttpServer server;
  private final JSONObject data;
  private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
  /** The last verification code "mailed" to each address. */
  public final Map<String, String> outbox = new ConcurrentHashMap<>();
  private final Map<String, Map<String, JSONObject>> devices = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();

  AccountStub(JSONObject data) throws Exception {
    this.data = data;
    JSONArray all = data.getJSONArray("users");
    for (int i = 0; i < all.length(); i++) {
      JSONObject u = all.getJSONObject(i);
      users.put(u.getString("email").toLowerCase(), u);
    }
    this.server = Stubs.serve("accounts", data, this::handle);
  }

  public String baseUrl() {
    return Stubs.baseUrl(server);
  }

  private JSONObject byNameOrEmail(String key) throws Exception {
    if (key == null) return null;
    JSONObject u = users.get(key.toLowerCase());
    if (u != null) return u;
    for (JSONObject candidate : users.values()) {
      if (candidate.getString("username").equalsIgnoreCase(key)) return candidate;
    }
    return null;
  }

  /** The user as the app reads it after sign-in, with what it synced so far. */
  private JSONObject userJson(JSONObject u) throws Exception {
    JSONObject out = new JSONObject()
        .put("username", u.getString("username"))
        .put("email", u.getString("email"))
        .put("subscription", "free")
        .put("avatar", "")
        .put("loginCodeEnabled", u.optBoolean("loginCodeEnabled", false))
        .put("profiles", u.getJSONArray("profiles"));
    for (String key : new String[] {"favorites", "settings", "recent", "progress"}) {
      if (u.has(key)) out.put(key, u.get(key));
    }
    return out;
  }

  private JSONObject session(JSONObject u) throws Exception {
    return new JSONObject().put("success", true).put("jwt", "stub." + Integer.toHexString(u.getString("email").hashCode()))
        .put("user", userJson(u));
  }

  private static JSONObject error(String message) throws Exception {
    return new JSONObject().put("success", false).put("error", message);
  }

  private void handle(HttpExchange exchange) throws Exception {
    String path = exchange.getRequestURI().getPath();
    if (path.equals("/outbox")) {
      // The mailbox: the last code "sent" to an address.
      String code = outbox.get(Stubs.query(exchange).getOrDefault("email", "").toLowerCase());
      Stubs.json(exchange, code == null ? 404 : 200, new JSONObject().put("code", code == null ? "" : code));
      return;
    }
    if (exchange.getRequestMethod().equals("GET")) {
      JSONObject u = byNameOrEmail(Stubs.query(exchange).get("email"));
      if (u == null) {
        Stubs.json(exchange, 404, error("No such account"));
      } else if (path.equals("/auth/user")) {
        Stubs.json(exchange, 200, new JSONObject().put("profiles", u.getJSONArray("profiles")));
      } else if (path.equals("/api/auth/account")) {
        Stubs.json(exchange, 200, userJson(u).put("success", true));
      } else {
        Stubs.json(exchange, 404, error("Not found"));
      }
      return;
    }
    String raw = Stubs.body(exchange);
    JSONObject body = raw.isBlank() ? new JSONObject() : new JSONObject(raw);
    switch (path) {
      case "/api/auth/login": {
        JSONObject u = byNameOrEmail(body.optString("usernameOrEmail"));
        if (u == null || !u.getString("password").equals(body.optString("password"))) {
          Stubs.json(exchange, 401, error("Invalid username or password"));
        } else if (!u.optBoolean("verified")) {
          String code = String.format("%06d", random.nextInt(1_000_000));
          outbox.put(u.getString("email").toLowerCase(), code);
          Stubs.json(exchange, 403, new JSONObject().put("unverified", true).put("email", u.getString("email")));
        } else {
          Stubs.json(exchange, 200, session(u));
        }
        return;
      }
      case "/api/auth/verify": {
        String email = body.optString("email").toLowerCase();
        JSONObject u = users.get(email);
        String code = outbox.get(email);
        if (u == null || code == null || !code.equals(body.optString("code").trim())) {
          Stubs.json(exchange, 400, error("Invalid or expired code"));
        } else {
          outbox.remove(email);
          u.put("verified", true);
          Stubs.json(exchange, 200, session(u));
        }
        return;
      }
      case "/auth/login-code": {
        JSONObject found = null;
        for (JSONObject u : users.values()) {
          if (u.optBoolean("loginCodeEnabled", false) && u.optString("loginCode").equals(body.optString("code").trim())) found = u;
        }
        Stubs.json(exchange, found == null ? 401 : 200, found == null ? error("Invalid code") : session(found));
        return;
      }
      case "/auth/login-code/reveal": {
        JSONObject u = byNameOrEmail(body.optString("usernameOrEmail"));
        if (u == null || !u.optBoolean("loginCodeEnabled", false)) {
          Stubs.json(exchange, 400, error("Login code is off"));
        } else {
          if (!u.has("loginCode")) u.put("loginCode", String.format("%06d", random.nextInt(1_000_000)));
          Stubs.json(exchange, 200, new JSONObject().put("code", u.getString("loginCode")));
        }
        return;
      }
      case "/auth/login-code/toggle": {
        JSONObject u = byNameOrEmail(body.optString("usernameOrEmail"));
        if (u == null) {
          Stubs.json(exchange, 404, error("No such account"));
        } else {
          u.put("loginCodeEnabled", body.optBoolean("enabled"));
          Stubs.json(exchange, 200, new JSONObject().put("success", true).put("enabled", u.getBoolean("loginCodeEnabled")));
        }
        return;
      }
      case "/api/auth/change-password": {
        JSONObject u = byNameOrEmail(body.optString("email"));
        boolean ok = u != null && u.getString("password").equals(body.optString("currentPassword"))
            && body.optString("newPassword").length() >= 6;
        if (ok) u.put("password", body.getString("newPassword"));
        Stubs.json(exchange, ok ? 200 : 400, ok ? new JSONObject().put("success", true) : error("Could not change password"));
        return;
      }
      case "/api/auth/delete-account": {
        JSONObject u = byNameOrEmail(body.optString("email"));
        boolean ok = u != null && u.getString("password").equals(body.optString("password"));
        if (ok) users.remove(u.getString("email").toLowerCase());
        Stubs.json(exchange, ok ? 200 : 400, ok ? new JSONObject().put("success", true) : error("Could not delete account"));
        return;
      }
      case "/api/auth/progress": {
        JSONObject u = byNameOrEmail(body.optString("email"));
        if (u == null) {
          Stubs.json(exchange, 404, error("No such account"));
          return;
        }
        JSONObject progress = u.has("progress") ? u.getJSONObject("progress") : new JSONObject();
        JSONObject entry = new JSONObject().put("type", body.optString("type")).put("id", body.opt("id"))
            .put("currentTime", body.optLong("currentTime")).put("duration", body.optLong("duration"))
            .put("updatedAt", System.currentTimeMillis());
        progress.put(body.optString("type") + ":" + body.opt("id"), entry);
        u.put("progress", progress);
        Stubs.json(exchange, 200, new JSONObject().put("success", true).put("progress", entry));
        return;
      }
      case "/api/auth/sync": {
        JSONObject u = byNameOrEmail(body.optString("email"));
        if (u == null) {
          Stubs.json(exchange, 404, error("No such account"));
          return;
        }
        JSONObject payload = new JSONObject(new String(Base64.getDecoder().decode(body.getString("data")), StandardCharsets.UTF_8));
        for (String key : new String[] {"profiles", "favorites", "settings", "recent"}) {
          if (payload.has(key)) u.put(key, payload.get(key));
        }
        Stubs.json(exchange, 200, new JSONObject().put("success", true));
        return;
      }
      case "/api/xtream/controller/flag": {
        // The entitlement check: this stand-in answers unpaid for every account and feature.
        JSONObject u = byNameOrEmail(body.optString("username"));
        Stubs.json(exchange, u == null ? 404 : 200, u == null ? error("No such account")
            : new JSONObject().put("success", true).put("username", u.getString("username")).put("enabled", false));
        return;
      }
      default:
        sessions(exchange, path, body);
    }
  }

  /** /sessions/register, /heartbeat, /list and /revoke: the devices signed in to each account. */
  private void sessions(HttpExchange exchange, String path, JSONObject body) throws Exception {
    String email = body.optString("email").toLowerCase();
    Map<String, JSONObject> mine = devices.computeIfAbsent(email, k -> new ConcurrentHashMap<>());
    String deviceId = body.optString("deviceId");
    switch (path) {
      case "/sessions/register":
        if (!mine.containsKey(deviceId) && mine.size() >= data.getInt("device_limit")) {
          Stubs.json(exchange, 200, new JSONObject().put("ok", false).put("reason", "device_limit"));
          return;
        }
        mine.put(deviceId, new JSONObject().put("deviceId", deviceId)
            .put("deviceLabel", body.optString("deviceLabel")).put("lastSeenAt", System.currentTimeMillis()));
        Stubs.json(exchange, 200, new JSONObject().put("ok", true));
        return;
      case "/sessions/heartbeat": {
        JSONObject device = mine.get(deviceId);
        if (device != null) device.put("lastSeenAt", System.currentTimeMillis());
        Stubs.json(exchange, 200, new JSONObject().put("evicted", device == null));
        return;
      }
      case "/sessions/list": {
        JSONArray list = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject d : mine.values()) {
          list.put(new JSONObject(d.toString()).put("activeNow", now - d.getLong("lastSeenAt") < 120_000));
        }
        Stubs.json(exchange, 200, new JSONObject().put("devices", list));
        return;
      }
      case "/sessions/revoke":
        Stubs.json(exchange, 200, new JSONObject().put("ok", mine.remove(deviceId) != null));
        return;
      default:
        Stubs.json(exchange, 404, error("Not found"));
    }
  }
}
