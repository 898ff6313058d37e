/*
 * Coroutine body that loads the cast credits of one person from "/3/person/<id>/combined_credits".
 * It keeps one TmdbCredit per positive id in first-seen order, sorts them newest year first with
 * CreditSortComparator(0), and stores the list in the client's detailsCache under the person id.
 * Only the "cast" array is read. If the request yields no JSON, it returns an empty list and
 * caches nothing.
 */
package app.xtream;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PersonCreditsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TmdbClient client;
    public final int personId;

    public PersonCreditsCoroutine(TmdbClient tmdbClient, int i, Continuation continuation) {
        super(2, continuation);
        this.client = tmdbClient;
        this.personId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersonCreditsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersonCreditsCoroutine(this.client, this.personId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final int i = this.personId;
        JSONObject json = this.client.getJson("/3/person/" + i + "/combined_credits", MapsKt.emptyMap());
        if (json == null) {
            return CollectionsKt.emptyList();
        }
        // A LinkedHashMap keyed by id keeps the first entry per id in arrival order. The later
        // sort is stable, so credits with the same year stay in response order.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        JSONArray jSONArrayOptJSONArray = json.optJSONArray("cast");
        if (jSONArrayOptJSONArray != null) {
            int length = jSONArrayOptJSONArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i2);
                if (jSONObjectOptJSONObject != null) {
                    // A media_type of "tv" reads name and first_air_date; any other value, or
                    // none, reads title and release_date.
                    boolean zA = kotlin.jvm.internal.Intrinsics.areEqual(jSONObjectOptJSONObject.optString("media_type"), "tv");
                    String strOptString = jSONObjectOptJSONObject.optString(zA ? "name" : "title");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(strOptString);
                    if (!StringsKt.isBlank(strOptString)) {
                        String strOptString2 = jSONObjectOptJSONObject.optString(zA ? "first_air_date" : "release_date");
                        int iOptInt = jSONObjectOptJSONObject.optInt("id");
                        // Ids of 0 (missing) or below are skipped. The id is the only key, so a TV
                        // credit and a movie credit with the same number count as one.
                        if (iOptInt > 0 && !linkedHashMap.containsKey(Integer.valueOf(iOptInt))) {
                            Integer numValueOf = Integer.valueOf(iOptInt);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(strOptString2);
                            // Year part of the date
                            String strJ0 = StringsKt.take(strOptString2, 4);
                            // A date like "2019-05-03" gives "2019"; an empty date gives null,
                            // which the comparator treats as "0", so it sorts last.
                            if (StringsKt.isBlank(strJ0)) {
                                strJ0 = null;
                            }
                            String strOptString3 = jSONObjectOptJSONObject.optString("poster_path");
                            String strOptString4 = jSONObjectOptJSONObject.optString("character");
                            linkedHashMap.put(numValueOf, new TmdbCredit(iOptInt, strOptString, strJ0, StringsKt.isBlank(strOptString3) ? null : strOptString3, zA, StringsKt.isBlank(strOptString4) ? null : strOptString4));
                        }
                    }
                }
            }
        }
        final List listQ = CollectionsKt.sortedWith(linkedHashMap.values(), new CreditSortComparator(0));
        // The list is cached only here, after a successful request.
        this.client.detailsCache.put(Integer.valueOf(i), listQ);
        return listQ;
    }
}
