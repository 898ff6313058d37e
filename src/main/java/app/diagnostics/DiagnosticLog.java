/*
 * Keeps a rolling, newest-first list of diagnostic events as a JSON array string in the
 * "diagnostic_log" SharedPreferences file. append reads the array, either raises the newest
 * entry's count or puts a fresh entry in front, caps the list at 60 entries, limits the two
 * suppressed sources to 12 entries between them, and writes the result back. The method is
 * synchronized on the singleton, so concurrent appends in this process can't lose each other's
 * read-modify-write. Every entry is tagged with build "24".
 */
package app.diagnostics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DiagnosticLog {
    public static final String ENTRIES = "entries";
    public static final DiagnosticLog INSTANCE = new DiagnosticLog();
    /**
     * Sources whose entries are capped separately in append; matched by exact string.
     */
    public static final Set SUPPRESSED_SOURCES;

    static {
        Set setOf;
        setOf = SetsKt.setOf(new String[]{"4K health", "4K start"});
        SUPPRESSED_SOURCES = setOf;
    }

    /**
     * Uses apply, so the write is queued, not awaited; the read and merge still run on the calling
     * thread.
     */
    public static void appendAsync(Context context, String source, String code) {
        INSTANCE.append(context, source, code, false);
    }

    /**
     * Writes the same keys that LogEntry's fields mirror.
     */
    public static JSONObject entryJson(long ms, String source, String code, int count) throws JSONException {
        return new JSONObject().put("time", ms).put("build", "24").put("source", source).put("code", code).put("count", count);
    }

    public final synchronized void append(Context context, String source, String code, boolean synchronous) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(code, "code");
        try {
            SharedPreferences prefs = context.getSharedPreferences("diagnostic_log", 0);
            JSONArray stored = new JSONArray(prefs.getString(ENTRIES, "[]"));
            long now = System.currentTimeMillis();
            // Null for an empty array, so the first append always takes the new-entry branch.
            JSONObject latest = stored.optJSONObject(0);
            JSONArray merged = new JSONArray();
            String latestSource = latest != null ? latest.optString("source") : null;
            // A repeat of the newest entry within a minute raises its count instead of adding a new entry.
            if (latest != null && Intrinsics.areEqual(latestSource, source) && Intrinsics.areEqual(latest.optString("code"), code) && 0 <= now - latest.optLong("time") && now - latest.optLong("time") < 60001) {
                // Example: newest entry X/Y with count 2 written 30000 ms ago; another X/Y now
                // writes count 3 stamped now, so repeats spaced under a minute keep merging.
                int count = latest.optInt("count", 1);
                merged.put(entryJson(now, source, code, count + 1));
                // The merged entry replaces index 0, so copying indices 1 to 59 keeps the total at
                // 60 or fewer.
                int limit = Math.min(stored.length(), 60);
                for (int i = 1; i < limit; i++) {
                    merged.put(stored.get(i));
                }
            } else {
                merged.put(entryJson(now, source, code, 1));
                // The new entry takes one slot, so at most 59 old entries follow, again 60 at
                // most.
                int limit = Math.min(stored.length(), 59);
                for (int i2 = 0; i2 < limit; i2++) {
                    merged.put(stored.get(i2));
                }
            }
            // Keep no more than 12 entries from the suppressed sources.
            JSONArray kept = new JSONArray();
            int length = merged.length();
            int suppressedCount = 0;
            // Scanning newest first means the 12 suppressed entries kept are the most recent ones.
            for (int index = 0; index < length; index++) {
                JSONObject entry = merged.getJSONObject(index);
                if (!SUPPRESSED_SOURCES.contains(entry.optString("source"))) {
                    kept.put(entry);
                } else {
                    suppressedCount++;
                    if (suppressedCount <= 12) {
                        kept.put(entry);
                    }
                }
            }
            SharedPreferences.Editor editor = prefs.edit().putString(ENTRIES, kept.toString());
            if (synchronous) {
                // Blocks until the write is done, which the crash path relies on.
                editor.commit();
            } else {
                editor.apply();
            }
        } catch (Throwable th) {
            // Any failure, such as unparseable stored JSON or an element that is not an object, is
            // caught and dropped, and the stored list stays as it was.
            ResultKt.createFailure(th);
        }
    }
}
