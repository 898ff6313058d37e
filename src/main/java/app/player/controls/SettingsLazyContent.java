/*
 * Fills a LazyRow with the player's action buttons in a fixed order. With live HUD info it adds a
 * live button, a catch-up button when info.now is set, then record and two more actions. Without
 * info it adds a primary action only for movie or series requests, then a tertiary one. Five items
 * always follow: share, two labelled buttons and two more actions. Items carry no keys, so they
 * are identified by position, and their order is what the user sees.
 */
package app.player.controls;

import app.multiview.MenuItemRenderer;
import app.playback.NavigationRailContent;
import app.playback2.LiveHudInfo;
import app.playback2.PlaybackRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class SettingsLazyContent implements Function1 {
    public final LiveHudInfo info;
    /**
     * Read only when info is null, to check progressType, so it must be non-null in that case.
     */
    public final PlaybackRequest item;
    public final boolean isLive;
    public final Function0 liveAction;
    public final boolean catchupEnabled;
    public final Function0 catchupAction;
    public final Function0 recordAction;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 shareAction;
    public final String primaryLabel;
    public final Function0 primaryClick;
    public final String secondaryLabel;
    public final Function0 secondaryClick;
    public final Function0 extraAction;
    public final Function0 moreAction;

    public SettingsLazyContent(LiveHudInfo info, PlaybackRequest item, boolean isLive, Function0 liveAction, boolean catchupEnabled, Function0 catchupAction, Function0 recordAction, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 shareAction, String primaryLabel, Function0 primaryClick, String secondaryLabel, Function0 secondaryClick, Function0 extraAction, Function0 moreAction) {
        this.info = info;
        this.item = item;
        this.isLive = isLive;
        this.liveAction = liveAction;
        this.catchupEnabled = catchupEnabled;
        this.catchupAction = catchupAction;
        this.recordAction = recordAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.shareAction = shareAction;
        this.primaryLabel = primaryLabel;
        this.primaryClick = primaryClick;
        this.secondaryLabel = secondaryLabel;
        this.secondaryClick = secondaryClick;
        this.extraAction = extraAction;
        this.moreAction = moreAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        // Item counts: with info and info.now set, 5 plus the 5 shared items gives 10; with info
        // but no now, 9; without info, 7 for a movie or series and 6 otherwise.
        LiveHudInfo liveHudInfo = this.info;
        if (liveHudInfo != null) {
            // ActionButtonContent gets a boolean, an action and an integer that differs per
            // button: isLive with 0 here, catchupEnabled with 1 for the catch-up button.
            ActionButtonContent liveButton = new ActionButtonContent(this.isLive, this.liveAction, 0);
            LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1286665642, true, liveButton));
            if (liveHudInfo.now != null) {
                ActionButtonContent catchupButton = new ActionButtonContent(this.catchupEnabled, this.catchupAction, 1);
                LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(777139057, true, catchupButton));
            }
            // MenuItemRenderer is reused for every plain button, each time with its own action and
            // a distinct integer (3 to 8 here and below, then 1 and 2), so the integer, not the
            // class, separates the buttons.
            MenuItemRenderer recordButton = new MenuItemRenderer(this.recordAction, 3);
            LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-109132723, true, recordButton));
            MenuItemRenderer primaryButton = new MenuItemRenderer(this.primaryAction, 4);
            LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1017871246, true, primaryButton));
            MenuItemRenderer secondaryButton = new MenuItemRenderer(this.secondaryAction, 5);
            LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2144875215, true, secondaryButton));
        } else {
            // Compares progressType with exact, case-sensitive strings; any other value, including
            // null, leaves out the primary button.
            if (Intrinsics.areEqual(this.item.progressType, "movie") || Intrinsics.areEqual(this.item.progressType, "series")) {
                MenuItemRenderer primaryButton = new MenuItemRenderer(this.primaryAction, 6);
                LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1632364538, true, primaryButton));
            }
            MenuItemRenderer tertiaryButton = new MenuItemRenderer(this.tertiaryAction, 7);
            LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1071786225, true, tertiaryButton));
        }
        MenuItemRenderer shareButton = new MenuItemRenderer(this.shareAction, 8);
        LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(551242619, true, shareButton));
        // NavigationRailContent takes the integer first, then the click action and its label; the
        // two labelled buttons use 2 and 1.
        NavigationRailContent primaryLabelButton = new NavigationRailContent(2, this.primaryClick, this.primaryLabel);
        LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1484111410, true, primaryLabelButton));
        NavigationRailContent secondaryLabelButton = new NavigationRailContent(1, this.secondaryClick, this.secondaryLabel);
        LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-878615885, true, secondaryLabelButton));
        MenuItemRenderer extraButton = new MenuItemRenderer(this.extraAction, 1);
        LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1053624116, true, extraButton));
        MenuItemRenderer moreButton = new MenuItemRenderer(this.moreAction, 2);
        LazyRow.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1309103179, true, moreButton));
        return Unit.INSTANCE;
    }
}
