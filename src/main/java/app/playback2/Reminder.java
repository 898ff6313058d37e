/*
 * Immutable reminder whose equality and hash cover all six fields; channelName and title must be
 * non-null, while logoUrl and profileId may be null.
 */
package app.playback2;

/**
 * A reminder for a program on a channel, stored with its start time and a snapshot of the
 * channel name and logo.
 */
public final class Reminder {
  public final int streamId;

  public final String channelName;

  public final String title;
  public final long startSec;

  public final String logoUrl;
  public final String profileId;

  public Reminder(int streamId, String channelName, String title, long startSec, String logoUrl, String profileId) {
    // Rejects a null channelName or title immediately, since hashCode dereferences both without
    // checks.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
    this.streamId = streamId;
    this.channelName = channelName;
    this.title = title;
    this.startSec = startSec;
    this.logoUrl = logoUrl;
    this.profileId = profileId;
  }

  @Override
  public String toString() {
    return "Reminder(streamId=" + this.streamId + ", channelName=" + this.channelName + ", title=" + this.title + ", startSec=" + this.startSec + ", logoUrl=" + this.logoUrl + ", profileId=" + this.profileId + ')';
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31: startSec contributes its two 32-bit halves XORed, and a
    // null logoUrl or profileId adds 0.
    int itemCount2 = ((((((((this.streamId * 31) + this.channelName.hashCode()) * 31) + this.title.hashCode()) * 31) + (int) (this.startSec ^ (this.startSec >>> 32))) * 31) + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
    return itemCount2 + (this.profileId == null ? 0 : this.profileId.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof Reminder)) return false;
      Reminder that = (Reminder) other;
      // streamId and startSec compare as primitives; the string fields use null-safe areEqual, so
      // two reminders that both lack a logoUrl can still be equal.
      if (this.streamId != that.streamId || !kotlin.jvm.internal.Intrinsics.areEqual(this.channelName, that.channelName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) || this.startSec != that.startSec || !kotlin.jvm.internal.Intrinsics.areEqual(this.logoUrl, that.logoUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, that.profileId)) return false;
    }
    return true;
  }
}
