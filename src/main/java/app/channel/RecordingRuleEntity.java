/*
 * Holds one recording rule as eight final fields set once in the constructor. equals, hashCode and
 * toString are all built from those same fields, so two instances with identical values compare
 * equal and hash alike. RecordingRuleQuery creates these from cursor rows, where epgChannelId and
 * logoUrl may be null and the other strings must not be.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingRuleEntity {
    public final String id;
    public final String profileId;
    public final int streamId;
    public final String epgChannelId;
    public final String channelName;
    public final String logoUrl;
    public final String title;
    public final long createdAt;

    public RecordingRuleEntity(String id, String profileId, int streamId, String epgChannelId, String channelName, String logoUrl, String title, long createdAt) {
        // Kotlin's checkNotNullParameter throws at construction if any of these four strings is
        // null. epgChannelId and logoUrl are left unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.profileId = profileId;
        this.streamId = streamId;
        this.epgChannelId = epgChannelId;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.title = title;
        this.createdAt = createdAt;
    }

    @Override
    public final String toString() {
        return "RecordingRuleEntity(id=" + this.id + ", profileId=" + this.profileId + ", streamId=" + this.streamId + ", epgChannelId=" + this.epgChannelId + ", channelName=" + this.channelName + ", logoUrl=" + this.logoUrl + ", title=" + this.title + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 before each field is added, in declaration order.
        // A null epgChannelId or logoUrl counts as 0.
        int result = (((((((this.id.hashCode() * 31) + this.profileId.hashCode()) * 31) + Integer.hashCode(this.streamId)) * 31) + (this.epgChannelId == null ? 0 : this.epgChannelId.hashCode())) * 31) + this.channelName.hashCode();
        return (((((result * 31) + (this.logoUrl != null ? this.logoUrl.hashCode() : 0)) * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.createdAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingRuleEntity)) {
            return false;
        }
        RecordingRuleEntity recordingRuleEntity = (RecordingRuleEntity) other;
        // areEqual treats two nulls as equal, so two rules that both lack a logoUrl still match
        // when every other field agrees.
        return Intrinsics.areEqual(this.id, recordingRuleEntity.id) && Intrinsics.areEqual(this.profileId, recordingRuleEntity.profileId) && this.streamId == recordingRuleEntity.streamId && Intrinsics.areEqual(this.epgChannelId, recordingRuleEntity.epgChannelId) && Intrinsics.areEqual(this.channelName, recordingRuleEntity.channelName) && Intrinsics.areEqual(this.logoUrl, recordingRuleEntity.logoUrl) && Intrinsics.areEqual(this.title, recordingRuleEntity.title) && this.createdAt == recordingRuleEntity.createdAt;
    }
}
