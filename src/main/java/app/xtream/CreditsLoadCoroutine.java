/*
 * Coroutine body that loads up to 20 credited people for a movie or TV show and stores them in the
 * client's listCache under cacheKey. With no id, it first resolves one through
 * TmdbClient.searchYear from the title, year and isTv. It then reads the credits JSON, turns each
 * named cast entry into a TmdbCastMember, puts the first crew entry whose job is "Director" at the
 * front, and drops later entries for a person id already seen. create copies every captured field
 * into a new instance for each run, and invoke runs that instance at once with Unit.
 */
package app.xtream;

import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CreditsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer tmdbId;
    public final TmdbClient client;
    public final String title;
    public final String year;
    public final boolean isTv;
    public final String cacheKey;

    public CreditsLoadCoroutine(Integer num, TmdbClient tmdbClient, String str, String str2, boolean z, String str3, Continuation continuation) {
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
        return ((CreditsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreditsLoadCoroutine(this.tmdbId, this.client, this.title, this.year, this.isTv, this.cacheKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List listM = CollectionsKt.emptyList();
        boolean z = this.isTv;
        TmdbClient tmdbClient = this.client;
        Integer num = this.tmdbId;
        // Only a null id triggers the search; a failed search returns the empty list without
        // touching the cache.
        if (num == null) {
            num = TmdbClient.searchYear(tmdbClient, this.title, this.year, z);
            if (num == null) {
                return listM;
            }
        }
        // Example: isTv false and id 603 give "/3/movie/603/credits".
        String str = "/3/" + (this.isTv ? "tv" : "movie") + "/" + num.intValue() + "/credits";
        Map emptyMap = MapsKt.emptyMap();
        JSONObject json = tmdbClient.getJson(str, emptyMap);
        // No JSON also returns the empty list and caches nothing.
        if (json == null) {
            return listM;
        }
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArrayOptJSONArray = json.optJSONArray("cast");
        if (jSONArrayOptJSONArray != null) {
            int length = jSONArrayOptJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
                if (jSONObjectOptJSONObject != null) {
                    String strOptString = jSONObjectOptJSONObject.optString("name");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(strOptString);
                    // Cast entries with a blank name are skipped; a blank character or
                    // profile_path is stored as null.
                    if (!StringsKt.isBlank(strOptString)) {
                        // A missing id reads as 0, so all such entries share one key in the dedupe
                        // below, and only the first of them survives.
                        int iOptInt = jSONObjectOptJSONObject.optInt("id");
                        String strOptString2 = jSONObjectOptJSONObject.optString("character");
                        String str2 = StringsKt.isBlank(strOptString2) ? null : strOptString2;
                        String strOptString3 = jSONObjectOptJSONObject.optString("profile_path");
                        arrayList.add(new TmdbCastMember(strOptString, str2, StringsKt.isBlank(strOptString3) ? null : strOptString3, iOptInt));
                    }
                }
            }
        }
        JSONArray jSONArrayOptJSONArray2 = json.optJSONArray("crew");
        if (jSONArrayOptJSONArray2 != null) {
            int length2 = jSONArrayOptJSONArray2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray2.optJSONObject(i2);
                // Only the first match is used because of the break; its name is not checked for
                // blank.
                if (jSONObjectOptJSONObject2 != null && kotlin.jvm.internal.Intrinsics.areEqual(jSONObjectOptJSONObject2.optString("job"), "Director")) {
                    int iOptInt2 = jSONObjectOptJSONObject2.optInt("id");
                    String strOptString4 = jSONObjectOptJSONObject2.optString("name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
                    String strOptString5 = jSONObjectOptJSONObject2.optString("profile_path");
                    // The first director goes to the front of the list
                    arrayList.add(0, new TmdbCastMember(strOptString4, "Director", StringsKt.isBlank(strOptString5) ? null : strOptString5, iOptInt2));
                    break;
                }
            }
        }
        // Keep only the first entry per person
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // HashSet.add returns false for an id already seen. Since the director sits at index
            // 0, a director who is also in the cast keeps the "Director" entry and loses the cast
            // one.
            if (hashSet.add(Integer.valueOf(((TmdbCastMember) next).personId))) {
                arrayList2.add(next);
            }
        }
        // The cut happens after the dedupe: with a director and 30 unique people, the list keeps
        // the director plus the first 19 cast members.
        List listR = CollectionsKt.take(arrayList2, 20);
        tmdbClient.listCache.put(this.cacheKey, listR);
        return listR;
    }
}
