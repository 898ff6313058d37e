/*
 * Describes one channel of a profile as an immutable value: its stream id, name, number, category,
 * guide id, optional now-playing slot, user flags such as favourite, locked and hidden, stream
 * command and archive length. New values come from the full constructor, or from the masked one,
 * which fills chosen fields with defaults. The copy method derives a value with fresh now-playing
 * data and locked-group state and keeps everything else. Equality, hashing and the text form cover
 * every final field but leave out the mutable upNext, so two channels that differ only in upNext
 * compare equal.
 */
package app.iptv.model;


import app.channel.StorageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {
    public final int streamId;
    public final String name;
    public final int number;
    public final String logoUrl;
    public final String categoryId;
    public final String epgChannelId;
    public final String nowPlayingTitle;
    public final Long nowPlayingStart;
    public final Long nowPlayingEnd;
    public final boolean isFavorite;
    public final boolean isLocked;
    public final boolean inLockedGroup;
    public final boolean isHidden;
    public final String streamCmd;
    public final int archiveDays;
    public final String profileId;
    public final String profileName;

    // Set bits in mask select the default value for the matching argument.
    public ChannelInfo(int streamId, String name, int number, String logoUrl, String categoryId, String epgChannelId, Long nowPlayingStart, Long nowPlayingEnd, boolean isFavorite, boolean isLocked, boolean isHidden, String streamCmd, int archiveDays, String profileId, String profileName, int mask) {
        // The title always starts null and inLockedGroup always starts false, whatever the mask.
        // Bits 128, 256, 512, 1024, 4096, 8192 and 16384 reset start, end, favourite, locked,
        // hidden, stream command and archive days to null, false or 0. For example, mask 384 (128
        // + 256) drops both now-playing times and keeps the other arguments.
        this(streamId, name, number, logoUrl, categoryId, epgChannelId, null, (mask & 128) != 0 ? null : nowPlayingStart, (mask & 256) != 0 ? null : nowPlayingEnd, (mask & 512) != 0 ? false : isFavorite, (mask & 1024) != 0 ? false : isLocked, false, (mask & 4096) != 0 ? false : isHidden, (mask & 8192) != 0 ? null : streamCmd, (mask & 16384) != 0 ? 0 : archiveDays, profileId, profileName);
    }

    // Set bits in mask keep the channel's own value instead of the given one.
    public static ChannelInfo copy(ChannelInfo channel, String nowPlayingTitle, Long nowPlayingStart, Long nowPlayingEnd, boolean inLockedGroup, int mask) {
        // Only bits 64, 128, 256 and 2048 are read, and every other field comes from channel
        // unchanged. For example, mask 2112 (64 + 2048) keeps the channel's title and locked-group
        // state but takes the given start and end. The full constructor builds the new value, so
        // its upNext starts null and is not carried over.
        String title = (mask & 64) != 0 ? channel.nowPlayingTitle : nowPlayingTitle;
        Long start = (mask & 128) != 0 ? channel.nowPlayingStart : nowPlayingStart;
        Long end = (mask & 256) != 0 ? channel.nowPlayingEnd : nowPlayingEnd;
        boolean lockedGroup = (mask & 2048) != 0 ? channel.inLockedGroup : inLockedGroup;
        return new ChannelInfo(channel.streamId, channel.name, channel.number, channel.logoUrl, channel.categoryId, channel.epgChannelId, title, start, end, channel.isFavorite, channel.isLocked, lockedGroup, channel.isHidden, channel.streamCmd, channel.archiveDays, channel.profileId, channel.profileName);
    }

    // True if startSec lies inside the archive window that ends at nowSec.
    public final boolean isWithinArchive(int defaultArchiveDays, long startSec, long nowSec) {
        // A per-channel length of zero or less falls back to the default, and if both are zero or
        // less the result is false. With archiveDays 0, default 7 and nowSec 1,000,000, the window
        // starts at 1,000,000 - 7 × 86,400 = 395,200. So startSec 400,000 is inside, and 1,000,001
        // is outside because it is later than now.
        int days = this.archiveDays;
        if (days <= 0) {
            days = defaultArchiveDays;
        }
        // Multiplying by the long 86400L makes the product a long, so a large day count cannot
        // overflow int.
        return days > 0 && startSec <= nowSec && startSec >= nowSec - days * 86400L;
    }

    /**
     * Builds the stream's storage key by passing the profile id and the stream id, written as a
     * decimal string, to StorageUtils.prefixedId.
     */
    public final String profileStreamPath() {
        return StorageUtils.prefixedId(this.profileId, String.valueOf(this.streamId));
    }

    /**
     * Stores every argument as given, with no checks or defaults, and leaves upNext null for the
     * caller to set.
     */
    public ChannelInfo(int streamId, String name, int number, String logoUrl, String categoryId, String epgChannelId, String nowPlayingTitle, Long nowPlayingStart, Long nowPlayingEnd, boolean isFavorite, boolean isLocked, boolean inLockedGroup, boolean isHidden, String streamCmd, int archiveDays, String profileId, String profileName) {
        this.streamId = streamId;
        this.name = name;
        this.number = number;
        this.logoUrl = logoUrl;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.nowPlayingTitle = nowPlayingTitle;
        this.nowPlayingStart = nowPlayingStart;
        this.nowPlayingEnd = nowPlayingEnd;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.inLockedGroup = inLockedGroup;
        this.isHidden = isHidden;
        this.streamCmd = streamCmd;
        this.archiveDays = archiveDays;
        this.profileId = profileId;
        this.profileName = profileName;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Intrinsics.areEqual
     * treats two nulls as equal, so optional strings and times may be null on both sides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelInfo)) {
                return false;
            }
            ChannelInfo channelInfo = (ChannelInfo) other;
            if (this.streamId != channelInfo.streamId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, channelInfo.name)) {
                return false;
            }
            if (this.number != channelInfo.number) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logoUrl, channelInfo.logoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryId, channelInfo.categoryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.epgChannelId, channelInfo.epgChannelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nowPlayingTitle, channelInfo.nowPlayingTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nowPlayingStart, channelInfo.nowPlayingStart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nowPlayingEnd, channelInfo.nowPlayingEnd)) {
                return false;
            }
            if (this.isFavorite != channelInfo.isFavorite) {
                return false;
            }
            if (this.isLocked != channelInfo.isLocked) {
                return false;
            }
            if (this.inLockedGroup != channelInfo.inLockedGroup) {
                return false;
            }
            if (this.isHidden != channelInfo.isHidden) {
                return false;
            }
            if (!Intrinsics.areEqual(this.streamCmd, channelInfo.streamCmd)) {
                return false;
            }
            if (this.archiveDays != channelInfo.archiveDays) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profileId, channelInfo.profileId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profileName, channelInfo.profileName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the same order that equals compares them, multiplying by 31 at each
     * step. Nullable fields add 0 when null, and booleans add 1231 or 1237 as Boolean.hashCode
     * does, so equal values hash alike.
     */
    @Override
    public final int hashCode() {
        int combine = ((31 * this.streamId + this.name.hashCode()) * 31) + this.number;
        int profileNameHash = 0;
        int withLogo = (combine * 31) + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        int withCategory = (withLogo * 31) + (this.categoryId == null ? 0 : this.categoryId.hashCode());
        int withEpg = (withCategory * 31) + (this.epgChannelId == null ? 0 : this.epgChannelId.hashCode());
        int withTitle = (withEpg * 31) + (this.nowPlayingTitle == null ? 0 : this.nowPlayingTitle.hashCode());
        int withStart = (withTitle * 31) + (this.nowPlayingStart == null ? 0 : this.nowPlayingStart.hashCode());
        int withFlags = ((((((((((withStart * 31) + (this.nowPlayingEnd == null ? 0 : this.nowPlayingEnd.hashCode())) * 31) + (this.isFavorite ? 1231 : 1237)) * 31) + (this.isLocked ? 1231 : 1237)) * 31) + (this.inLockedGroup ? 1231 : 1237)) * 31) + (this.isHidden ? 1231 : 1237)) * 31;
        String command = this.streamCmd;
        int withProfileId = (((((withFlags + (command == null ? 0 : command.hashCode())) * 31) + this.archiveDays) * 31) + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
        String profile = this.profileName;
        if (profile != null) {
            profileNameHash = profile.hashCode();
        }
        return withProfileId + profileNameHash;
    }

    /**
     * Lists the fields under the label Channel rather than the class name.
     */
    @Override
    public final String toString() {
        return new StringBuilder("Channel(streamId=").append(this.streamId).append(", name=").append(this.name)
                .append(", number=").append(this.number).append(", logoUrl=").append(this.logoUrl)
                .append(", categoryId=").append(this.categoryId).append(", epgChannelId=").append(this.epgChannelId)
                .append(", nowPlayingTitle=").append(this.nowPlayingTitle).append(", nowPlayingStart=").append(this.nowPlayingStart)
                .append(", nowPlayingEnd=").append(this.nowPlayingEnd).append(", isFavorite=").append(this.isFavorite)
                .append(", isLocked=").append(this.isLocked).append(", inLockedGroup=").append(this.inLockedGroup)
                .append(", isHidden=").append(this.isHidden).append(", streamCmd=").append(this.streamCmd)
                .append(", archiveDays=").append(this.archiveDays).append(", profileId=").append(this.profileId)
                .append(", profileName=").append(this.profileName).append(")").toString();
    }

    // The title of the programme after the current one, where the caller knows it (null otherwise); shown by GuideUtils.ProgrammeDetails.
    public String upNext;
}
