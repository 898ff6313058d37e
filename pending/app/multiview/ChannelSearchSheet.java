package app.multiview;

import M.b3_2;
import M.g3_2;
import M.h3_2;

import Q.S0_2;
import Q.T_2;
import Q.Z_2;
import Q.k0_2;

import app.categories.CategoryListContent;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import x.f0_2;

/**
 * Sheet body for picking a channel: a title, a search bar, a category list while the query check
 * passes, an optional error subtitle, a loading notice, and then a prompt, a progress indicator or
 * the channel list.
 */
public final class ChannelSearchSheet implements F3.f_2 {
    public final String title;
    public final ChannelBrowseViewModel viewModel;
    public final S0_2 categoryState;
    public final S0_2 selectedCategoryState;
    public final S0_2 filterState;
    public final String subtitle;
    public final boolean loading;
    public final S0_2 channelsState;
    public final F3.c_2 onChannelSelected;
    public final S0_2 queryState;

    public ChannelSearchSheet(String title, ChannelBrowseViewModel viewModel, Z_2 categoryState, Z_2 selectedCategoryState, Z_2 filterState, String subtitle, boolean loading, Z_2 channelsState, F3.c_2 onChannelSelected, Z_2 queryState) {
        this.title = title;
        this.viewModel = viewModel;
        this.categoryState = categoryState;
        this.selectedCategoryState = selectedCategoryState;
        this.filterState = filterState;
        this.subtitle = subtitle;
        this.loading = loading;
        this.channelsState = channelsState;
        this.onChannelSelected = onChannelSelected;
        this.queryState = queryState;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        Q.q_2 composer = (Q.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing changed: skip the whole group
        if ((changed & 0x11) == 16 && composer.G()) {
            composer.V();
        } else {
            c0.l_2 modifier = c0.l_2.b;
            c0.o_2 columnModifier = x.e_2.j(modifier);
            x.x_2 measurePolicy = x.v.a(x.l_2.c, c0.b_2.u, composer, 0);
            int keyHash = composer.P;
            k0_2 localMap = composer.n();
            c0.o_2 materializedModifier = c0.a_2.d(composer, columnModifier);
            B0.i_2 nodeConstructor = B0.j_2.b;
            // Emit the column layout node
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.K();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.o0();
            }
            Q.d_2.a0(B0.j_2.f, composer, measurePolicy);
            Q.d_2.a0(B0.j_2.e, composer, localMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.Q(), keyHash)) {
                androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.a0(B0.j_2.d, composer, materializedModifier);
            x.z_2 columnScope = x.z_2.a;
            K0.L_2 titleStyle = ((g3_2) composer.l(h3_2.a)).g;
            long titleColor = AccentColors.surfaceLight;
            float horizontalPadding = 20;
            float verticalPadding = 4;
            c0.o_2 titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding);
            b3_2.b(this.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
            S0_2 queryState = this.queryState;
            String query = (String) queryState.getValue();
            // The setQuery reference is created again only when the view model changes or the slot
            // is empty. Otherwise the search bar gets the same callback instance on each
            // recomposition.
            composer.b0(925675636);
            ChannelBrowseViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.i(viewModel);
            Object rememberedValue = composer.Q();
            T_2 empty = Q.m_2.a;
            if (viewModelChanged || rememberedValue == empty) {
                C0.r_2 setQuery = new C0.r_2(1, viewModel, ChannelBrowseViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 6);
                composer.l0(setQuery);
                rememberedValue = setQuery;
            }
            G3.i_2 setQueryReference = (G3.i_2) rememberedValue;
            composer.r(false);
            F3.c_2 onQueryChange = (F3.c_2) setQueryReference;
            float searchHorizontalPadding = 12;
            float searchVerticalPadding = 6;
            GuideComposablesKt.SearchBar(query, onQueryChange, "Search channels", androidx.compose.foundation.layout.a_2.l(modifier, searchHorizontalPadding, searchVerticalPadding), null, null, false, composer, 3456, 112);
            composer.b0(925679627);
            // The category list appears only while this check on the current query holds, so
            // typing a query hides it.
            boolean queryBlank = O3.k_2.s0((String) queryState.getValue());
            S0_2 selectedCategoryState = this.selectedCategoryState;
            if (queryBlank) {
                f0_2 contentPadding = new f0_2(searchHorizontalPadding, searchVerticalPadding, searchHorizontalPadding, searchVerticalPadding);
                x.h_2 spacing = x.l_2.g(8);
                composer.b0(925684277);
                S0_2 categoryState = this.categoryState;
                // Every state that CategoryListContent captures is part of the key. If one were
                // left out, the remembered content would keep pointing at an old state object.
                boolean categoriesChanged = composer.g(categoryState) | composer.g(selectedCategoryState) | composer.i(viewModel);
                S0_2 filterState = this.filterState;
                boolean categoryInputsChanged = categoriesChanged | composer.g(filterState);
                Object rememberedCategories = composer.Q();
                if (categoryInputsChanged || rememberedCategories == empty) {
                    // These casts hold because the constructor takes only Z_2 values.
                    rememberedCategories = new CategoryListContent((Z_2) categoryState, viewModel, (Z_2) selectedCategoryState, (Z_2) filterState);
                    composer.l0(rememberedCategories);
                }
                F3.c_2 categoryContent = (F3.c_2) rememberedCategories;
                composer.r(false);
                t3.x_2.b(null, null, contentPadding, false, spacing, null, null, false, categoryContent, composer, 24960, 235);
            }
            // This closes the group opened before the query check, whichever way the check went.
            composer.r(false);
            composer.b0(925705275);
            String subtitle = this.subtitle;
            // A null subtitle shows nothing. When present, it is drawn in the error color.
            if (subtitle != null) {
                long errorColor = AccentColors.errorColor;
                b3_2.b(subtitle, androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.r(false);
            composer.b0(925709388);
            boolean loading = this.loading;
            if (loading) {
                long loadingColor = AccentColors.primaryColor();
                b3_2.b("Changing channel…", androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding), loadingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
            }
            composer.r(false);
            // A null selected category together with the same query check as above shows a prompt
            // instead of any list.
            if ((String) selectedCategoryState.getValue() == null && O3.k_2.s0((String) queryState.getValue())) {
                composer.b0(925715899);
                GuideComposablesKt.EmptyStateMessage(a.a_2.c0(), "Pick a category", "Or search for a channel by name.", null, null, null, composer, 432);
            } else {
                S0_2 channelsState = this.channelsState;
                // The full-screen progress shows only while loading with no channels yet. If
                // channels are already there during a reload, they stay on screen.
                if (((MultiviewBrowseState) channelsState.getValue()).loading && ((MultiviewBrowseState) channelsState.getValue()).channels.isEmpty()) {
                    composer.b0(925721652);
                    GuideComposablesKt.FullScreenProgress(null, composer, 0);
                } else if (!((MultiviewBrowseState) channelsState.getValue()).channels.isEmpty()) {
                    composer.b0(925726918);
                    c0.o_2 listModifier = x.y_2.l(columnScope);
                    composer.b0(925727910);
                    // The loading flag is in the key because ChannelListContent captures it.
                    // Without it, the list would keep a stale value after loading changes.
                    boolean channelsChanged = composer.g(channelsState) | composer.h(loading) | composer.i(viewModel);
                    F3.c_2 onChannelSelected = this.onChannelSelected;
                    boolean channelInputsChanged = channelsChanged | composer.g(onChannelSelected);
                    Object rememberedChannels = composer.Q();
                    if (channelInputsChanged || rememberedChannels == empty) {
                        rememberedChannels = new ChannelListContent((Z_2) channelsState, loading, viewModel, onChannelSelected);
                        composer.l0(rememberedChannels);
                    }
                    F3.c_2 channelContent = (F3.c_2) rememberedChannels;
                    composer.r(false);
                    t3.x_2.a(listModifier, null, null, false, null, null, null, false, channelContent, composer, 0, 254);
                } else {
                    // This is reached when loading has finished and the list is still empty.
                    composer.b0(925723549);
                    GuideComposablesKt.EmptyStateMessage(I3.a_2.C(), "No channels", null, null, null, null, composer, 432);
                }
            }
            // One close serves whichever branch group was opened above. The nested group in the
            // list branch is closed earlier.
            composer.r(false);
            // Closes the column layout node.
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
