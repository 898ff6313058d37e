/*
 * Holds one immutable programme-guide entry: its id, the guide id of its channel, title, optional
 * description and year, and start and end times in epoch seconds. Equality and hashing cover all
 * seven fields, and copy$default builds a variant that keeps title and times.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class EpgProgram {
    /**
     * id, channelEpgId and title are checked for null on entry, while description and year may be
     * null.
     */
    public EpgProgram(String id, String channelEpgId, String title, String description, long startEpochSeconds, long endEpochSeconds, String year) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(channelEpgId, "channelEpgId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.channelEpgId = channelEpgId;
        this.title = title;
        this.description = description;
        this.startEpochSeconds = startEpochSeconds;
        this.endEpochSeconds = endEpochSeconds;
        this.year = year;
    }
    // Copies the program; title and times always come from the source, the other fields where their mask bit is set
    public static EpgProgram copy$default(EpgProgram epgProgram, String id, String channelEpgId, String description, String year, int mask) {
        // Mask bits 1, 2, 8 and 64 select id, channelEpgId, description and year; a set bit takes
        // the source's value and ignores the argument. For example, mask 67 (1+2+64) keeps the
        // source's id, channel id and year and uses the given description. Other bits have no
        // effect.
        if ((mask & 1) != 0) {
            id = epgProgram.id;
        }
        if ((mask & 2) != 0) {
            channelEpgId = epgProgram.channelEpgId;
        }
        if ((mask & 8) != 0) {
            description = epgProgram.description;
        }
        if ((mask & 64) != 0) {
            year = epgProgram.year;
        }
        return new EpgProgram(id, channelEpgId, epgProgram.title, description, epgProgram.startEpochSeconds, epgProgram.endEpochSeconds, year);
    }
    public final long getStartEpochSeconds() { return startEpochSeconds; }
    /**
     * Two entries with the same id but different times or text are not equal, because every field
     * is compared.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof EpgProgram)) return false;
        if (!Intrinsics.areEqual(id, ((EpgProgram) o).id)) return false;
        if (!Intrinsics.areEqual(channelEpgId, ((EpgProgram) o).channelEpgId)) return false;
        if (!Intrinsics.areEqual(title, ((EpgProgram) o).title)) return false;
        if (!Intrinsics.areEqual(description, ((EpgProgram) o).description)) return false;
        if (startEpochSeconds != ((EpgProgram) o).startEpochSeconds) return false;
        if (endEpochSeconds != ((EpgProgram) o).endEpochSeconds) return false;
        return Intrinsics.areEqual(year, ((EpgProgram) o).year);
    }
    @Override public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + channelEpgId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        // Each long time is folded into an int by XOR of its high and low 32 bits, the same scheme
        // as Long.hashCode.
        result = result * 31 + (int) (startEpochSeconds ^ (startEpochSeconds >>> 32));
        result = result * 31 + (int) (endEpochSeconds ^ (endEpochSeconds >>> 32));
        return result * 31 + (year == null ? 0 : year.hashCode());
    }
    @Override public final String toString() { return "EpgProgram(id=" + id + ", channelEpgId=" + channelEpgId + ", title=" + title + ", description=" + description + ", startEpochSeconds=" + startEpochSeconds + ", endEpochSeconds=" + endEpochSeconds + ", year=" + year + ")"; }
    public final String id;
    public final String channelEpgId;
    public final String title;
    public final String description;
    public final long startEpochSeconds;
    public final long endEpochSeconds;
    public final String year;
}
