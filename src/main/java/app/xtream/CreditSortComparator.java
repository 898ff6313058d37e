/*
 * Orders items by the mode fixed at construction: mode 0 puts TmdbCredit objects newest year
 * first, mode 1 puts JSONObject entries with official true first, and any other mode sorts strings
 * by integer value, ascending. Each branch casts both arguments to its own type.
 */
package app.xtream;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import java.util.Comparator;

import org.json.JSONObject;

public final class CreditSortComparator implements Comparator {
    public final int sortMode;

    public CreditSortComparator(int i) {
        this.sortMode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortMode) {
            case 0:
                // Newest year first
                TmdbCredit tmdbCredit = (TmdbCredit) obj2;
                // Years compare as strings, with the arguments swapped to get descending order; a
                // missing year counts as "0" and so sorts after "1999" or "2020".
                String str = tmdbCredit.year;
                if (str == null) {
                    str = "0";
                }
                TmdbCredit tmdbCredit2 = (TmdbCredit) obj;
                String str2 = tmdbCredit2.year;
                return ComparisonsKt.compareValues(str, str2 != null ? str2 : "0");
            case 1:
                // Official videos first
                boolean zOptBoolean = ((JSONObject) obj2).optBoolean("official");
                JSONObject jSONObject = (JSONObject) obj;
                boolean zOptBoolean2 = jSONObject.optBoolean("official");
                return ComparisonsKt.compareValues(Boolean.valueOf(zOptBoolean), Boolean.valueOf(zOptBoolean2));
            default:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(str3);
                // A null string throws; a non-numeric one counts as 0, so "abc" sorts level with
                // "0" and before "5".
                Integer numG0 = StringsKt.toIntOrNull(str3);
                int iIntValue = numG0 != null ? numG0.intValue() : 0;
                String str4 = (String) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNull(str4);
                Integer numG02 = StringsKt.toIntOrNull(str4);
                return ComparisonsKt.compareValues(Integer.valueOf(iIntValue), Integer.valueOf(numG02 != null ? numG02.intValue() : 0));
        }
    }
}
