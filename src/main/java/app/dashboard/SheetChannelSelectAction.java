package app.dashboard;

import androidx.compose.runtime.MutableState;
import app.iptv.model.ChannelInfo;
import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.player.controls.PlayerUiKt;
import app.player.controls.SettingsPage;
import java.util.List;
import kotlin.Unit;

/**
 * A channel picked in the player's Channels sheet (ParentalScreenLambda kind 6 before the split):
 * closes the sheet, then plays that channel from the request's list.
 */
public final class SheetChannelSelectAction implements kotlin.jvm.functions.Function1 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Argument order maps to secondary, primary, tertiary, as in ParentalScreenLambda.
     */
    public SheetChannelSelectAction(Object obj, Object obj2, Object obj3) {
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
                {
                    ChannelInfo channelInfo = (ChannelInfo) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "ch");
                    SettingsPage page = SettingsPage.None;
                    List pages = PlayerUiKt.pages;
                    ((MutableState) tertiary).setValue(page);
                    ((RootViewModel) secondary).playChannel(channelInfo, (PlaybackRequest) primary);
                    return unit;
                }
    }
}
