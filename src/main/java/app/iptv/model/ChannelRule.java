/*
 * Holds the hidden and blocked settings for one rule key. Either setting may be null when it is
 * not given. The rule maps in this package use this class as their value type.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelRule {
    public final ChannelFlag hidden;
    public final ChannelFlag blocked;

    public ChannelRule(ChannelFlag hidden, ChannelFlag blocked) {
        this.hidden = hidden;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelRule)) {
                return false;
            }
            ChannelRule channelRule = (ChannelRule) other;
            if (!Intrinsics.areEqual(this.hidden, channelRule.hidden)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.blocked, channelRule.blocked)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Treats a null flag as 0, so a rule with only one setting still hashes, and equal rules hash
     * alike.
     */
    @Override
    public final int hashCode() {
        ChannelFlag hiddenFlag = this.hidden;
        int hiddenHash = (hiddenFlag == null ? 0 : hiddenFlag.hashCode()) * 31;
        ChannelFlag blockedFlag = this.blocked;
        return hiddenHash + (blockedFlag != null ? blockedFlag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChannelRule(hidden=" + this.hidden + ", blocked=" + this.blocked + ")";
    }
}
