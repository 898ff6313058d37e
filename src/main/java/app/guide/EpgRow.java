/*
 * Pairs a channel with its list of programmes as an immutable value compared on both fields.
 */
package app.guide;

import app.iptv.model.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A row pairing a channel with its programmes.
 */
public final class EpgRow {
    public final ChannelInfo channel;
    /**
     * ProgrammeRowBuilder fills this with the channel's programmes, or an empty list when none are
     * found.
     */
    public final List programs;

    public EpgRow(ChannelInfo channel, List programs) {
        this.channel = channel;
        this.programs = programs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgRow)) {
            return false;
        }
        EpgRow epgRow = (EpgRow) obj;
        if (!Intrinsics.areEqual(this.channel, epgRow.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programs, epgRow.programs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here because each hashCode is called directly. equals
        // tolerates nulls through Intrinsics.areEqual.
        int result = this.channel.hashCode() * 31;
        return this.programs.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EpgRow(channel=" + this.channel + ", programs=" + this.programs + ")";
    }
}
