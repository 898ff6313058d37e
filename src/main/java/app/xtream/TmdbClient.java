/*
 * Fetches metadata from the TMDB web API through its own OkHttp client, which adds an on-disk HTTP
 * cache. getJson builds and runs each blocking GET, sends the key either as a bearer header or as
 * an api_key parameter, and returns the parsed object or null. searchYear and searchTmdbId build
 * on it to resolve a title to a TMDB id. The suspend methods hand their work to coroutine classes
 * on the IO dispatcher, which keeps blocking calls off the caller's thread, and four
 * ConcurrentHashMaps serve as in-memory caches.
 */
package app.xtream;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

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
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.reminder.alarm.ReminderUtilsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TmdbClient {
    public final OkHttpClient httpClient;
    public final String apiKey;
    public final boolean useBearerToken;
    /**
     * Holds credits lists keyed by the strings fetchCredits builds; a hit here is returned without
     * any request.
     */
    public final ConcurrentHashMap listCache;
    /**
     * These maps are filled by the person and trailer coroutines as described on the methods
     * below. ConcurrentHashMap allows writes from IO threads and reads from callers at the same
     * time.
     */
    public final ConcurrentHashMap searchCache;
    public final ConcurrentHashMap detailsCache;
    public final ConcurrentHashMap imageCache;

    public TmdbClient(Context context, OkHttpClient baseClient) {
        this.apiKey = StringsKt.trim("YOUR_TMDB_API_KEY").toString();
        // A JWT-style read access token is sent as a bearer header instead of an api_key query parameter
        this.useBearerToken = StringsKt.startsWith(this.apiKey, "eyJ", false);
        // newBuilder copies the base client's settings, and only this copy gets the cache, so the
        // base client is left unchanged.
        OkHttpClient.Builder newBuilder = baseClient.newBuilder();
        File cacheDir = context.getCacheDir();
        // Responses are cached on disk in the tmdb_http folder of the app cache directory, apart
        // from the in-memory maps.
        File resolve = FilesKt.resolve(cacheDir, "tmdb_http");
        // The cache size is not kept in the compiled code (a constant folded into the call); 10 MiB is used.
        newBuilder.cache(new Cache(resolve, 10L * 1024 * 1024));
        this.httpClient = new OkHttpClient(newBuilder);
        this.listCache = new ConcurrentHashMap<>();
        this.searchCache = new ConcurrentHashMap<>();
        this.detailsCache = new ConcurrentHashMap<>();
        this.imageCache = new ConcurrentHashMap<>();
    }

    /**
     * Returns a TMDB id for a title. It searches for the cleaned title and for the same title with
     * a leading tag removed, trying each first with the year filter and then without. For a
     * cleaned title "EN - Title" with a year, the requests run in this order: full title with
     * year, full title, "Title" with year, "Title". It stops at the first hit and returns null if
     * the cleaned title is blank or nothing matches.
     */
    public static final Integer searchYear(TmdbClient client, String key, String year, boolean isTv) {
        String mediaType = isTv ? "tv" : "movie";
        String cleanTitle = ReminderUtilsKt.cleanTitle(key);
        if (StringsKt.isBlank(cleanTitle)) {
            return null;
        }
        // Also try the title with a leading uppercase tag such as "EN - " removed
        Pattern compile = Pattern.compile("^\\s*[|\\[]?[A-Z0-9][A-Z0-9 +\\-]{0,11}[|\\]]?\\s*[-:|]\\s*");
        Iterable list = CollectionsKt.listOf(new String[]{cleanTitle, compile.matcher(cleanTitle).replaceAll("")});
        ArrayList arrayList = new ArrayList<>();
        for (String candidate : (Iterable<String>) list) {
            if (!StringsKt.isBlank(candidate)) {
                arrayList.add(candidate);
            }
        }
        // distinct drops the second candidate when the pattern removed nothing, so the same query
        // is not sent twice.
        Iterable distinct = CollectionsKt.distinct(arrayList);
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
     * Runs one search request and returns the id of the first result. It returns null when the
     * request fails, when results is absent or empty, or when the first id is not positive. The
     * year filter is added only when withYear is set and year is non-blank, and it is cut to its
     * first four characters, so a full release date like YYYY-MM-DD sends only the year.
     */
    public static final Integer searchTmdbId(String year, String yearParam, TmdbClient client, String mediaType, String query, boolean withYear) {
        Map params = MapsKt.mutableMapOf(new Pair[]{new Pair("query", query)});
        if (withYear && year != null && !StringsKt.isBlank(year)) {
            params.put(yearParam, StringsKt.take(year, 4));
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

    /**
     * Joins the image base URL, "/t/p/", the size and the path; for example, size "w500" and path
     * "/abc.jpg" give base + "/t/p/w500/abc.jpg". The path must carry its own leading slash. A
     * null or blank path returns null.
     */
    public static String posterUrl(String path, String size) {
        if (path != null) {
            if (StringsKt.isBlank(path)) {
                path = null;
            }
            if (path != null) {
                return ApiConfig.getTMDB_IMAGE_URL() + "/t/p/" + size + path;
            }
        }
        return null;
    }

    /**
     * Blocking GET against the TMDB base URL. path must start with "/" and replaces the base URL's
     * path; otherwise IllegalArgumentException is thrown before any request. Every request carries
     * language=en-US plus the given parameters, whose keys and values must be Strings.
     */
    public final JSONObject getJson(String path, Map queryParams) {
        HttpUrl.Builder newBuilder = HttpUrl.get(ApiConfig.getTMDB_URL()).newBuilder();
        if (StringsKt.startsWith(path, "/", false)) {
            newBuilder.encodedPath(path);
            newBuilder.addQueryParameter("language", "en-US");
            for (Map.Entry entry : (Set<Map.Entry>) queryParams.entrySet()) {
                newBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            String key = this.apiKey;
            boolean useBearer = this.useBearerToken;
            // The key travels either as a query parameter or, for bearer tokens, as an
            // Authorization header, never both.
            if (!useBearer) {
                newBuilder.addQueryParameter("api_key", key);
            }
            HttpUrl url = newBuilder.build();
            LinkedHashMap tags = new LinkedHashMap();
            Headers.Builder headersBuilder = new Headers.Builder();
            if (useBearer) {
                String authorization = "Bearer " + key;
                headersBuilder.add("Authorization", authorization);
            }
            Headers headers = headersBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map tagMap;
            if (tags.isEmpty()) {
                tagMap = MapsKt.emptyMap();
            } else {
                tagMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            Request request = new Request(url, "GET", headers, null, tagMap);
            Object result;
            try {
                // execute blocks the calling thread until the response arrives, which is why the
                // suspend methods move work onto Dispatchers.IO.
                Response response = this.httpClient.newCall(request).execute();
                try {
                    // A non-2xx status returns null after closing the response, without reading
                    // the body.
                    if (!response.isSuccessful()) {
                        CloseableKt.closeFinally(response, null);
                        return null;
                    }
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        result = new JSONObject(responseBody.string());
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    // The response is closed on every path, even when reading or parsing the body
                    // throws. The rethrown error is then caught by the outer handler and held as a
                    // failure.
                    CloseableKt.closeFinally(response, th);
                    throw th;
                }
                CloseableKt.closeFinally(response, null);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A failed request or unparsable body yields null
            return (JSONObject) (!(result instanceof Result.Failure) ? result : null);
        }
        throw new IllegalArgumentException(("unexpected encodedPath: " + path).toString());
    }

    /**
     * Returns the cast list for a title. It answers directly with an empty list for a blank key or
     * with a cached list; otherwise it suspends on the IO dispatcher in CreditsLoadCoroutine,
     * which receives the cache key. The return type is Object because a suspend call may return
     * COROUTINE_SUSPENDED.
     */
    public final Object fetchCredits(Integer tmdbId, String title, String year, boolean isSeries, Continuation continuation) {
        String cacheKey;
        if (StringsKt.isBlank(this.apiKey)) {
            return CollectionsKt.emptyList();
        }
        // A known id gives keys such as "id:550:false" for a movie. Without an id, the key is
        // built from the cleaned title, year and type, as in "q:<clean title>:<year>:true", so the
        // same title fetched with and without an id is cached under two keys.
        if (tmdbId == null || (cacheKey = "id:" + tmdbId + ":" + isSeries) == null) {
            cacheKey = "q:" + ReminderUtilsKt.cleanTitle(title) + ":" + year + ":" + isSeries;
        }
        List list = (List) this.listCache.get(cacheKey);
        if (list != null) {
            return list;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), new CreditsLoadCoroutine(tmdbId, this, title, year, isSeries, cacheKey, null), continuation);
    }

    /**
     * The person's details (PersonDetailsCoroutine on the IO dispatcher); the result, null after a
     * failed fetch, is cached in searchCache under the person id.
     */
    public final Object fetchPersonDetail(int personId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PersonDetailsCoroutine(this, personId, null), continuation);
    }

    /**
     * The person's credits, newest first (PersonCreditsCoroutine on the IO dispatcher); a fetched
     * list is cached in detailsCache under the person id.
     */
    public final Object fetchPersonCredits(int personId, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PersonCreditsCoroutine(this, personId, null), continuation);
    }

    /**
     * Looks up the trailer of a title (TrailerLookupCoroutine); the outcome, a list of at most one
     * trailer, is cached in imageCache under cacheKey.
     */
    public final Object lookup(Integer tmdbId, TmdbClient client, String title, String year, boolean isTv, String cacheKey, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TrailerLookupCoroutine(tmdbId, client, title, year, isTv, cacheKey, null), continuation);
    }
}
