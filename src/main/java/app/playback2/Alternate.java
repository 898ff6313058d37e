/*
 * Immutable value holding a required name, an optional channel and an optional movie. Equality,
 * hashing and the string form are all derived from those three fields.
 */
package app.playback2;

import app.iptv.model.ChannelInfo;
import app.iptv.model.VodItem;

public final class Alternate implements PlaybackFailure {
    public final ChannelInfo channel;
    public final VodItem movie;
    public final String name;

    // Bits 2 and 4 of the mask leave channel and movie unset.
    public Alternate(String name, ChannelInfo channelInfo, VodItem vodItem, int i) {
        // Only the name is required: a null name throws before any field is set, while channel and
        // movie may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // Example: a mask of 6 sets both bits, so both fields end up null whatever was passed,
        // while a mask of 0 keeps both arguments.
        ChannelInfo channelInfo2 = (i & 2) != 0 ? null : channelInfo;
        VodItem vodItem2 = (i & 4) != 0 ? null : vodItem;
        this.name = name;
        this.channel = channelInfo2;
        this.movie = vodItem2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alternate)) {
            return false;
        }
        Alternate alternate = (Alternate) obj;
        // Compares field by field with null-aware equality, so equal names with both channel and
        // movie null compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, alternate.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.channel, alternate.channel) && kotlin.jvm.internal.Intrinsics.areEqual(this.movie, alternate.movie);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, and a null channel or movie
        // contributes 0, which agrees with equals treating two nulls as equal.
        int hashCode = this.name.hashCode() * 31;
        ChannelInfo channelInfo = this.channel;
        int hashCode2 = (hashCode + (channelInfo == null ? 0 : channelInfo.hashCode())) * 31;
        VodItem vodItem = this.movie;
        return hashCode2 + (vodItem != null ? vodItem.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Alternate(name=" + this.name + ", channel=" + this.channel + ", movie=" + this.movie + ')';
    }
}
