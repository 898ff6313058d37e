package app.signin;

import app.dashboard.DashboardConnection;

import app.dialogs.ScreenContent;

import app.guide.EpgRow;

import app.iptv.model.Category;
import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelProgram;
import app.iptv.model.EpgProgram;
import app.iptv.model.Profile;
import app.iptv.model.RecentItem;
import app.playback2.Reminder;
import app.iptv.model.VodItem;

import app.settings.BulletItemContent;
import app.settings.Changelog;
import app.settings.ChangelogEntry;

import java.util.List;

// One-argument lambdas (state updates, list keys, list content), selected by id.
public final class ScreenMapper implements kotlin.jvm.functions.Function1 {
    public final int id;

    public ScreenMapper(int id) {
        this.id = id;
    }

    /**
     * Ids 0 to 27 pick a branch (3 and 4, the dashboard connection keys, are app.dashboard.DashboardConnectionKey). Every other id treats arg as a androidx.compose.foundation.lazy.LazyListScope and builds the changelog
     * list. Most branches check arg with kotlin.jvm.internal.Intrinsics.checkNotNullParameter before use.
     */
    @Override
    public final Object invoke(Object arg) {
        String liveKind = "l";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0:
                // Copies arg with step set to SIGN_IN. ScreenLoader applies this through updateUi.
                return AuthUiState.copy$default((AuthUiState) arg, LoginStep.SIGN_IN, null, null, null, null, false, null, null, 0, 638);
            case 1:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    // The fourth delegated semantics property, liveRegion, set to Polite.
                    app.interop.ComposeInterop.setLiveRegion(receiver, 0);
                    return unit;
                }
            // Ignores the value, but a non-Long arg throws ClassCastException and a null one
            // throws NullPointerException.
            case 2:
                {
                    ((Long) arg).getClass();
                    return unit;
                }
            case 5:
                {
                    // Live wins over series: a live item always gets l, even with series set. A
                    // non-live item gets s when series is set, else m. The prefix, a colon and id
                    // are then combined with profileId by StorageUtils.prefixedId.
                    RecentItem recentItem = (RecentItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentItem, "it");
                    // Prefix: l = live, s = series, m = movie
                    String key = new StringBuilder().append(!recentItem.isLive ? recentItem.isSeries ? "s" : "m" : liveKind).append(":")
                            .append(recentItem.streamId).toString();
                    return app.channel.StorageUtils.prefixedId(recentItem.profileId, key);
                }
            case 6:
                {
                    Category category = (Category) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "it");
                    return category.id;
                }
            case 7:
                {
                    EpgRow epgRow = (EpgRow) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgRow, "it");
                    return epgRow.channel.profileStreamPath();
                }
            // Every EpgRow gets the same value row, unlike case 7, which returns a per-channel
            // key. Cases 14 and 23 follow the same pattern.
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EpgRow) arg, "it");
                return "row";
            case 9:
                {
                    VodItem vodItem = (VodItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "it");
                    return vodItem.streamKey();
                }
            case 10:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.profileStreamPath();
                }
            // No kotlin.jvm.internal.Intrinsics.checkNotNullParameter check here. A null arg throws NullPointerException when streamId is
            // read.
            case 11:
                return ((ChannelInfo) arg).streamId;
            case 12:
                {
                    EpgProgram epgProgram = (EpgProgram) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgProgram, "it");
                    return epgProgram.id;
                }
            case 13:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.profileStreamPath();
                }
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ChannelInfo) arg, "it");
                return "channel";
            case 15:
                {
                    Category category = (Category) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "it");
                    return category.id;
                }
            case 16:
                {
                    Category category = (Category) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "it");
                    return category.id;
                }
            // Id 17 (the multiview picker's item key) is app.multiview.ChannelKeyMapper.
            // Integer division truncates toward zero: 25 gives 2, 11 gives 0, -13 gives -1.
            case 18:
                return ((Integer) arg).intValue() / 12;
            case 19:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.profileStreamPath();
                }
            case 20:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.profileStreamPath();
                }
            case 21:
                {
                    Profile profile = (Profile) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "it");
                    return profile.id;
                }
            case 22:
                {
                    app.channel.ReminderEntity reminder = (app.channel.ReminderEntity) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminder, "it");
                    return reminder.id;
                }
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Reminder) arg, "it");
                return "recording";
            // The default branch (kind 28) is app.settings.ChangelogListContent.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}
