package app.xtream;

import http.HeadersBuilder;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

import util.HashUtil;

/**
 * Client for the TMDB v3 API. It holds per-instance concurrent caches so lookups made from
 * different coroutines share results.
 */
public final class TmdbClient {
    public final a4.y_2 httpClient;
    public final String apiKey;
    public final boolean useBearerToken;
    public final ConcurrentHashMap listCache;
    public final ConcurrentHashMap searchCache;
    public final ConcurrentHashMap detailsCache;
    public final ConcurrentHashMap imageCache;

    public TmdbClient(Context context, a4.y_2 baseClient) {
        this.apiKey = O3.k_2.K0("YOUR_TMDB_API_KEY").toString();
        // A JWT-style read access token is sent as a bearer header instead of an api_key query parameter
        this.useBearerToken = O3.r_2.f0(this.apiKey, "eyJ", false);
        // The HTTP client is rebuilt from baseClient's builder with a "tmdb_http" directory under
        // the app cache dir set on it.
        a4.x_2 newBuilder = baseClient.a();
        File cacheDir = context.getCacheDir();
        File resolve = D3.i_2.f0(cacheDir, "tmdb_http");
        newBuilder.k = new a4.f_2(resolve);
        this.httpClient = new a4.y_2(newBuilder);
        this.listCache = new ConcurrentHashMap<>();
        this.searchCache = new ConcurrentHashMap<>();
        this.detailsCache = new ConcurrentHashMap<>();
        this.imageCache = new ConcurrentHashMap<>();
    }

    /**
     * Resolves a title to a TMDB id. Each distinct candidate title is searched first with the year
     * filter and then without it. The first positive id wins, and null means no candidate matched.
     */
    public static final Integer searchYear(TmdbClient client, String key, String year, boolean isTv) {
        String mediaType = isTv ? "tv" : "movie";
        String cleanTitle = t3.x_2.k(key);
        if (O3.k_2.s0(cleanTitle)) {
            return null;
        }
        // Also try the title with a leading uppercase tag such as "EN - " removed
        Pattern compile = Pattern.compile("^\\s*[|\\[]?[A-Z0-9][A-Z0-9 +\\-]{0,11}[|\\]]?\\s*[-:|]\\s*");
        Iterable list = t3.m_2.q(new String[]{cleanTitle, compile.matcher(cleanTitle).replaceAll("")});
        ArrayList arrayList = new ArrayList<>();
        for (String candidate : (Iterable<String>) list) {
            if (!O3.k_2.s0(candidate)) {
                arrayList.add(candidate);
            }
        }
        Iterable distinct = t3.l_2.C(arrayList);
        // TV search filters on first_air_date_year, while movie search filters on year.
        String yearParam = isTv ? "first_air_date_year" : "year";
        Iterator it = distinct.iterator();
        while (it.hasNext()) {
            String candidate = (String) it.next();
            Integer searchTmdbId = searchTmdbId(year, yearParam, client, mediaType, candidate, true);
            if (searchTmdbId == null) {
                searchTmdbId = searchTmdbId(year, yearParam, client, mediaType, candidate, false);
            }
            if (searchTmdbId != null) {
                return searchTmdbId;
            }
        }
        return null;
    }

    /**
     * Only the first entry of "results" is used. A null body, a missing array or a non-positive id
     * all give null. The year filter is added only when withYear is set and a year is given.
     */
    public static final Integer searchTmdbId(String year, String yearParam, TmdbClient client, String mediaType, String query, boolean withYear) {
        Map params = t3.x_2.g(new s3.g_2("query", query));
        if (withYear && year != null && !O3.k_2.s0(year)) {
            params.put(yearParam, O3.k_2.J0(4, year));
        }
        JSONObject json = client.getJson("/3/search/".concat(mediaType), params);
        if (json == null) {
            return null;
        }
        JSONArray results = json.optJSONArray("results");
        if (results == null) {
            return null;
        }
        JSONObject first = results.optJSONObject(0);
        if (first != null) {
            int optInt = first.optInt("id");
            if (optInt > 0) {
                return Integer.valueOf(optInt);
            }
        }
        return null;
    }

    public static String posterUrl(String path, String size) {
        if (path != null) {
            if (O3.k_2.s0(path)) {
                path = null;
            }
            if (path != null) {
                return HashUtil.concat3("https://image.tmdb.org/t/p/", size, path);
            }
        }
        return null;
    }

    /**
     * path must start with "/". Otherwise IllegalArgumentException is thrown before any request is
     * made. language=en-US is added ahead of the caller's params.
     */
    public final JSONObject getJson(String path, Map queryParams) {
        a4.t_2 httpUrlBuilder = new a4.t_2();
        httpUrlBuilder.f(null, "https://api.themoviedb.org");
        a4.t_2 newBuilder = httpUrlBuilder.b().f();
        if (O3.r_2.f0(path, "/", false)) {
            newBuilder.g(0, path.length(), path);
            newBuilder.a("language", "en-US");
            for (Map.Entry entry : (Set<Map.Entry>) queryParams.entrySet()) {
                newBuilder.a((String) entry.getKey(), (String) entry.getValue());
            }
            String key = this.apiKey;
            boolean useBearer = this.useBearerToken;
            // Credentials go either as the api_key query parameter or as an Authorization header,
            // never both.
            if (!useBearer) {
                newBuilder.a("api_key", key);
            }
            a4.u_2 url = newBuilder.b();
            LinkedHashMap tags = new LinkedHashMap();
            HeadersBuilder headersBuilder = new HeadersBuilder(1);
            if (useBearer) {
                String authorization = "Bearer " + key;
                headersBuilder.add("Authorization", authorization);
            }
            a4.s_2 headers = headersBuilder.build();
            byte[] emptyBytes = b4.b_2.a;
            Map tagMap;
            if (tags.isEmpty()) {
                tagMap = t3.u_2.i;
            } else {
                tagMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            a4.A_2 request = new a4.A_2(url, "GET", headers, null, tagMap);
            Object result;
            try {
                // Any exception here, including a JSON parse error, is caught below and turned
                // into a null result.
                a4.D_2 response = this.httpClient.b(request).f();
                try {
                    // A non-success status releases the response and returns null without reading
                    // the body.
                    if (!response.e()) {
                        androidx.work.E_2.n(response, null);
                        return null;
                    }
                    a4.G_2 responseBody = response.o;
                    if (responseBody != null) {
                        result = new JSONObject(responseBody.f());
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    androidx.work.E_2.n(response, th);
                    throw th;
                }
                androidx.work.E_2.n(response, null);
            } catch (Throwable th) {
                result = t3.x_2.e(th);
            }
            // A failed request or unparsable body yields null
            return (JSONObject) (!(result instanceof s3.i_2) ? result : null);
        }
        throw new IllegalArgumentException(("unexpected encodedPath: " + path).toString());
    }

    /**
     * The api key check comes first, so when it fails no cache entry is read and no request is
     * made.
     */
    public final Object fetchCredits(Integer tmdbId, String title, String year, boolean isSeries, Continuation continuation) {
        String cacheKey;
        if (O3.k_2.s0(this.apiKey)) {
            return t3.t_2.i;
        }
        // A known id keys the cache by id. For example, tmdbId 550 for a movie gives
        // "id:550:false". Without an id, the key uses title, year and the series flag instead.
        if (tmdbId == null || (cacheKey = "id:" + tmdbId + ":" + isSeries) == null) {
            cacheKey = "q:" + t3.x_2.k(title) + ":" + year + ":" + isSeries;
        }
        // A cached list is returned directly without suspending. Otherwise CreditsLoadCoroutine
        // runs and is given cacheKey.
        List list = (List) this.listCache.get(cacheKey);
        if (list != null) {
            return list;
        }
        X3.e_2 defaultDispatcher = Q3.K.a;
        return Q3.C_2.E(X3.d_2.k, new CreditsLoadCoroutine(tmdbId, this, title, year, isSeries, cacheKey, null), continuation);
    }
}
