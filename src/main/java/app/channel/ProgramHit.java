package app.channel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable result row that combines a ChannelEntity with one programme's id, title, start, end
 * and optional year, with value-based equals, hashCode and toString.
 */
public final class ProgramHit {

    public final ChannelEntity channel;
    public final long programEnd;

    public final String programId;
    public final long programStart;

    public final String programTitle;

    public final String programYear;

    /**
     * programId and programTitle are null-checked while channel and programYear are not. Because
     * hashCode calls channel.hashCode(), a hit that gets hashed needs a non-null channel.
     */
    public ProgramHit(ChannelEntity channelEntity, String programId,
                      String programTitle, long programStart, long programEnd,
                      String programYear) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(programTitle, "programTitle");
        this.channel = channelEntity;
        this.programId = programId;
        this.programTitle = programTitle;
        this.programStart = programStart;
        this.programEnd = programEnd;
        this.programYear = programYear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramHit programHit)) {
            return false;
        }
        // Delegates to ChannelEntity's own equals through areEqual, so channel equality is
        // whatever that class defines.
        if (!Intrinsics.areEqual(this.channel, programHit.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programId, programHit.programId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programTitle, programHit.programTitle)) {
            return false;
        }
        if (this.programStart != programHit.programStart) {
            return false;
        }
        if (this.programEnd != programHit.programEnd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programYear, programHit.programYear)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes channel, id and title with multiplier 31. It then adds each long folded by XOR of
        // its 32-bit halves, and the year's hash, or 0 when the year is null.
        int iHashCombine = ((((this.channel.hashCode() * 31 + this.programId.hashCode()) * 31) + this.programTitle.hashCode()) * 31);
        long start = this.programStart;
        long end = this.programEnd;
        String str = this.programYear;
        return ((iHashCombine + (int) (start ^ (start >>> 32))) * 31 + (int) (end ^ (end >>> 32))) * 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The channel is rendered through its own toString inside the output.
        StringBuilder sb = new StringBuilder("ProgramHit(channel=");
        sb.append(this.channel);
        sb.append(", programId=");
        sb.append(this.programId);
        sb.append(", programTitle=");
        sb.append(this.programTitle);
        sb.append(", programStart=");
        sb.append(this.programStart);
        sb.append(", programEnd=");
        sb.append(this.programEnd);
        sb.append(", programYear=");
        return sb.append(this.programYear).append(")").toString();
    }
}
