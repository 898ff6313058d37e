package app.xtream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads cast and crew for one title, caches the list under cacheKey in listCache and returns it.
 */
public final class CreditsLoadCoroutine extends y3.i_2 implements F3.e_2 {
    public final Integer tmdbId;
    public final TmdbClient client;
    public final String title;
    public final String year;
    public final boolean isTv;
    public final String cacheKey;

    public CreditsLoadCoroutine(Integer num, TmdbClient tmdbClient, String str, String str2, boolean z, String str3, w3.d_2 continuation) {
        super(2, continuation);
        this.tmdbId = num;
        this.client = tmdbClient;
        this.title = str;
        this.year = str2;
        this.isTv = z;
        this.cacheKey = str3;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((CreditsLoadCoroutine) m((Q3.A_2) obj, (w3.d_2) obj2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object obj, w3.d_2 continuation) {
        return new CreditsLoadCoroutine(this.tmdbId, this.client, this.title, this.year, this.isTv, this.cacheKey, continuation);
    }

    @Override
    public final Object q(Object obj) {
        t3.x_2.s(obj);
        List listM = t3.t_2.i;
        boolean z = this.isTv;
        TmdbClient tmdbClient = this.client;
        Integer num = this.tmdbId;
        // Without a known id the title and year are searched; if that finds nothing, listM is
        // returned and nothing is cached, so a later call tries again.
        if (num == null) {
            num = TmdbClient.searchYear(tmdbClient, this.title, this.year, z);
            if (num == null) {
                return listM;
            }
        }
        // For example a TV id of 1399 gives "/3/tv/1399/credits".
        String str = "/3/" + (this.isTv ? "tv" : "movie") + "/" + num.intValue() + "/credits";
        t3.u_2 emptyMap = t3.u_2.i;
        JSONObject json = tmdbClient.getJson(str, emptyMap);
        if (json == null) {
            // A failed fetch also returns without caching.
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
                    if (!O3.k_2.s0(strOptString)) {
                        // optInt gives 0 for a missing id, so all such entries share personId 0
                        // and only the first survives the de-duplication below.
                        int iOptInt = jSONObjectOptJSONObject.optInt("id");
                        String strOptString2 = jSONObjectOptJSONObject.optString("character");
                        String str2 = O3.k_2.s0(strOptString2) ? null : strOptString2;
                        String strOptString3 = jSONObjectOptJSONObject.optString("profile_path");
                        arrayList.add(new TmdbCastMember(strOptString, str2, O3.k_2.s0(strOptString3) ? null : strOptString3, iOptInt));
                    }
                }
            }
        }
        JSONArray jSONArrayOptJSONArray2 = json.optJSONArray("crew");
        if (jSONArrayOptJSONArray2 != null) {
            int length2 = jSONArrayOptJSONArray2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray2.optJSONObject(i2);
                if (jSONObjectOptJSONObject2 != null && kotlin.jvm.internal.Intrinsics.areEqual(jSONObjectOptJSONObject2.optString("job"), "Director")) {
                    int iOptInt2 = jSONObjectOptJSONObject2.optInt("id");
                    String strOptString4 = jSONObjectOptJSONObject2.optString("name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
                    String strOptString5 = jSONObjectOptJSONObject2.optString("profile_path");
                    // The first director goes to the front of the list
                    arrayList.add(0, new TmdbCastMember(strOptString4, "Director", O3.k_2.s0(strOptString5) ? null : strOptString5, iOptInt2));
                    // Stops at the first match, so later directors are never added.
                    break;
                }
            }
        }
        // Keep only the first entry per person
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // The director was put at index 0 before this pass, so a director who also appears in
            // the cast keeps the "Director" entry and loses the cast one.
            if (hashSet.add(Integer.valueOf(((TmdbCastMember) next).personId))) {
                arrayList2.add(next);
            }
        }
        List listR = t3.l_2.R(arrayList2, 20);
        // Reached only after a successful fetch, so an empty result is cached as well.
        tmdbClient.listCache.put(this.cacheKey, listR);
        return listR;
    }
}
