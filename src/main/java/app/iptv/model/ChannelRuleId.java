/*
 * Identifies a channel rule by the pair of profile id and stream id. It is compared and hashed on
 * both parts, so it can serve as a map key.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelRuleId {
    public final String profileId;
    public final int streamId;

    public ChannelRuleId(String profileId, int streamId) {
        this.profileId = profileId;
        this.streamId = streamId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelRuleId)) {
                return false;
            }
            ChannelRuleId channelRuleId = (ChannelRuleId) other;
            if (!Intrinsics.areEqual(this.profileId, channelRuleId.profileId)) {
                return false;
            }
            if (this.streamId != channelRuleId.streamId) {
                return false;
            }
        }
        return true;
    }

    /**
     * Multiplies the profile id hash by 31 and adds the stream id. profileId must be non-null
     * here, because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        return (this.profileId.hashCode() * 31) + this.streamId;
    }

    @Override
    public final String toString() {
        String profile = this.profileId;
        int stream = this.streamId;
        StringBuilder sb = new StringBuilder("ChannelRuleId(profileId=");
        sb.append(profile);
        sb.append(", streamId=");
        sb.append(stream);
        sb.append(")");
        return sb.toString();
    }
}
