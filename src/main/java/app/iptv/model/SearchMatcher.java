/*
 * Decides which channels and categories match a live-TV search text. A query counts as "Canadian"
 * when, after NFKC normalization and trimming of non-alphanumerics, it equals one of the aliases.
 * Such a query switches matching from substring search to the whole-word canadianPattern.
 * isQueryChanged and resolveCategoryId choose when to search again and in which category.
 * collectCategoryIds produces the id set that matchesChannel and filterCategories then consult.
 * The special ids "__favorites__" and those accepted by isAllOrLiveService are never matched by
 * name.
 */
package app.iptv.model;

import app.channel.ConnectionUtilsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import app.regex.StringOps;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchMatcher {
    public static final Set canadianAliases = SetsKt.setOf(new String[]{"CA", "CAN", "CANADA", "CANADIAN"});
    /**
     * The lookarounds stop a match inside a longer word of letters or digits. For example, "CA:
     * News" and "US/CA" match, but "CANAL" does not, because each candidate is followed by a
     * letter.
     */
    public static final Regex canadianPattern = new Regex("(?<![\\p{L}\\p{N}])(?:CA|CAN|CANADA|CANADIAN)(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE);
    public static final boolean isCanadianQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        CharSequence normalizeQ = Normalizer.normalize(query, Normalizer.Form.NFKC);
        int last = normalizeQ.length() - 1;
        int first = 0;
        boolean startFound = false;
        // Strip leading and trailing characters that are neither letters nor digits
        while (first <= last) {
            // The loop has two phases. While startFound is false it advances first past
            // non-alphanumerics. After that it moves last back the same way and stops at the first
            // letter or digit. For an all-punctuation query, first passes last, the substring is
            // empty and the result is false.
            boolean strip = !Character.isLetterOrDigit(normalizeQ.charAt(startFound ? last : first));
            if (!startFound) {
                if (!strip) {
                    startFound = true;
                } else {
                    first++;
                }
            } else {
                if (!strip) break;
                last--;
            }
        }
        String stringTrimmed = normalizeQ.subSequence(first, last + 1).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps upper-casing independent of the device locale, so "ca" always becomes
        // "CA". For example, "  ca! " trims to "CA" and matches, while "Canada TV" stays longer
        // than any alias and does not.
        String upper = stringTrimmed.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        return canadianAliases.contains(upper);
    }
    public static final boolean isQueryChanged(String query, String completedQuery, String oldCategory, String newCategory) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(completedQuery, "completedQuery");
        // A blank query never counts as a change. Otherwise the query changes when its trimmed
        // text differs from completedQuery or the category changed; " news " against "news" with
        // the same category returns false.
        return !StringsKt.isBlank(query) && (!Intrinsics.areEqual(StringsKt.trim(query).toString(), completedQuery) || !Intrinsics.areEqual(oldCategory, newCategory));
    }
    public static final String resolveCategoryId(String categoryId, String query, String service) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The given category is kept for a blank query, for favourites unless the query is
        // Canadian, and for ids accepted by isAllOrLiveService. A Canadian query in favourites
        // therefore widens to the service's live category or to all connections.
        if (StringsKt.isBlank(query) || (Intrinsics.areEqual(categoryId, "__favorites__") && !isCanadianQuery(query)) || ConnectionUtilsKt.isAllOrLiveService(categoryId)) {
            return categoryId;
        }
        if (service != null) {
            String serviceCategoryId = ConnectionUtilsKt.liveServiceId(service);
            if (serviceCategoryId != null) {
                return serviceCategoryId;
            }
        }
        // Falls back to this when no service was given or liveServiceId finds no id for it.
        return "__all_connections__";
    }
    public static final boolean matchesChannel(ChannelInfo channel, String query, Set matchingCategoryIds, Set matchingProgramKeys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(matchingCategoryIds, "matchingCategoryIds");
        Intrinsics.checkNotNullParameter(matchingProgramKeys, "matchingProgramKeys");
        String stringTrimmed = StringsKt.trim(query).toString();
        // A Canadian query matches a channel only by category or by a whole-word alias in its
        // name; number, programme and now-playing checks are not applied.
        if (isCanadianQuery(stringTrimmed)) {
            if (!CollectionsKt.contains((Iterable) matchingCategoryIds, channel.categoryId)) {
                String normalized = Normalizer.normalize(channel.name, Normalizer.Form.NFKC);
                if (!canadianPattern.containsMatchIn(normalized)) return false;
            }
            return true;
        }
        // An empty query matches every channel
        if (stringTrimmed.length() == 0) return true;
        boolean containsName = StringsKt.contains(channel.name, stringTrimmed, true);
        boolean containsNow = channel.nowPlayingTitle != null ? StringsKt.contains(channel.nowPlayingTitle, stringTrimmed, true) : false;
        // Any one test is enough: the name contains the text (ignoring case), the number equals it
        // exactly, the category matched, the channel's profileStreamPath() is among the programme
        // keys, or the now-playing title contains it. For example, "7" matches channel number 7
        // and any name containing "7".
        return containsName || Intrinsics.areEqual(String.valueOf(channel.number), stringTrimmed) || CollectionsKt.contains((Iterable) matchingCategoryIds, channel.categoryId) || matchingProgramKeys.contains(channel.profileStreamPath()) || containsNow;
    }
    public static final LinkedHashSet collectCategoryIds(String query, List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(query, "query");
        ArrayList matches = new ArrayList();
        for (Object o : categories) {
            Category category = (Category) o;
            boolean include = false;
            // Special categories are never collected, so they cannot make channels match by
            // category.
            if (!ConnectionUtilsKt.isAllOrLiveService(category.id) && !Intrinsics.areEqual(category.id, "__favorites__")) {
                String norm = StringOps.normalizeCategoryName(category.name);
                // Names pass through normalizeCategoryName first. For a non-Canadian query the
                // trimmed text is matched as a case-insensitive substring, so a query that is
                // blank after trimming selects every regular category.
                boolean found = isCanadianQuery(query) ? canadianPattern.containsMatchIn(Normalizer.normalize(norm, Normalizer.Form.NFKC)) : StringsKt.contains(norm, StringsKt.trim(query).toString(), true);
                include = found;
            }
            if (include) matches.add(o);
        }
        // The LinkedHashSet keeps the ids in the order of the categories and drops duplicates.
        LinkedHashSet ids = new LinkedHashSet();
        for (Object o : matches) {
            ids.add(((Category) o).id);
        }
        return ids;
    }
    public static final List filterCategories(String query, String selectedId, List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(query, "query");
        // A blank query returns the same list object, not a filtered copy.
        if (StringsKt.isBlank(query)) return categories;
        Set matchingIds = collectCategoryIds(query, categories);
        ArrayList keep = new ArrayList();
        for (Object o : categories) {
            Category category = (Category) o;
            // A category is dropped only if it is a regular category, is not the selected one, and
            // did not match. Special entries and the current selection therefore always stay
            // visible, in their original order.
            if (!ConnectionUtilsKt.isAllOrLiveService(category.id) && !Intrinsics.areEqual(category.id, "__favorites__") && !Intrinsics.areEqual(category.id, selectedId) && !matchingIds.contains(category.id)) {
                // Skip
            } else {
                keep.add(o);
            }
        }
        return keep;
    }
}
