package app.settings;

import Q.S0_2;
import Q.Z_2;
import Q.q_2;
import app.dialogs.PasswordGate;
import y.c_2;

/**
 * Wraps ChannelListContent in a SettingsSection. Index 0 builds the locked list; any other index
 * builds the hidden list.
 */
public final class ChannelListItem implements F3.f_2 {
    public final int index;
    public final S0_2 categories;
    public final PasswordGate actions;
    public final LiveTvViewModel viewModel;
    public final S0_2 channels;

    /**
     * Parameter names do not match the fields: the first Z_2 becomes categories and the fourth
     * becomes channels. The casts back to Z_2 in c() hold because the constructor only accepts
     * Z_2.
     */
    public ChannelListItem(final Z_2 composer, final PasswordGate lastList, final LiveTvViewModel itemProvider, final Z_2 items, final int i) {
        this.index = i;
        this.categories = composer;
        this.actions = lastList;
        this.viewModel = itemProvider;
        this.channels = items;
    }

    @Override
    public final Object c(final Object o, final Object o2, final Object o3) {
        final s3.n_2 unitInstance = kotlin.Unit.INSTANCE;
        final int index = this.index;
        final c_2 lazyItemScope = (c_2)o;
        final q_2 composer = (q_2)o2;
        final int intValue = ((Number)o3).intValue();
        switch (index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // This skip test masks the third argument with 0x11 and checks for 0x10, not the
                // 0x3 and 0x2 test used inside ChannelListContent.
                if ((intValue & 0x11) == 0x10 && composer.G()) {
                    composer.V();
                    return unitInstance;
                }
                final Z_2 set = (Z_2)this.categories;
                final Z_2 set2 = (Z_2)this.channels;
                final PasswordGate list = this.actions;
                final LiveTvViewModel mapVar = this.viewModel;
                SettingsScreensKt.SettingsSection(Y.f_2.b(1864069131, new ChannelListContent(set, list, mapVar, set2, 0), composer), composer, 6);
                return unitInstance;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 0x10 && composer.G()) {
                    composer.V();
                    return unitInstance;
                }
                final Z_2 set3 = (Z_2)this.categories;
                final Z_2 set4 = (Z_2)this.channels;
                final PasswordGate gate = this.actions;
                final LiveTvViewModel model = this.viewModel;
                SettingsScreensKt.SettingsSection(Y.f_2.b(651428052, new ChannelListContent(set3, gate, model, set4, 1), composer), composer, 6);
                return unitInstance;
        }
    }
}
