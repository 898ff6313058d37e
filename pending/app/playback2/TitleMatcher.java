package app.playback2;

import app.reminder.alarm.CollectionUtils;
import app.reminder.alarm.SetOps;
import app.regex.MatchResultImpl;
import app.regex.StringOps;
import app.regex.StringPredicates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TitleMatcher {
    public static final O3.h_2 separatorPattern = new O3.h_2("");
    public static final O3.h_2 stripPattern = new O3.h_2("");
    public static final O3.h_2 tokenPattern = new O3.h_2("");

    public static final String normalizeTitle(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        String replace = stripPattern.d(name, "");
        Pattern compile = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(replace).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        Pattern compile2 = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll2, "replaceAll(...)");
        String replace2 = separatorPattern.d(replaceAll2, " ");
        String trim = StringPredicates.replace(StringPredicates.replace(tokenPattern.d(replace2, " "), "'", ""), "", "");
        Pattern compile3 = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        String replaceAll3 = compile3.matcher(trim).replaceAll(" ");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll3, "replaceAll(...)");
        String lowerCase = StringOps.trim(replaceAll3).toString().toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return StringOps.removePrefix(lowerCase, "the ");
    }

    public static final String longestWord(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        Iterable split = StringOps.split(normalizeTitle(name), new char[]{}, 0, 6);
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
                if (length < length2) {
                    str = str2;
                    length = length2;
                }
            } while (it2.hasNext());
        }
        return str;
    }

    public static final boolean hasFourKMarker(String str) {
        if (str == null) {
            return false;
        }
        Pattern compile = Pattern.compile("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(str).find() || StringOps.contains(str, "", false) || StringOps.contains(str, "ULTRA HD", true);
    }

    public static final boolean titlesMatch(String a, String b) {
        String str;
        String str2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "");
        O3.h_2 regex = tokenPattern;
        MatchResultImpl find = regex.a(a, 0);
        if (find != null) {
            str = find.matcher.group();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "group(...)");
        } else {
            str = null;
        }
        MatchResultImpl find2 = regex.a(b, 0);
        if (find2 != null) {
            str2 = find2.matcher.group();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "group(...)");
        } else {
            str2 = null;
        }
        if (str != null && str2 != null && !str.equals(str2)) {
            return false;
        }
        String normalizeTitle = normalizeTitle(a);
        String normalizeTitle2 = normalizeTitle(b);
        if (normalizeTitle.length() == 0 || normalizeTitle2.length() == 0) {
            return false;
        }
        if (normalizeTitle.equals(normalizeTitle2)) {
            return true;
        }
        Set set = CollectionUtils.toSet(StringOps.split(normalizeTitle, new char[]{}, 0, 6));
        Set set2 = CollectionUtils.toSet(StringOps.split(normalizeTitle2, new char[]{}, 0, 6));
        if (set.size() < 3 && set2.size() < 3) {
            return false;
        }
        // Titles match when enough of their words overlap.
        Set mutableSet = CollectionUtils.toMutableSet((Iterable) set);
        mutableSet.retainAll(set2 instanceof Collection ? (Collection) set2 : CollectionUtils.toCollection((Iterable) set2));
        double size = mutableSet.size();
        Set mutableSet2 = CollectionUtils.toMutableSet((Iterable) set);
        SetOps.removeAll(mutableSet2, (Iterable) set2);
        return size / mutableSet2.size() >= 0.75d;
    }
}
