/*
 * Coroutine body that loads one person's details from "/3/person/<id>", maps them to a TmdbPerson,
 * and stores the result in the client's searchCache under the id before returning it. Blank
 * profile_path, biography and known_for_department become null.
 */
package app.xtream;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class PersonDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TmdbClient client;
    public final int personId;

    public PersonDetailsCoroutine(TmdbClient tmdbClient, int i, Continuation continuation) {
        super(2, continuation);
        this.client = tmdbClient;
        this.personId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersonDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersonDetailsCoroutine(this.client, this.personId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.personId;
        final JSONObject json = this.client.getJson("/3/person/" + i, MapsKt.emptyMap());
        TmdbPerson tmdbPerson = null;
        if (json != null) {
            String strOptString = json.optString("name");
            // optString gives "" for a missing name, so the name is never null but may be empty.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
            String strOptString2 = json.optString("profile_path");
            String str = StringsKt.isBlank(strOptString2) ? null : strOptString2;
            String strOptString3 = json.optString("biography");
            String str2 = StringsKt.isBlank(strOptString3) ? null : strOptString3;
            String strOptString4 = json.optString("known_for_department");
            tmdbPerson = new TmdbPerson(i, strOptString, str, str2, StringsKt.isBlank(strOptString4) ? null : strOptString4);
        }
        // When the request yields no JSON, null is both cached and returned, so the cache also
        // holds an entry for a lookup that found nothing.
        this.client.searchCache.put(Integer.valueOf(i), tmdbPerson);
        return tmdbPerson;
    }
}
