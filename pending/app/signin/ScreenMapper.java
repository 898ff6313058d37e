package app.signin;

import app.dashboard.ChannelDashboardConnection;

import app.dialogs.PeriodicTask;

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
     * Ids 0 to 27 pick a branch. Every other id treats arg as a androidx.compose.foundation.lazy.LazyListScope and builds the changelog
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
                    kotlin.reflect.KProperty[] properties = I0.t_2.a;
                    I0.u_2 semanticsKey = I0.r_2.j;
                    kotlin.reflect.KProperty property = I0.t_2.a[3];
                    semanticsKey.a(receiver, new I0.e_2());
                    return unit;
                }
            // Ignores the value, but a non-Long arg throws ClassCastException and a null one
            // throws NullPointerException.
            case 2:
                {
                    ((Long) arg).getClass();
                    return unit;
                }
            case 3:
                {
                    ChannelDashboardConnection connection = (ChannelDashboardConnection) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "it");
                    return ("c" + connection.channel.id);
                }
            case 4:
                {
                    ChannelDashboardConnection connection = (ChannelDashboardConnection) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "it");
                    return connection.channel.id;
                }
            case 5:
                {
                    // Live wins over series: a live item always gets l, even with series set. A
                    // non-live item gets s when series is set, else m. The prefix, a colon and id
                    // are then combined with sourceKey by r2.q_2.g.
                    RecentItem recentItem = (RecentItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentItem, "it");
                    // Prefix: l = live, s = series, m = movie
                    String key = new StringBuilder().append(!recentItem.live ? recentItem.series ? "s" : "m" : liveKind).append(":")
                            .append(recentItem.id).toString();
                    return r2.q_2.g(recentItem.sourceKey, key);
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
                    return epgRow.channel.uniqueKey();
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
                    return vodItem.uniqueKey();
                }
            case 10:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.uniqueKey();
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
                    return channelInfo.uniqueKey();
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
            case 17:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.uniqueKey();
                }
            // Integer division truncates toward zero: 25 gives 2, 11 gives 0, -13 gives -1.
            case 18:
                return ((Integer) arg).intValue() / 12;
            case 19:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.uniqueKey();
                }
            case 20:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return channelInfo.uniqueKey();
                }
            case 21:
                {
                    Profile profile = (Profile) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "it");
                    return profile.id;
                }
            case 22:
                {
                    Reminder reminder = (Reminder) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminder, "it");
                    return reminder.id;
                }
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Reminder) arg, "it");
                return "recording";
            case 24:
                {
                    ChannelProgram channelProgram = (ChannelProgram) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelProgram, "it");
                    // Joins p, uniqueKey, startTime and title with no separators between them.
                    return "p" + channelProgram.channel.uniqueKey() + channelProgram.startTime + channelProgram.title;
                }
            case 25:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    // Prefixes l, s and m match the kinds used in case 5.
                    return ("l" + channelInfo.uniqueKey());
                }
            case 26:
                {
                    VodItem vodItem = (VodItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "it");
                    return ("s" + vodItem.uniqueKey());
                }
            case 27:
                {
                    VodItem vodItem = (VodItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "it");
                    return ("m" + vodItem.uniqueKey());
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    // Order of items: one header, then for each entry its version item keyed from
                    // v and version, then items.size() bullet items keyed by HudCache. An entry
                    // with no items still adds its version item.
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) app.settings.ComposableSingletons.changelogHeader);
                    for (ChangelogEntry changelogEntry : (List<ChangelogEntry>) Changelog.changelog) {
                        String versionKey = ("v" + changelogEntry.version);
                        PeriodicTask versionContent = new PeriodicTask(5, changelogEntry);
                        listScope.item(versionKey, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(546702146, true, versionContent));
                        int size = changelogEntry.notes.size();
                        HudCache itemKey = new HudCache(5, changelogEntry);
                        BulletItemContent bulletContent = new BulletItemContent(changelogEntry);
                        listScope.items(size, itemKey, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2113774183, true, bulletContent));
                    }
                    return unit;
                }
        }
    }
}
