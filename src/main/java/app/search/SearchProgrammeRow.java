/*
 * Draws one programme row of a lazy search-result list. Compose calls invoke with the item scope,
 * the item index, the composer and change flags; the code takes the ChannelProgram at that index
 * from items, reads the long held in state, remembers a SearchProgrammeSelect for the programme
 * and passes all three to GuideUtils.ProgrammeTimeRow, so a tap writes the selection into
 * dataSource.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.guide.ui.GuideUtils;
import app.iptv.model.ChannelProgram;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * One programme row of the search results (GuideItemContent kind 4, cut from that R8-merged class):
 * the programme's time and title; a tap opens its sheet (SearchProgrammeSelect).
 */
public final class SearchProgrammeRow extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object dataSource;
    public final Object state;

    /**
     * The second state argument becomes state (the long given to each row) and the third becomes
     * dataSource (where a tap writes the selection), so callers must keep that order.
     */
    public SearchProgrammeRow(List list, MutableState mutableLiveData, MutableState mutableLiveData2) {
        super(4);
        this.kind = 4;
        this.items = list;
        this.state = mutableLiveData;
        this.dataSource = mutableLiveData2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 4:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                // Bits 6 record whether the scope argument changed: 4 if the composer reports a
                // change, 2 if not.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer5.changed(lazyItemScope5) ? 4 : 2;
                }
                // The same for the index in bits 0x30: 32 if changed, 16 if not.
                if ((intValue10 & 0x30) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                // The masked value equals 146 only when the unchanged flags 2 and 16 are set, so
                // only an unchanged row may be skipped.
                if ((intValue10 & 147) == 146 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    final ChannelProgram channelProgram = (ChannelProgram) this.items.get(intValue9);
                    composer5.startReplaceableGroup(1670501996);
                    long longValue = ((Number) ((MutableState) this.state).getValue()).longValue();
                    composer5.startReplaceableGroup(2132097825);
                    boolean changed5 = composer5.changed(channelProgram);
                    Object rememberedValue8 = composer5.rememberedValue();
                    // A new click handler is built only when the programme changed or nothing is
                    // remembered yet, so recompositions keep the same handler.
                    if (changed5 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new SearchProgrammeSelect(channelProgram, 14, (MutableState) this.dataSource);
                        composer5.updateRememberedValue(rememberedValue8);
                    }
                    composer5.endReplaceableGroup();
                    GuideUtils.ProgrammeTimeRow(channelProgram, longValue, (Function0) rememberedValue8, composer5, 0);
                    composer5.endReplaceableGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
