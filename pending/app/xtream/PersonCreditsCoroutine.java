package app.xtream;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads a person's combined credits, keeps one entry per id, orders newest first and caches the
 * list in detailsCache under the person id.
 */
public final class PersonCreditsCoroutine extends y3.i_2 implements F3.e_2 {
    public final TmdbClient client;
    public final int personId;

    public PersonCreditsCoroutine(TmdbClient tmdbClient, int i, w3.d_2 continuation) {
        super(2, continuation);
        this.client = tmdbClient;
        this.personId = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PersonCreditsCoroutine) m((Q3.A_2) obj, (w3.d_2) obj2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object obj, w3.d_2 continuation) {
        return new PersonCreditsCoroutine(this.client, this.personId, continuation);
    }

    @Override
    public final Object q(Object obj) {
        t3.x_2.s(obj);
        final int i = this.personId;
        JSONObject json = this.client.getJson("/3/person/" + i + "/combined_credits", t3.u_2.i);
        if (json == null) {
            // A failed fetch returns without caching, so the next call fetches again.
            return t3.t_2.i;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        JSONArray jSONArrayOptJSONArray = json.optJSONArray("cast");
        if (jSONArrayOptJSONArray != null) {
            int length = jSONArrayOptJSONArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i2);
                if (jSONObjectOptJSONObject != null) {
                    // media_type "tv" selects name and first_air_date; any other value selects
                    // title and release_date.
                    boolean zA = kotlin.jvm.internal.Intrinsics.areEqual(jSONObjectOptJSONObject.optString("media_type"), "tv");
                    String strOptString = jSONObjectOptJSONObject.optString(zA ? "name" : "title");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(strOptString);
                    if (!O3.k_2.s0(strOptString)) {
                        String strOptString2 = jSONObjectOptJSONObject.optString(zA ? "first_air_date" : "release_date");
                        int iOptInt = jSONObjectOptJSONObject.optInt("id");
                        // Ids of 0 or below are dropped, and for a repeated id the first entry
                        // wins; LinkedHashMap keeps first-seen order.
                        if (iOptInt > 0 && !linkedHashMap.containsKey(Integer.valueOf(iOptInt))) {
                            Integer numValueOf = Integer.valueOf(iOptInt);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(strOptString2);
                            // Year part of the date
                            String strJ0 = O3.k_2.J0(4, strOptString2);
                            // For "2019-05-24" the year is "2019"; when s0 rejects it the year is
                            // null and CreditSortComparator treats it as "0".
                            if (O3.k_2.s0(strJ0)) {
                                strJ0 = null;
                            }
                            String strOptString3 = jSONObjectOptJSONObject.optString("poster_path");
                            String strOptString4 = jSONObjectOptJSONObject.optString("character");
                            linkedHashMap.put(numValueOf, new TmdbCredit(iOptInt, strOptString, strJ0, O3.k_2.s0(strOptString3) ? null : strOptString3, zA, O3.k_2.s0(strOptString4) ? null : strOptString4));
                        }
                    }
                }
            }
        }
        final List listQ = t3.l_2.Q(linkedHashMap.values(), new CreditSortComparator(0));
        this.client.detailsCache.put(Integer.valueOf(i), listQ);
        return listQ;
    }
}
