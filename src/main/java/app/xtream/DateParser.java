/*
 * Turns XMLTV-style timestamps into epoch seconds and reads two-digit numbers out of strings.
 * parseDate picks one of the two per-thread formats in formatCache by input length and maps empty
 * or unparsable input to 0. parseTwoDigits reports a non-digit as -1.
 */
package app.xtream;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateParser {
    /**
     * One pair of formats per thread, since SimpleDateFormat is not thread-safe: XMLTV's full form
     * with its offset, and the bare 14 digits, read as UTC.
     */
    public static final ThreadLocal<Pair> formatCache = ThreadLocal.withInitial(DateParser::newFormats);

    private static Pair newFormats() {
        SimpleDateFormat shortFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        shortFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new Pair(new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US), shortFormat);
    }

    public static long parseDate(String line) {
        Object seconds;
        String value = StringsKt.trim(line).toString();
        if (value.length() == 0) {
            return 0L;
        }
        Pair formatPair = (Pair) formatCache.get();
        SimpleDateFormat fullFormat = (SimpleDateFormat) formatPair.getFirst();
        SimpleDateFormat shortFormat = (SimpleDateFormat) formatPair.getSecond();
        try {
            // Fourteen characters or fewer means there is no offset, so the UTC format is used.
            // Longer input, such as fourteen digits followed by " +0200", goes to the full format,
            // which applies that offset.
            SimpleDateFormat format = value.length() <= 14 ? shortFormat : fullFormat;
            Date date = format.parse(value);
            seconds = ((date != null ? date.getTime() : 0L) / 1000L);
        } catch (Throwable e) {
            seconds = ResultKt.createFailure(e);
        }
        Long zero = 0L;
        // Any exception from parse is held as a failure and becomes 0 here, so callers cannot tell
        // an unparsable time from an empty one.
        return ((Number) (seconds instanceof Result.Failure ? zero : seconds)).longValue();
    }

    /**
     * Reads the digits at index and index + 1 as a number from 0 to 99; for example, "07" gives 0
     * * 10 + 7 = 7. A non-digit in either place gives -1. index + 1 must lie inside text, or
     * charAt throws.
     */
    public static int parseTwoDigits(int index, String text) {
        char charAt = text.charAt(index);
        char charAt2 = text.charAt(index + 1);
        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0 || Intrinsics.compare(charAt2, 48) < 0 || Intrinsics.compare(charAt2, 57) > 0) {
            return -1;
        }
        return (charAt2 - '0') + ((charAt - '0') * 10);
    }
}
