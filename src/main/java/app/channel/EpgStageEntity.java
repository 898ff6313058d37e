/*
 * Immutable value type for a staged guide entry: ids, title, optional description and year, and
 * start and end times in epoch seconds, with value-based equals, hashCode and toString.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class EpgStageEntity {

    public final String channelEpgId;
    public final long endEpochSeconds;

    public final String description;

    public final String id;
    public final long startEpochSeconds;

    public final String title;

    public final String year;

    /**
     * Only id, channelEpgId and title are checked for null; description and year may be null.
     */
    public EpgStageEntity(String id, String channelEpgId, String title,
                          String description, long startEpochSeconds, long endEpochSeconds,
                          String year) {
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Pattern matching rejects null and any other class, then every field is compared, with
        // areEqual treating two nulls as equal.
        if (!(obj instanceof EpgStageEntity epgStageEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, epgStageEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelEpgId, epgStageEntity.channelEpgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, epgStageEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, epgStageEntity.description)) {
            return false;
        }
        if (this.startEpochSeconds != epgStageEntity.startEpochSeconds) {
            return false;
        }
        if (this.endEpochSeconds != epgStageEntity.endEpochSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, epgStageEntity.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiplier 31; the three required strings are hashed directly
        // because the constructor guarantees they are non-null.
        int iHashCombine = ((((this.id.hashCode() * 31 + this.channelEpgId.hashCode()) * 31) + this.title.hashCode()) * 31);
        String str = this.description;
        // A null description contributes 0 instead of throwing.
        int i2 = (iHashCombine + (str == null ? 0 : str.hashCode())) * 31;
        long start = this.startEpochSeconds;
        long end = this.endEpochSeconds;
        String yearValue = this.year;
        // Each long is folded by XOR of its halves, as Long.hashCode does: 4294967301
        // (0x100000005) gives 0x100000004, whose low int is 4. A null year adds 0.
        return ((i2 + (int) (start ^ (start >>> 32))) * 31 + (int) (end ^ (end >>> 32))) * 31 + (yearValue != null ? yearValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, and a null description or year shows as null.
        StringBuilder sb = new StringBuilder("EpgStageEntity(id=");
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
