package app.xtream;

import org.json.JSONObject;

/**
 * Fetches one person's details and stores the result in searchCache under the person id.
 */
public final class PersonDetailsCoroutine extends y3.i_2 implements F3.e_2 {
    public final TmdbClient client;
    public final int personId;

    public PersonDetailsCoroutine(TmdbClient tmdbClient, int i, w3.d_2 continuation) {
        super(2, continuation);
        this.client = tmdbClient;
        this.personId = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PersonDetailsCoroutine) m((Q3.A_2) obj, (w3.d_2) obj2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object obj, w3.d_2 continuation) {
        return new PersonDetailsCoroutine(this.client, this.personId, continuation);
    }

    @Override
    public final Object q(Object obj) {
        t3.x_2.s(obj);
        int i = this.personId;
        final JSONObject json = this.client.getJson("/3/person/" + i, t3.u_2.i);
        TmdbPerson tmdbPerson = null;
        if (json != null) {
            String strOptString = json.optString("name");
            // The name is kept as returned, while profile_path, biography and known_for_department
            // become null when s0 rejects them.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
            String strOptString2 = json.optString("profile_path");
            String str = O3.k_2.s0(strOptString2) ? null : strOptString2;
            String strOptString3 = json.optString("biography");
            String str2 = O3.k_2.s0(strOptString3) ? null : strOptString3;
            String strOptString4 = json.optString("known_for_department");
            tmdbPerson = new TmdbPerson(i, strOptString, str, str2, O3.k_2.s0(strOptString4) ? null : strOptString4);
        }
        // Runs after a failed fetch too, so null is passed to searchCache rather than skipped.
        this.client.searchCache.put(Integer.valueOf(i), tmdbPerson);
        return tmdbPerson;
    }
}
