/*
 * Immutable value describing one channel of a profile: its stream id, name, number, logo,
 * category, EPG link, three user flags, stream command, archive days and an adult mark. equals
 * compares every field, and hashCode folds the same fields in declaration order. The secondary
 * constructor and copy read a bit mask that chooses which values fall back to defaults.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;
import app.iptv.model.ChannelRuleOps;

public final class ChannelEntity {

    public final int streamId;

    public final String profileId;

    public final String name;
    public final int number;

    public final String logoUrl;

    public final String categoryId;

    public final String epgChannelId;
    public final boolean favorite;
    public final boolean locked;
    public final boolean hidden;

    public final String streamCmd;
    public final int archiveDays;
    public final boolean adult;

    /**
     * profileId and name must not be null, and a null for either throws at once. The other string
     * fields may be null.
     */
    public ChannelEntity(
        int streamId,
        String profileId,
        String name,
        int number,
        String logoUrl,
        String categoryId,
        String epgChannelId,
        boolean favorite,
        boolean locked,
        boolean hidden,
        String streamCmd,
        int archiveDays,
        boolean adult
    ) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.streamId = streamId;
        this.profileId = profileId;
        this.name = name;
        this.number = number;
        this.logoUrl = logoUrl;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.favorite = favorite;
        this.locked = locked;
        this.hidden = hidden;
        this.streamCmd = streamCmd;
        this.archiveDays = archiveDays;
        this.adult = adult;
    }

    /**
     * In defaultBits, bit 0x400 forces streamCmd to null and bit 0x800 forces archiveDays to 0.
     * For example, 0x400 drops the command but keeps archiveDays. favorite, locked and hidden
     * always start false, and adult is taken from ChannelRuleOps.isAdultName applied to the name.
     */
    public ChannelEntity(
        int streamId,
        String profileId,
        String name,
        int number,
        String logoUrl,
        String categoryId,
        String epgChannelId,
        String streamCmd,
        int archiveDays,
        int defaultBits
    ) {
        this(
            streamId,
            profileId,
            name,
            number,
            logoUrl,
            categoryId,
            epgChannelId,
            false,
            false,
            false,
            (defaultBits & 0x400) != 0 ? null : streamCmd,
            (defaultBits & 0x800) != 0 ? 0 : archiveDays,
            ChannelRuleOps.isAdultName(name)
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Because the class is final, the instanceof test accepts only ChannelEntity itself.
        if (!(obj instanceof ChannelEntity)) return false;
        ChannelEntity channelEntity = (ChannelEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so entities whose nullable strings are
        // both null still compare equal.
        return this.streamId == channelEntity.streamId
            && Intrinsics.areEqual(this.profileId, channelEntity.profileId)
            && Intrinsics.areEqual(this.name, channelEntity.name)
            && this.number == channelEntity.number
            && Intrinsics.areEqual(this.logoUrl, channelEntity.logoUrl)
            && Intrinsics.areEqual(this.categoryId, channelEntity.categoryId)
            && Intrinsics.areEqual(this.epgChannelId, channelEntity.epgChannelId)
            && this.favorite == channelEntity.favorite
            && this.locked == channelEntity.locked
            && this.hidden == channelEntity.hidden
            && Intrinsics.areEqual(this.streamCmd, channelEntity.streamCmd)
            && this.archiveDays == channelEntity.archiveDays
            && this.adult == channelEntity.adult;
    }

    @Override
    public final int hashCode() {
        // The first three fields are folded as hash * 31 + field.hashCode(), then each later field is added in
        // declaration order with multiplier 31. Keep this order in step with equals when fields
        // change.
        int hash = ((((this.streamId * 31 + this.profileId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.number;
        hash = hash * 31 + (this.logoUrl != null ? this.logoUrl.hashCode() : 0);
        hash = hash * 31 + (this.categoryId != null ? this.categoryId.hashCode() : 0);

        // A null epgChannelId hashes to 0, like the other nullable strings.
        int epgHash = this.epgChannelId != null ? this.epgChannelId.hashCode() : 0;
        // Booleans contribute 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        epgHash = ((hash * 31 + epgHash) * 31
            + (this.favorite ? 1231 : 1237)) * 31
            + (this.locked ? 1231 : 1237);

        epgHash = (epgHash * 31 + (this.hidden ? 1231 : 1237)) * 31;
        int streamCmdHash = epgHash + (this.streamCmd != null ? this.streamCmd.hashCode() : 0);

        return ((streamCmdHash * 31 + this.archiveDays) * 31)
            + (this.adult ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ChannelEntity(streamId="
            + this.streamId
            + ", profileId="
            + this.profileId
            + ", name="
            + this.name
            + ", number="
            + this.number
            + ", logoUrl="
            + this.logoUrl
            + ", categoryId="
            + this.categoryId
            + ", epgChannelId="
            + this.epgChannelId
            + ", favorite="
            + this.favorite
            + ", locked="
            + this.locked
            + ", hidden="
            + this.hidden
            + ", streamCmd="
            + this.streamCmd
            + ", archiveDays="
            + this.archiveDays
            + ", adult="
            + this.adult
            + ")";
    }

    /**
     * Returns a new entity that keeps every field of the source except epgChannelId, favorite,
     * locked and hidden. For each of these, a set bit keeps the source value: 0x40 for
     * epgChannelId, 0x80 for favorite, 0x100 for locked and 0x200 for hidden. For example,
     * defaultBits 0xC0 keeps the source's epgChannelId and favorite but takes locked and hidden
     * from the arguments.
     */
    public static ChannelEntity copy(
        ChannelEntity channelEntity,
        String epgChannelId,
        boolean favorite,
        boolean locked,
        boolean hidden,
        int defaultBits
    ) {
        String selectedEpgChannelId = (defaultBits & 0x40) != 0 ? channelEntity.epgChannelId : epgChannelId;
        boolean selectedFavorite = (defaultBits & 0x80) != 0 ? channelEntity.favorite : favorite;
        boolean selectedLocked = (defaultBits & 0x100) != 0 ? channelEntity.locked : locked;
        boolean selectedHidden = (defaultBits & 0x200) != 0 ? channelEntity.hidden : hidden;

        Intrinsics.checkNotNullParameter(channelEntity.profileId, "profileId");
        Intrinsics.checkNotNullParameter(channelEntity.name, "name");

        // The primary constructor is called directly, so adult, streamCmd and archiveDays are
        // copied as they are and not worked out again.
        return new ChannelEntity(
            channelEntity.streamId,
            channelEntity.profileId,
            channelEntity.name,
            channelEntity.number,
            channelEntity.logoUrl,
            channelEntity.categoryId,
            selectedEpgChannelId,
            selectedFavorite,
            selectedLocked,
            selectedHidden,
            channelEntity.streamCmd,
            channelEntity.archiveDays,
            channelEntity.adult
        );
    }
}
