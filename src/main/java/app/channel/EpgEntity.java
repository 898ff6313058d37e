/*
 * Immutable value for one programme-guide row, the type EpgQueryCallable builds from epg cursor
 * rows. The constructor rejects a null id, channelEpgId or title, while description and year may
 * be null. equals, hashCode and toString cover all seven fields, so two rows match only when every
 * field, nulls included, is equal. copyWithIds re-keys an existing row under a new id and channel
 * key.
 */
package app.channel;


import kotlin.jvm.internal.Intrinsics;

public final class EpgEntity {

    /**
     * Nullable; the cursor mappings store null when the column is SQL NULL, and hashCode counts a
     * null here as 0.
     */
    public final String description;

    public final String channelEpgId;

    public final String year;

    public final String id;

    public final long endEpochSeconds;

    public final String title;

    public final long startEpochSeconds;

    public EpgEntity(String id, String channelEpgId, String title, String description, long startEpochSeconds, long endEpochSeconds, String year) {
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

    /**
     * Builds a new row that keeps source's title, description, times and year but takes the given
     * id and channelEpgId; source is left as it was because every field is final.
     */
    public static EpgEntity copyWithIds(EpgEntity source, String id, String channelEpgId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(channelEpgId, "channelEpgId");
        String title = source.title;
        Intrinsics.checkNotNullParameter(title, "title");
        return new EpgEntity(id, channelEpgId, title, source.description, source.startEpochSeconds, source.endEpochSeconds, source.year);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgEntity)) {
            return false;
        }
        EpgEntity epgEntity = (EpgEntity) obj;
        if (Intrinsics.areEqual(this.id, epgEntity.id) && Intrinsics.areEqual(this.channelEpgId, epgEntity.channelEpgId) && Intrinsics.areEqual(this.title, epgEntity.title) && Intrinsics.areEqual(this.description, epgEntity.description) && this.startEpochSeconds == epgEntity.startEpochSeconds && this.endEpochSeconds == epgEntity.endEpochSeconds && Intrinsics.areEqual(this.year, epgEntity.year)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in constructor order; any field compared in
        // equals must also feed this chain, or equal rows could hash differently.
        int combined = ((((this.id.hashCode() * 31 + this.channelEpgId.hashCode()) * 31) + this.title.hashCode()) * 31);
        String description = this.description;
        int result = (combined + (description == null ? 0 : description.hashCode())) * 31;
        long start = this.startEpochSeconds;
        long end = this.endEpochSeconds;
        // Each long folds its high and low 32 bits together by XOR, as Long.hashCode does; for
        // start = 5 the high half is 0, so the fold gives 5.
        int withTimes = (((result + ((int) (start ^ (start >>> 32)))) * 31) + ((int) (end ^ (end >>> 32)))) * 31;
        String year = this.year;
        return withTimes + (year != null ? year.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgEntity(id=");
        sb.append(this.id);
        sb.append(", channelEpgId=");
        sb.append(this.channelEpgId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startEpochSeconds=");
        sb.append(this.startEpochSeconds);
        sb.append(", endEpochSeconds=");
        sb.append(this.endEpochSeconds);
        sb.append(", year=");
        return sb.append(this.year).append(")").toString();
    }
}
