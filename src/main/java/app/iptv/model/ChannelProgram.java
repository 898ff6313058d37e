/*
 * Pairs a channel with one programme slot as an immutable value: title, start and end times,
 * programme id and optional year. Equality and hashing include the whole ChannelInfo. So the same
 * programme attached to two copies of a channel whose now-playing fields differ counts as two
 * different programmes.
 */
package app.iptv.model;


import kotlin.jvm.internal.Intrinsics;

public final class ChannelProgram {
    public final ChannelInfo channel;
    public final String programTitle;
    public final long startEpochSeconds;
    public final long endEpochSeconds;
    public final String programId;
    public final String programYear;

    public ChannelProgram(ChannelInfo channel, String programTitle, long startEpochSeconds, long endEpochSeconds, String programId, String programYear) {
        this.channel = channel;
        this.programTitle = programTitle;
        this.startEpochSeconds = startEpochSeconds;
        this.endEpochSeconds = endEpochSeconds;
        this.programId = programId;
        this.programYear = programYear;
    }

    /**
     * Checks the channel first, using its full field-by-field equality, then the title, both
     * times, the id and the year.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelProgram)) {
                return false;
            }
            ChannelProgram channelProgram = (ChannelProgram) other;
            if (!Intrinsics.areEqual(this.channel, channelProgram.channel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.programTitle, channelProgram.programTitle)) {
                return false;
            }
            if (this.startEpochSeconds != channelProgram.startEpochSeconds) {
                return false;
            }
            if (this.endEpochSeconds != channelProgram.endEpochSeconds) {
                return false;
            }
            if (!Intrinsics.areEqual(this.programId, channelProgram.programId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.programYear, channelProgram.programYear)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the hashes in the order equals uses, with the multiplier 31. Each long time is
     * folded to an int by XOR of its high and low 32 bits. Only the year is null-checked here and
     * adds 0 when absent.
     */
    @Override
    public final int hashCode() {
        int withTitle = ((this.channel.hashCode() * 31 + this.programTitle.hashCode()) * 31);
        long start = this.startEpochSeconds;
        int withStart = (withTitle + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.endEpochSeconds;
        int withProgramId = (((withStart + ((int) (end ^ (end >>> 32)))) * 31 + this.programId.hashCode()) * 31);
        String year = this.programYear;
        return withProgramId + (year == null ? 0 : year.hashCode());
    }

    /**
     * Embeds the channel's own text form, so the output also carries all the channel's fields.
     */
    @Override
    public final String toString() {
        return "ChannelProgram(channel=" + this.channel + ", programTitle=" + this.programTitle + ", startEpochSeconds="
                + this.startEpochSeconds + ", endEpochSeconds=" + this.endEpochSeconds + ", programId=" + this.programId
                + ", programYear=" + this.programYear + ")";
    }
}
