/*
 * Composes the body of a channel picker as one column: a title, a search bar, an optional category
 * row, status lines, and then a single content area. The query, the category choices, the selected
 * category, the filter and the channel list come in as State objects and are read during
 * composition, so a change to any of them triggers recomposition. Query edits go to the view model
 * through a remembered setQuery callback. The content area depends on the state: a prompt when
 * there is no category and no query, a spinner while the first load is running, the lazy channel
 * list, or an empty message.
 */
package app.multiview;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;


public final class ChannelSearchSheet implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final ChannelBrowseViewModel viewModel;
    /**
     * Cast to MutableState when it is passed on to CategoryListContent, together with the
     * selected-category and filter states.
     */
    public final State categoryState;
    public final State selectedCategoryState;
    public final State filterState;
    public final String subtitle;
    public final boolean loading;
    /**
     * Holds a MultiviewBrowseState whose loading flag and channels list choose between the
     * spinner, the list and the empty message.
     */
    public final State channelsState;
    /**
     * Handed to ChannelListContent unchanged; this class never calls it.
     */
    public final kotlin.jvm.functions.Function1 onChannelSelected;
    public final State queryState;

    public ChannelSearchSheet(String title, ChannelBrowseViewModel viewModel, State categoryState, State selectedCategoryState, State filterState, String subtitle, boolean loading, State channelsState, kotlin.jvm.functions.Function1 onChannelSelected, State queryState) {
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
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing changed: skip the whole group
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // Navigation-bar insets pad the column so its bottom rows stay clear of the system
            // bar.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Emit the column layout node
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                // invalidApplier throws, so throw null is never reached.
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
            long titleColor = AccentColors.surfaceLight;
            float horizontalPadding = 20;
            float verticalPadding = 4;
            // Horizontal 20 and vertical 4 are reused below for the error and loading lines, so
            // all three share the same inset.
            androidx.compose.ui.Modifier titleModifier = app.interop.ComposeInterop.padding(modifier, horizontalPadding, verticalPadding);
            app.interop.ComposeInterop.Text(this.title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
            State queryState = this.queryState;
            String query = (String) queryState.getValue();
            // The setQuery lambda is stored in the slot and rebuilt only when the view model
            // instance changes, so SearchBar gets the same callback object across recompositions.
            composer.startReplaceGroup(925675636);
            ChannelBrowseViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // An empty slot means this is the first composition of the group, so the lambda has to
            // be created there even though the view model has not changed.
            if (viewModelChanged || rememberedValue == empty) {
                kotlin.jvm.functions.Function1<String, kotlin.Unit> setQuery = q -> { viewModel.setQuery(q); return kotlin.Unit.INSTANCE; }; // ChannelBrowseViewModel::setQuery
                composer.updateRememberedValue(setQuery);
                rememberedValue = setQuery;
            }
            Object setQueryReference = rememberedValue;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) setQueryReference;
            float searchHorizontalPadding = 12;
            float searchVerticalPadding = 6;
            GuideComposablesKt.SearchBar(query, onQueryChange, "Search channels", app.interop.ComposeInterop.padding(modifier, searchHorizontalPadding, searchVerticalPadding), null, null, false, composer, 3456, 112);
            composer.startReplaceGroup(925679627);
            // The category row appears only while the query is blank or whitespace; once the user
            // types, the categories are hidden.
            boolean queryBlank = kotlin.text.StringsKt.isBlank((String) queryState.getValue());
            State selectedCategoryState = this.selectedCategoryState;
            if (queryBlank) {
                // The row reuses the search bar's 12 by 6 insets so the chips line up with the
                // field.
                androidx.compose.foundation.layout.PaddingValues contentPadding = app.interop.ComposeInterop.paddingValues(searchHorizontalPadding, searchVerticalPadding, searchHorizontalPadding, searchVerticalPadding);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.interop.ComposeInterop.spacedBy(8);
                composer.startReplaceGroup(925684277);
                State categoryState = this.categoryState;
                // The non-short-circuit | runs every changed call on each pass; each call reads
                // and updates its own slot, so stopping early would shift the slots.
                boolean categoriesChanged = composer.changed(categoryState) | composer.changed(selectedCategoryState) | composer.changedInstance(viewModel);
                State filterState = this.filterState;
                // The remembered item builder is rebuilt only when one of these four inputs
                // changes.
                boolean categoryInputsChanged = categoriesChanged | composer.changed(filterState);
                Object rememberedCategories = composer.rememberedValue();
                if (categoryInputsChanged || rememberedCategories == empty) {
                    // These casts hold because the constructor takes only MutableState values.
                    rememberedCategories = new CategoryListContent((MutableState) categoryState, viewModel, (MutableState) selectedCategoryState, (MutableState) filterState);
                    composer.updateRememberedValue(rememberedCategories);
                }
                kotlin.jvm.functions.Function1 categoryContent = (kotlin.jvm.functions.Function1) rememberedCategories;
                composer.endReplaceGroup();
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, contentPadding, false, spacing, null, null, false, categoryContent, composer, 24960, 235);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(925705275);
            String subtitle = this.subtitle;
            // A non-null subtitle is shown in the error colour; when it is null, nothing is
            // emitted in its place.
            if (subtitle != null) {
                long errorColor = AccentColors.errorColor;
                app.interop.ComposeInterop.Text(subtitle, app.interop.ComposeInterop.padding(modifier, horizontalPadding, verticalPadding), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(925709388);
            boolean loading = this.loading;
            // While a channel change is in progress, a "Changing channel…" line is shown above the
            // content area.
            if (loading) {
                long loadingColor = AccentColors.primaryColor();
                app.interop.ComposeInterop.Text("Changing channel…", app.interop.ComposeInterop.padding(modifier, horizontalPadding, verticalPadding), loadingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
            }
            composer.endReplaceGroup();
            // Content area: no category and a blank query gives the prompt; otherwise a load with
            // no channels yet gives the spinner, a non-empty list gives the LazyColumn, and an
            // empty list that is not loading gives "No channels".
            if ((String) selectedCategoryState.getValue() == null && kotlin.text.StringsKt.isBlank((String) queryState.getValue())) {
                composer.startReplaceGroup(925715899);
                GuideComposablesKt.EmptyStateMessage(androidx.compose.material.icons.filled.CategoryKt.getCategory(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Pick a category", "Or search for a channel by name.", null, null, null, composer, 432);
            } else {
                State channelsState = this.channelsState;
                // Already listed channels stay visible during a reload; the spinner covers only
                // the first load, when the list is still empty.
                if (((MultiviewBrowseState) channelsState.getValue()).loading && ((MultiviewBrowseState) channelsState.getValue()).channels.isEmpty()) {
                    composer.startReplaceGroup(925721652);
                    GuideComposablesKt.FullScreenProgress(null, composer, 0);
                } else if (!((MultiviewBrowseState) channelsState.getValue()).channels.isEmpty()) {
                    composer.startReplaceGroup(925726918);
                    // Weight 1 with fill makes the list take all remaining height in the column,
                    // so it scrolls inside the sheet and the header does not move.
                    androidx.compose.ui.Modifier listModifier = columnScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    composer.startReplaceGroup(925727910);
                    // The loading flag is part of the key, so the item builder is rebuilt when it
                    // flips and the rows see the new value.
                    boolean channelsChanged = composer.changed(channelsState) | composer.changed(loading) | composer.changedInstance(viewModel);
                    kotlin.jvm.functions.Function1 onChannelSelected = this.onChannelSelected;
                    boolean channelInputsChanged = channelsChanged | composer.changed(onChannelSelected);
                    Object rememberedChannels = composer.rememberedValue();
                    if (channelInputsChanged || rememberedChannels == empty) {
                        rememberedChannels = new ChannelListContent((MutableState) channelsState, loading, viewModel, onChannelSelected);
                        composer.updateRememberedValue(rememberedChannels);
                    }
                    kotlin.jvm.functions.Function1 channelContent = (kotlin.jvm.functions.Function1) rememberedChannels;
                    composer.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, channelContent, composer, 0, 254);
                } else {
                    composer.startReplaceGroup(925723549);
                    GuideComposablesKt.EmptyStateMessage(androidx.compose.material.icons.filled.TvOffKt.getTvOff(androidx.compose.material.icons.Icons.Filled.INSTANCE), "No channels", null, null, null, null, composer, 432);
                }
            }
            // Each branch above opens a replace group with its own key; this single call closes
            // whichever one was opened.
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
