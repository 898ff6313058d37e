/*
 * Static string helpers for comparing titles. normalizeTitle produces a cleaned, trimmed,
 * lowercase form without a leading "the ", and both longestWord and titlesMatch work on that form.
 * titlesMatch first rejects pairs whose first tokenPattern matches differ, then accepts equal
 * normalized forms, then falls back to word-set overlap. hasFourKMarker works only on the raw
 * string.
 */
package app.playback2;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TitleMatcher {
    public static final kotlin.text.Regex separatorPattern = new kotlin.text.Regex("");
    public static final kotlin.text.Regex stripPattern = new kotlin.text.Regex("");
    public static final kotlin.text.Regex tokenPattern = new kotlin.text.Regex("");

    /**
     * Runs its replacements in a fixed order, and only then trims, lowercases and strips one
     * leading "the "; because lowercasing comes first, a "The " prefix is removed too, e.g. "the
     * matrix" becomes "matrix".
     */
    public static final String normalizeTitle(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        String replace = stripPattern.replace(name, "");
        Pattern compile = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(replace).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        Pattern compile2 = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
        String replace2 = separatorPattern.replace(replaceAll2, " ");
        String trim = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(tokenPattern.replace(replace2, " "), "'", "", false), "", "", false);
        Pattern compile3 = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        String replaceAll3 = compile3.matcher(trim).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll3, "replaceAll(...)");
        // Locale.ROOT keeps lowercasing independent of the device language.
        String lowerCase = kotlin.text.StringsKt.trim((CharSequence) replaceAll3).toString().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return kotlin.text.StringsKt.removePrefix(lowerCase, "the ");
    }

    /**
     * Ignores normalized pieces shorter than 3 characters and returns the longest remaining one;
     * returns null when none qualifies.
     */
    public static final String longestWord(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        Iterable split = kotlin.text.StringsKt.split(normalizeTitle(name), new char[]{}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = split.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() >= 3) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        String str = (String) (!it2.hasNext() ? null : it2.next());
        if (str == null) {
            return null;
        }
        if (it2.hasNext()) {
            int length = str.length();
            do {
                Object next2 = it2.next();
                String str2 = (String) next2;
                int length2 = str2.length();
                // Strict < keeps the earliest of equally long pieces; e.g. "cat", "house", "mouse"
                // returns "house".
                if (length < length2) {
                    str = str2;
                    length = length2;
                }
            } while (it2.hasNext());
        }
        return str;
    }

    /**
     * Null gives false; otherwise any one of three checks suffices, the last a case-insensitive
     * search for "ULTRA HD".
     */
    public static final boolean hasFourKMarker(String str) {
        if (str == null) {
            return false;
        }
        Pattern compile = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(str).find() || kotlin.text.StringsKt.contains(str, "", false) || kotlin.text.StringsKt.contains(str, "ULTRA HD", true);
    }

    public static final boolean titlesMatch(String a, String b) {
        String str;
        String str2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "");
        kotlin.text.Regex regex = tokenPattern;
        kotlin.text.MatchResult find = regex.find(a, 0);
        if (find != null) {
            str = find.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "group(...)");
        } else {
            str = null;
        }
        kotlin.text.MatchResult find2 = regex.find(b, 0);
        if (find2 != null) {
            str2 = find2.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "group(...)");
        } else {
            str2 = null;
        }
        // The check applies only when both titles have a match; differing matches then rule out
        // any match.
        if (str != null && str2 != null && !str.equals(str2)) {
            return false;
        }
        String normalizeTitle = normalizeTitle(a);
        String normalizeTitle2 = normalizeTitle(b);
        // An empty normalized title matches nothing, not even another empty one.
        if (normalizeTitle.length() == 0 || normalizeTitle2.length() == 0) {
            return false;
        }
        if (normalizeTitle.equals(normalizeTitle2)) {
            return true;
        }
        Set set = kotlin.collections.CollectionsKt.toSet(kotlin.text.StringsKt.split(normalizeTitle, new char[]{}, false, 0));
        Set set2 = kotlin.collections.CollectionsKt.toSet(kotlin.text.StringsKt.split(normalizeTitle2, new char[]{}, false, 0));
        // When both have fewer than 3 distinct words, only the exact equality above can match.
        if (set.size() < 3 && set2.size() < 3) {
            return false;
        }
        // Titles match when enough of their words overlap.
        Set mutableSet = kotlin.collections.CollectionsKt.toMutableSet((Iterable) set);
        // Intersecting a copy leaves set intact for the union below.
        mutableSet.retainAll(set2 instanceof Collection ? (Collection) set2 : kotlin.collections.CollectionsKt.toList((Iterable) set2));
        double size = mutableSet.size();
        Set mutableSet2 = kotlin.collections.CollectionsKt.toMutableSet((Iterable) set);
        kotlin.collections.CollectionsKt.addAll(mutableSet2, (Iterable) set2);
        // Shared words over all distinct words must reach 0.75; e.g. {a,b,c,d} and {a,b,c,d,e}
        // give 4/5 = 0.8 and match, while {a,b,c} and {a,b,d} give 2/4 = 0.5 and do not.
        return size / mutableSet2.size() >= 0.75d;
    }
}
