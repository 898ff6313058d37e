/*
 * Draws one lazy-list item: a SettingsCard whose body is a ChannelListContent. invoke receives the
 * item scope, the composer and an int. Unless Compose asks to skip, it builds a new
 * ChannelListContent with the same two lists, gate and view model, and passes index on as the
 * content's mode. That content is wrapped with rememberComposableLambda so the card receives a
 * remembered composable.
 */
package app.settings;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.dialogs.PasswordGate;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ChannelListItem implements kotlin.jvm.functions.Function3 {
    /**
     * 0 makes the card show unlock and unblock rows, any other value unhide rows. It is copied
     * into the ChannelListContent built on each call.
     */
    public final int index;
    public final State categories;
    public final PasswordGate actions;
    public final LiveTvViewModel viewModel;
    public final State channels;

    /**
     * Parameter names do not match the fields: the first MutableState becomes categories and the fourth
     * becomes channels. The casts back to MutableState in c() hold because the constructor only accepts
     * MutableState.
     */
    public ChannelListItem(final MutableState composer, final PasswordGate lastList, final LiveTvViewModel itemProvider, final MutableState items, final int i) {
        this.index = i;
        this.categories = composer;
        this.actions = lastList;
        this.viewModel = itemProvider;
        this.channels = items;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final kotlin.Unit unitInstance = kotlin.Unit.INSTANCE;
        final int index = this.index;
        final LazyItemScope lazyItemScope = (LazyItemScope)o;
        final Composer composer = (Composer)o2;
        final int intValue = ((Number)o3).intValue();
        switch (index) {
            case 0:
                // A null item scope fails here with an exception, before anything is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the masked bits equal 0x10 and the composer is skipping, the card from the
                // last pass is kept and no new content is built.
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitInstance;
                }
                final MutableState set = (MutableState)this.categories;
                final MutableState set2 = (MutableState)this.channels;
                final PasswordGate list = this.actions;
                final LiveTvViewModel mapVar = this.viewModel;
                // Each branch uses its own key, 1864069131 here and 651428052 below, so the two
                // modes keep separate remembered lambdas even at the same position.
                SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1864069131, true, new ChannelListContent(set, list, mapVar, set2, 0), composer, 54), composer, 6);
                return unitInstance;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unitInstance;
                }
                final MutableState set3 = (MutableState)this.categories;
                final MutableState set4 = (MutableState)this.channels;
                final PasswordGate gate = this.actions;
                final LiveTvViewModel model = this.viewModel;
                // Same as index 0 but with mode-1 content. Any index other than 0, negatives
                // included, lands here.
                SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(651428052, true, new ChannelListContent(set3, gate, model, set4, 1), composer, 54), composer, 6);
                return unitInstance;
        }
    }
}
