/*
 * Immutable row of the recordings table. It holds an id, the owning profile, channel and title
 * details, a start and end time, the stream URL, a status string, an optional file path with its
 * size, and a creation time. equals, hashCode and toString span all thirteen fields, so two rows
 * read separately compare equal when every column matches. RecordingQueryTask builds these from
 * cursor rows, and insertOrUpdateRecording passes one to a write task.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingEntity {
    public final String id;
    public final String profileId;
    public final int streamId;
    public final String channelName;
    public final String logoUrl;
    public final String title;
    /**
     * startSec and endSec are primitive longs, so unlike RecentLiveNow every recording carries a
     * time window. The scheduled and active flow sorts rows by startSec.
     */
    public final long startSec;
    public final long endSec;
    public final String streamUrl;
    /**
     * status is plain text; RecordingDao filters on SCHEDULED and RECORDING, and updateRecording
     * overwrites it together with the path and size.
     */
    public final String status;
    public final String filePath;
    /**
     * sizeBytes is primitive, so it holds a number even while filePath is null.
     */
    public final long sizeBytes;
    public final long createdAt;

    /**
     * Six text fields pass through Intrinsics.checkNotNullParameter. logoUrl and filePath do not, and they are null whenever
     * their column is SQL NULL.
     */
    public RecordingEntity(String id, String profileId, int streamId, String channelName, String logoUrl, String title, long startSec, long endSec, String streamUrl, String status, String filePath, long sizeBytes, long createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.profileId = profileId;
        this.streamId = streamId;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.title = title;
        this.startSec = startSec;
        this.endSec = endSec;
        this.streamUrl = streamUrl;
        this.status = status;
        this.filePath = filePath;
        this.sizeBytes = sizeBytes;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingEntity)) {
            return false;
        }
        RecordingEntity recordingEntity = (RecordingEntity) obj;
        return Intrinsics.areEqual(this.id, recordingEntity.id) && Intrinsics.areEqual(this.profileId, recordingEntity.profileId) && this.streamId == recordingEntity.streamId && Intrinsics.areEqual(this.channelName, recordingEntity.channelName) && Intrinsics.areEqual(this.logoUrl, recordingEntity.logoUrl) && Intrinsics.areEqual(this.title, recordingEntity.title) && this.startSec == recordingEntity.startSec && this.endSec == recordingEntity.endSec && Intrinsics.areEqual(this.streamUrl, recordingEntity.streamUrl) && Intrinsics.areEqual(this.status, recordingEntity.status) && Intrinsics.areEqual(this.filePath, recordingEntity.filePath) && this.sizeBytes == recordingEntity.sizeBytes && this.createdAt == recordingEntity.createdAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. streamId is added as it
        // stands, which equals Integer.hashCode of it.
        int l = (((((this.id.hashCode() * 31 + this.profileId.hashCode()) * 31) + this.streamId) * 31 + this.channelName.hashCode()) * 31);
        String logoUrl = this.logoUrl;
        int l1 = (((l + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31 + this.title.hashCode()) * 31);
        long startSec = this.startSec;
        long endSec = this.endSec;
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), the same as Long.hashCode. For
        // example, 4294967297 has high word 1 and low word 1, so the result is 0.
        int l2 = ((((((l1 + (int) (startSec ^ (startSec >>> 32))) * 31 + (int) (endSec ^ (endSec >>> 32))) * 31 + this.streamUrl.hashCode()) * 31) + this.status.hashCode()) * 31);
        String filePath = this.filePath;
        // A null filePath, like a null logoUrl, contributes 0, consistent with equals treating two
        // nulls as equal.
        int hash = (l2 + (filePath != null ? filePath.hashCode() : 0)) * 31;
        long sizeBytes = this.sizeBytes;
        long createdAt = this.createdAt;
        return (hash + (int) (sizeBytes ^ (sizeBytes >>> 32))) * 31 + (int) (createdAt ^ (createdAt >>> 32));
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration order, and null paths print as "null".
        StringBuilder sb = new StringBuilder("RecordingEntity(id=");
        sb.append(this.id);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", startSec=");
        sb.append(this.startSec);
        sb.append(", endSec=");
        sb.append(this.endSec);
        sb.append(", streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", createdAt=");
        return sb.append(this.createdAt).append(")").toString();
    }
}
