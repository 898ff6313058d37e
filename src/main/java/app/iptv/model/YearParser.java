/*
 * Pulls the first four-digit year from 1800 to 2199 out of free text, or returns null.
 */
package app.iptv.model;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class YearParser {
    /**
     * The pattern has no word boundaries, so "12019" yields "2019" and "Movie (1999)" yields
     * "1999".
     */
    public static final Regex yearPattern = new Regex("(?:18|19|20|21)\\d{2}");
    public static final String extractYear(String text) {
        MatchResult matchResultFind;
        if (text == null || StringsKt.isBlank(text) || (matchResultFind = yearPattern.find(text, 0)) == null) {
            return null;
        }
        return matchResultFind.getValue();
    }
}
