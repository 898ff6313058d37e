/*
 * Long-press handler for a category entry. Unless ConnectionUtilsKt.isAllOrLiveService accepts the
 * id, it gives long-press haptic feedback and puts the whole category into the selection state.
 * Mode 0 also leaves the "__favorites__" entry unselected, and any other mode uses the default
 * branch.
 */
package app.guide;

import androidx.compose.runtime.MutableState;
import app.channel.ConnectionUtilsKt;
import app.iptv.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectAction implements Function0 {
    public final Category $channel;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback $navigator;
    public final MutableState $selection;
    public final int $mode;

    public ChannelSelectAction(Category category, androidx.compose.ui.hapticfeedback.HapticFeedback navigator, MutableState selection, int mode) {
        this.$mode = mode;
        this.$channel = category;
        this.$navigator = navigator;
        this.$selection = selection;
    }

    @Override
    public final Object invoke() {
        switch ($mode) {
            case 0:
                // For an excluded id nothing happens: there is no feedback and the selection keeps
                // its previous value.
                if (!ConnectionUtilsKt.isAllOrLiveService(this.$channel.id) && !Intrinsics.areEqual(this.$channel.id, "__favorites__")) {
                    app.interop.ComposeInterop.performHapticFeedback(this.$navigator, 0 /* HapticFeedbackType.LongPress */);
                    float dpPerMinute = GuideScreens.dpPerMinute;
                    // The state receives the Category object rather than its id, so readers of the
                    // selection get the full entry.
                    this.$selection.setValue(this.$channel);
                }
                return Unit.INSTANCE;
            default:
                // Other modes skip the all-connections entry and the connection chips
                // ("__live_service__:<profile>"); a category of the catalogue carries its profile.
                if (!ConnectionUtilsKt.isAllOrLiveService(this.$channel.id)) {
                    app.interop.ComposeInterop.performHapticFeedback(this.$navigator, 0 /* HapticFeedbackType.LongPress */);
                    this.$selection.setValue(this.$channel);
                }
                return Unit.INSTANCE;
        }
    }
}
