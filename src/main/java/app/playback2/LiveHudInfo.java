/*
 * Immutable snapshot of what the live-channel HUD shows: the channel number, name, logo, category
 * and server host, the current and next EPG programs, and a list of badges. copy$default rebuilds
 * it with a new current program while keeping every channel field. Because equals and hashCode
 * compare all eight fields, two snapshots with identical content are interchangeable.
 */
package app.playback2;

import java.util.List;
import app.iptv.model.EpgProgram;

public final class LiveHudInfo {
    public final int channelNumber;
    public final String channelName;
    public final String logoUrl;
    public final String categoryName;
    public final String serverHost;
    public final EpgProgram now;
    public final EpgProgram next;
    public final List badges;
    
    public LiveHudInfo(int channelNumber, String channelName, String logoUrl, String categoryName, String serverHost, EpgProgram now, EpgProgram next, List badges) {
        // channelName and badges are the only references rejected when null; every other reference
        // field may be null and is handled as such in hashCode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badges, "badges");
        this.channelNumber = channelNumber;
        this.channelName = channelName;
        this.logoUrl = logoUrl;
        this.categoryName = categoryName;
        this.serverHost = serverHost;
        this.now = now;
        this.next = next;
        this.badges = badges;
    }

    /**
     * Bit 0x40 of mask decides next: when it is set the old next is kept, otherwise the given next
     * is used. now always comes from the argument, and the channel fields and badges are always
     * copied from info. For example, copy$default(info, p, null, 0x40) puts p in as now and keeps
     * info.next.
     */
    public static LiveHudInfo copy$default(LiveHudInfo info, EpgProgram now, EpgProgram next, int mask) {
        EpgProgram nextProgram = (mask & 0x40) != 0 ? info.next : next;
        return new LiveHudInfo(info.channelNumber, info.channelName, info.logoUrl, info.categoryName, info.serverHost, now, nextProgram, info.badges);
    }
    
    public final String getServerHost() {
        return this.serverHost;
    }
    
   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof LiveHudInfo)) {
         return false;
      } else {
         LiveHudInfo other = (LiveHudInfo)p0;
         if(this.channelNumber != other.channelNumber) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.channelName, other.channelName)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.serverHost, other.serverHost)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.now, other.now)) {
            return false;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.next, other.next)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.badges, other.badges);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from channelNumber and folds each later field with a multiplier of 31; nullable
      // fields contribute 0 when null, and badges is added last without a further multiply.
      int result = (this.channelNumber * 31 + this.channelName.hashCode()) * 31;
      result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
      result = (result + (this.categoryName == null ? 0 : this.categoryName.hashCode())) * 31;
      result = (result + (this.serverHost == null ? 0 : this.serverHost.hashCode())) * 31;
      result = (result + (this.now == null ? 0 : this.now.hashCode())) * 31;
      result = (result + (this.next == null ? 0 : this.next.hashCode())) * 31;
      return this.badges.hashCode() + result;
   }

    @Override
    public final String toString() {
        return "LiveHudInfo(channelNumber=" + this.channelNumber + ", channelName=" + this.channelName + ", logoUrl=" + this.logoUrl + ", categoryName=" + this.categoryName + ", serverHost=" + this.serverHost + ", now=" + this.now + ", next=" + this.next + ", badges=" + this.badges + ")";
    }
}
