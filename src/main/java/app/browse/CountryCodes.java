/*
 * Builds a read-only lookup from country spellings (two-letter code, three-letter code,
 * upper-cased English name and a few demonyms) to a country code, then compiles regexes for
 * spotting a country tag in text. The static block fills the map before any pattern is built,
 * because codePattern is made from the map's keys. countryCodeFor upper-cases its input and looks
 * it up.
 */
package app.browse;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.RegexOption;

import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Locale;

public abstract class CountryCodes {
    public static final Map codes;
    public static final Regex codePattern;
    public static final Regex leadingTagPattern;
    public static final Regex bracketTagPattern;

    static {
        LinkedHashMap builder = new LinkedHashMap();
        String[] isoCountries = Locale.getISOCountries();
        Intrinsics.checkNotNullExpressionValue(isoCountries, "getISOCountries(...)");
        for (String country : isoCountries) {
            // SD is not added as a key of its own, but its three-letter code and English name
            // still map to SD.
            if (!Intrinsics.areEqual(country, "SD")) {
                builder.put(country, country);
            }
            Locale locale = new Locale("", country);
            builder.put(locale.getISO3Country(), country);
            String displayCountry = locale.getDisplayCountry(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
            Locale rootLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
            String upperCase = displayCountry.toUpperCase(rootLocale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            builder.put(upperCase, country);
        }
        // These puts run after the loop, so they overwrite the GB that the loop stored for GB, GBR
        // and UNITED KINGDOM, replacing it with UK.
        builder.put("UK", "UK");
        builder.put("GB", "UK");
        builder.put("GBR", "UK");
        builder.put("UNITED KINGDOM", "UK");
        builder.put("CANADIAN", "CA");
        builder.put("AMERICAN", "US");
        builder.put("AUSTRALIAN", "AU");
        builder.put("BRITISH", "UK");
        codes = java.util.Collections.unmodifiableMap(builder);
        // Matches any known key as a whole word, alternatives joined with "|"
        codePattern = new Regex("(?<![\\p{L}\\p{N}])(?:".concat(CollectionsKt.joinToString(CollectionsKt.sortedWith(codes.keySet(), new FieldComparator(1)), "|", "", "", -1, "...", (kotlin.jvm.functions.Function1<String, CharSequence>) key -> Regex.Companion.escape(key))).concat(")(?![\\p{L}\\p{N}])"), RegexOption.IGNORE_CASE);
        // Captures a leading tag, for example "[US] Title" gives "US" and "UK - News" gives "UK":
        // an optional opener, letter words separated by single spaces, then a closer, a colon or a
        // dash.
        leadingTagPattern = new Regex("^\\s*[|\\[({]?\\s*([A-Za-z]+(?: [A-Za-z]+)*?)\\s*(?:[|\\])}:]|\\s*-\\s*)\\s*");
        bracketTagPattern = new Regex("[\\[({|]\\s*([A-Za-z]+(?: [A-Za-z]+)*)\\s*[\\])}|]");
    }

    public static final String countryCodeFor(String str) {
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Returns null for an unknown spelling; "gbr" becomes "GBR" and maps to "UK", while "sd"
        // gives null.
        return (String) codes.get(upperCase);
    }
}
