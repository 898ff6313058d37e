/*
 * Renders one live-channel entry of a lazy list for the index it is given. It reads the
 * ChannelInfo at that index from the shared list and remembers a click action that calls
 * selectChannel on the SearchViewModel held in owner. It then hands both to
 * GuideUtils.ProgrammeDetails. The action is kept in the composer's slot for this row, so it is
 * rebuilt only when the view model instance or the channel changes.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import app.iptv.model.ChannelInfo;
import app.guide.ui.GuideUtils;

/**
 * One channel row of the search results (ChannelItemListContent kind 2, cut from that R8-merged
 * class): the channel with what it shows now; a tap plays it (SearchViewModel.selectChannel).
 */
public final class SearchChannelRow extends Lambda implements Function4 {
    /**
     * Has no effect on what is drawn: the switch has only a default branch, so every value draws a
     * channel row.
     */
    public final int kind;
    public final List items;
    /**
     * Cast to SearchViewModel each time a row composes, so any other object passed here fails with
     * a ClassCastException on the first row.
     */
    public final Object owner;

    public SearchChannelRow(List list, Object obj, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            default:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int flags3 = ((Number) obj4).intValue();
                // When both bits for the scope are clear, the caller has said nothing about it, so
                // the composer is asked: 4 means changed and 2 means unchanged.
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.changed(index3) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146 and the composer allows skipping.
                // That is scope unchanged (2), index unchanged (16) and bit 128 set in the
                // incoming flags; anything else recomposes the row.
                if ((flags3 & 147) != 146 || !composer3.getSkipping()) {
                    // The index comes from the lazy list and must lie within items, or get throws.
                    ChannelInfo channelInfo2 = (ChannelInfo) this.items.get(index3);
                    composer3.startReplaceGroup(1670137033);
                    composer3.startReplaceGroup(2132085835);
                    SearchViewModel viewModel = (SearchViewModel) this.owner;
                    // Both the view model and the item are compared, so a change to either
                    // rebuilds the action.
                    boolean changed3 = composer3.changedInstance(viewModel) | composer3.changed(channelInfo2);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new SearchChannelSelect(viewModel, 13, channelInfo2);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function0 action3 = (Function0) remembered3;
                    composer3.endReplaceGroup();
                    GuideUtils.ProgrammeDetails(channelInfo2, action3, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
