package app.iptv.model;

import app.regex.MatchResultImpl;
import app.regex.RegexPattern;
import app.regex.StringOps;

public abstract class YearParser {
    /**
     * Four digits starting with 18-21. The first occurrence wins even inside a longer number, so
     * "20231" yields "2023".
     */
    public static final RegexPattern yearPattern = new RegexPattern("(?:18|19|20|21)\\d{2}");
    public static final String extractYear(String text) {
        MatchResultImpl matchResultFind;
        // Null or blank text, or no match, gives null.
        if (text == null || StringOps.isBlank(text) || (matchResultFind = yearPattern.find(text, 0)) == null) {
            return null;
        }
        return matchResultFind.matcher.group();
    }
}
