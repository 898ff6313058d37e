/*
 * Item content for one card in a lazy row of VodItems. Given the item scope, the index, the
 * composer and the changed flags, it looks up the item's watch progress and draws a ContentCard
 * that opens the item when clicked. Variant 0 builds progress keys with the kind "series" and any
 * other variant with "movie"; apart from that, both branches run the same steps. The list and the
 * progress state come from SectionRowContent, which also sizes the row to this list, so every
 * index it passes lies inside items.
 */
package app.search;

import app.channel.StorageUtils;

import app.guide3.UiHelpers;

import app.iptv.model.VodItem;

import java.util.List;
import java.util.Map;

public final class SearchItemCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final List items;
    public final SearchViewModel $viewModel;
    /**
     * Read as a Map from record key to Integer progress, where a missing key counts as 0.
     */
    public final androidx.compose.runtime.State progressState;

    public SearchItemCard(List list, SearchViewModel searchViewModel, androidx.compose.runtime.MutableState progressState, int i) {
        super(4);
        this.variant = i;
        this.items = list;
        this.$viewModel = searchViewModel;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope House = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer _requireRecomposeScope = (androidx.compose.runtime.Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                // The bits in 6 hold the scope's change state. When the caller sent none, the
                // composer is asked, and 4 (changed) or 2 (same) is recorded.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= _requireRecomposeScope.changed(House) ? 4 : 2;
                }
                // The bits in 48 do the same for the index, recording 32 or 16.
                if ((intValue3 & 48) == 0) {
                    intValue3 |= _requireRecomposeScope.changed(intValue2) ? 32 : 16;
                }
                // 147 masks bit 1, the two "same" bits and bit 128, and only 146 allows a skip.
                // For example, incoming flags of 128 with both parameters unchanged become
                // 128|2|16 = 146 and can skip, while incoming flags of 0 become 18 and always
                // redraw. A skip also needs the composer to report that it is skipping.
                if ((intValue3 & 147) == 146 && _requireRecomposeScope.getSkipping()) {
                    _requireRecomposeScope.skipToGroupEnd();
                } else {
                    VodItem vodItem = (VodItem) this.items.get(intValue2);
                    _requireRecomposeScope.startReplaceGroup(-690547881);
                    // For example, a series item with streamId 42 looks up
                    // buildRecordKey("series", "42", its profileId).
                    Integer num = (Integer) ((Map) this.progressState.getValue()).get(StorageUtils.buildRecordKey("series", String.valueOf(vodItem.streamId), vodItem.profileId));
                    int i = 0;
                    if (num != null) {
                        i = num.intValue();
                    }

                    androidx.compose.ui.Modifier cardModifier = app.interop.ComposeInterop.width(androidx.compose.ui.Modifier.Companion, 112);
                    _requireRecomposeScope.startReplaceGroup(-1961934266);
                    SearchViewModel viewModel = this.$viewModel;
                    // The click action is remembered. It is rebuilt only when the view model
                    // instance or the item changes, or on first composition when the slot holds
                    // Empty; otherwise the card gets the same lambda across recompositions.
                    boolean _changed = _requireRecomposeScope.changedInstance(viewModel) | _requireRecomposeScope.changed(vodItem);
                    Object cached = _requireRecomposeScope.rememberedValue();
                    if (_changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new OpenItemAction(viewModel, vodItem, 0);
                        _requireRecomposeScope.updateRememberedValue(cached);
                    }

                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    _requireRecomposeScope.endReplaceGroup();
                    // The progress number (0 when none) goes in as the second argument, and the
                    // remembered action goes in as the click handler.
                    UiHelpers.ContentCard(vodItem, i, false, cardModifier, onClick, null, _requireRecomposeScope, 3072, 36);

                    // Closes the group opened before the progress lookup. The inner group around
                    // the remembered action is already closed, so the groups nest in order.
                    _requireRecomposeScope.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope House2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer _requireRecomposeScope2 = (androidx.compose.runtime.Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= _requireRecomposeScope2.changed(House2) ? 4 : 2;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= _requireRecomposeScope2.changed(intValue4) ? 32 : 16;
                }
                if ((intValue5 & 147) == 146 && _requireRecomposeScope2.getSkipping()) {
                    _requireRecomposeScope2.skipToGroupEnd();
                } else {
                    VodItem vodItem2 = (VodItem) this.items.get(intValue4);
                    _requireRecomposeScope2.startReplaceGroup(-691247272);
                    // Same steps as variant 0, except the progress key uses "movie" and the click
                    // action is built as OpenItemAction variant 1.
                    Integer num2 = (Integer) ((Map) this.progressState.getValue()).get(StorageUtils.buildRecordKey("movie", String.valueOf(vodItem2.streamId), vodItem2.profileId));
                    int i2 = 0;
                    if (num2 != null) {
                        i2 = num2.intValue();
                    }

                    androidx.compose.ui.Modifier cardModifier2 = app.interop.ComposeInterop.width(androidx.compose.ui.Modifier.Companion, 112);
                    _requireRecomposeScope2.startReplaceGroup(-1961956858);
                    SearchViewModel viewModel2 = this.$viewModel;
                    boolean _changed2 = _requireRecomposeScope2.changedInstance(viewModel2) | _requireRecomposeScope2.changed(vodItem2);
                    Object cached2 = _requireRecomposeScope2.rememberedValue();
                    if (_changed2 || cached2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached2 = new OpenItemAction(viewModel2, vodItem2, 1);
                        _requireRecomposeScope2.updateRememberedValue(cached2);
                    }

                    kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) cached2;
                    _requireRecomposeScope2.endReplaceGroup();
                    UiHelpers.ContentCard(vodItem2, i2, false, cardModifier2, onClick2, null, _requireRecomposeScope2, 3072, 36);

                    _requireRecomposeScope2.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
