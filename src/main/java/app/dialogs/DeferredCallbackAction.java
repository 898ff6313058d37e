package app.dialogs;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;
import app.guide3.PlaybackViewModel;
import app.iptv.model.Category;
import app.iptv.model.ChannelInfo;
import app.playback.SnackbarController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred one-argument callback shared by several call sites; kind selects which body runs
 * against the two captured values. Kind 2 (app.guide.ContentLayoutHandler: placeable, reserved
 * width) is the layout placement block: the measured child is placed the reserved width in.
 * Kinds 3 and 4 are Live TV's (app.guide3.GuideContent: view model, then the PIN gate or the
 * snackbar): a category chip's tap selects it, a locked one after its PIN; a channel's star
 * toggles the favourite and says so.
 */
public final class DeferredCallbackAction extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredCallbackAction(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                Placeable placeable = (Placeable) this.first;
                State reserved = (State) this.second;
                scope.placeRelative(placeable, ((Number) reserved.getValue()).intValue(), 0, 0.0F);
                return Unit.INSTANCE;
            }
            case 3: {
                Category category = (Category) arg;
                PlaybackViewModel viewModel = (PlaybackViewModel) this.first;
                Function0 select = () -> { viewModel.setSearchQuery(category.id); return Unit.INSTANCE; };
                if (category.isLocked) ((PasswordGate) this.second).showConfirm(select, "Unlock " + category.name, false);
                else select.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ChannelInfo channel = (ChannelInfo) arg;
                ((PlaybackViewModel) this.first).toggleFavorite(channel);
                ((SnackbarController) this.second).showMessage(channel.isFavorite ? "Removed from Favorites" : "Added to Favorites");
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
