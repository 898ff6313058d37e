/*
 * Holds one reminder as eight final fields set once in the constructor. equals, hashCode and
 * toString use the same eight fields, so instances with identical values compare equal and hash
 * alike. ReminderQuery builds these from cursor rows, where logoUrl may be null and every other
 * string must not be.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderEntity {
    public final String id;
    public final String profileId;
    public final int streamId;
    public final String channelName;
    public final String logoUrl;
    public final String title;
    public final long startSec;
    public final long createdAt;

    public ReminderEntity(String id, String profileId, int streamId, String channelName, String logoUrl, String title, long startSec, long createdAt) {
        // Each of these four strings throws at construction if null. logoUrl is the only reference
        // field allowed to be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.profileId = profileId;
        this.streamId = streamId;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.title = title;
        this.startSec = startSec;
        this.createdAt = createdAt;
    }

    @Override
    public final String toString() {
        return "ReminderEntity(id=" + this.id + ", profileId=" + this.profileId + ", streamId=" + this.streamId + ", channelName=" + this.channelName + ", logoUrl=" + this.logoUrl + ", title=" + this.title + ", startSec=" + this.startSec + ", createdAt=" + this.createdAt + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is built in three steps. The running total is multiplied by 31 before each
        // field is added in declaration order, and a null logoUrl adds 0.
        int result = ((((this.id.hashCode() * 31) + this.profileId.hashCode()) * 31) + Integer.hashCode(this.streamId)) * 31;
        int result2 = (((result + this.channelName.hashCode()) * 31) + (this.logoUrl != null ? this.logoUrl.hashCode() : 0)) * 31;
        return ((((result2 + this.title.hashCode()) * 31) + Long.hashCode(this.startSec)) * 31) + Long.hashCode(this.createdAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderEntity)) {
            return false;
        }
        ReminderEntity reminderEntity = (ReminderEntity) other;
        // startSec and createdAt are compared with ==. The strings are compared with areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, reminderEntity.id) && Intrinsics.areEqual(this.profileId, reminderEntity.profileId) && this.streamId == reminderEntity.streamId && Intrinsics.areEqual(this.channelName, reminderEntity.channelName) && Intrinsics.areEqual(this.logoUrl, reminderEntity.logoUrl) && Intrinsics.areEqual(this.title, reminderEntity.title) && this.startSec == reminderEntity.startSec && this.createdAt == reminderEntity.createdAt;
    }
}
