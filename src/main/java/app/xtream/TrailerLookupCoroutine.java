/*
 * Coroutine body that picks one trailer for a movie or TV show and caches it in the client's
 * imageCache under cacheKey: as a one-item list, or as an empty list when none qualifies. It uses
 * the given id when positive and otherwise resolves one through TmdbClient.searchYear. It then
 * reads the videos JSON, keeps YouTube entries of type Trailer with a well-formed key, and ranks
 * them. Returns the TmdbTrailer or null; the early returns for an unresolved id or no JSON cache
 * nothing.
 */
package app.xtream;

import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrailerLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer tmdbId;
    public final TmdbClient client;
    public final String title;
    public final String year;
    public final boolean isTv;
    public final String cacheKey;

    public TrailerLookupCoroutine(Integer num, TmdbClient tmdbClient, String str, String str2, boolean z, String str3, Continuation continuation) {
        super(2, continuation);
        this.tmdbId = num;
        this.client = tmdbClient;
        this.title = str;
        this.year = str2;
        this.isTv = z;
        this.cacheKey = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrailerLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrailerLookupCoroutine(this.tmdbId, this.client, this.title, this.year, this.isTv, this.cacheKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isTv;
        TmdbClient tmdbClient = this.client;
        Integer num = this.tmdbId;
        TmdbTrailer tmdbTrailer = null;
        // An id of 0 or below is treated like a missing one and triggers the title search.
        if (num == null || !(num.intValue() > 0)) {
            num = null;
        }
        if (num == null) {
            num = TmdbClient.searchYear(tmdbClient, this.title, this.year, z);
            if (num == null) {
                return null;
            }
        }
        // Example: isTv true and id 1399 request "/3/tv/1399/videos" with include_video_language
        // set to "en,null".
        JSONObject json = this.client.getJson("/3/" + (this.isTv ? "tv" : "movie") + "/" + num.intValue() + "/videos", MapsKt.mapOf(new Pair("include_video_language", "en,null")));
        if (json == null) {
            return null;
        }
        JSONArray jSONArrayOptJSONArray = json.optJSONArray("results");
        // Without a results array, the trailer stays null and an empty list is cached.
        if (jSONArrayOptJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            // Gathers the non-null objects of the array in order; other elements are skipped.
            Iterator it = RangesKt.until(0, jSONArrayOptJSONArray.length()).iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(((IntProgressionIterator) it).nextInt());
                if (jSONObjectOptJSONObject != null) {
                    arrayList.add(jSONObjectOptJSONObject);
                }
            }
            // YouTube trailers with a valid video key
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                Object obj3 = obj2;
                JSONObject jSONObject = (JSONObject) obj3;
                // Site and type match ignoring case, so "youtube" or "TRAILER" also pass.
                if (StringsKt.equals(jSONObject.optString("site"), "YouTube", true) && StringsKt.equals(jSONObject.optString("type"), "Trailer", true)) {
                    Pattern patternCompile = Pattern.compile("[A-Za-z0-9_-]{11}");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    String strOptString = jSONObject.optString("key");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    // matches() needs the whole key to fit, so the key must be exactly 11
                    // characters from the set: "abcDEF123_-" passes, while a 12-character key
                    // fails.
                    if (patternCompile.matcher(strOptString).matches()) {
                        arrayList2.add(obj3);
                    }
                }
            }
            // CreditSortComparator(1) places entries with official true ahead of the rest; ties go
            // to the larger video size, then to the newest published_at (the two then-by steps of
            // the chained comparator).
            JSONObject jSONObject2 = (JSONObject) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(arrayList2, ((java.util.Comparator<Object>) new CreditSortComparator(1)).thenComparing((a, b) -> Integer.compare(((JSONObject) b).optInt("size"), ((JSONObject) a).optInt("size"))).thenComparing((a, b) -> ((JSONObject) b).optString("published_at").compareTo(((JSONObject) a).optString("published_at")))));
            // Null when no entry passed the filters; a missing size counts as 0 in the ranking
            // above.
            if (jSONObject2 != null) {
                String strOptString2 = jSONObject2.optString("key");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                String strOptString3 = jSONObject2.optString("name");
                // A blank name falls back to "Trailer".
                tmdbTrailer = new TmdbTrailer(strOptString2, StringsKt.isBlank(strOptString3) ? "Trailer" : strOptString3);
            }
        }
        // Runs for both outcomes, so a lookup that found nothing is cached as an empty list.
        this.client.imageCache.put(this.cacheKey, tmdbTrailer != null ? CollectionsKt.listOf(tmdbTrailer) : CollectionsKt.emptyList());
        return tmdbTrailer;
    }
}
