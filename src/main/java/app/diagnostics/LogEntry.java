/*
 * Immutable value holding one diagnostic record with the same five fields that
 * DiagnosticLog.entryJson writes: time, build, source, code and count. equals compares all five,
 * hashCode combines them in the same order with the usual multiply-by-31 scheme, and toString
 * prints them in constructor order.
 */
package app.diagnostics;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LogEntry {
    public final String build;
    public final int count;
    public final String code;
    public final String source;
    public final long timeMs;

    public LogEntry(long timeMs, String build, String source, String code, int count) {
        this.timeMs = timeMs;
        this.build = build;
        this.source = source;
        this.code = code;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) other;
        return this.timeMs == logEntry.timeMs && Intrinsics.areEqual(this.build, logEntry.build) && Intrinsics.areEqual(this.source, logEntry.source) && Intrinsics.areEqual(this.code, logEntry.code) && this.count == logEntry.count;
    }

    @Override
    public final int hashCode() {
        long time = this.timeMs;
        // Folding the long by XORing its halves and using Objects.hashCode keeps the hash defined
        // when build, source or code is null, in line with equals, which treats two nulls as
        // equal.
        return ((((((int) (time ^ (time >>> 32))) * 31 + Objects.hashCode(this.build)) * 31 + Objects.hashCode(this.source)) * 31 + Objects.hashCode(this.code)) * 31) + this.count;
    }

    @Override
    public final String toString() {
        long time = this.timeMs;
        String buildValue = this.build;
        String sourceValue = this.source;
        String codeValue = this.code;
        int countValue = this.count;
        // The printed prefix is "Entry(", not the class name.
        StringBuilder sb = new StringBuilder("Entry(timeMs=");
        sb.append(time);
        sb.append(", build=");
        sb.append(buildValue);
        sb.append(", source=");
        sb.append(sourceValue);
        sb.append(", code=");
        sb.append(codeValue);
        sb.append(", count=");
        sb.append(countValue);
        sb.append(")");
        return sb.toString();
    }
}
