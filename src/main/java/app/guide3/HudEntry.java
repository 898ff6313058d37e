/*
 * Composes one upcoming programme for each list index, using Compose's changed flags to skip a row
 * whose index is known to be unchanged.
 */
package app.guide3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.iptv.model.EpgProgram;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content of FilteredChannelList's upcoming list (the first Live TV screen): one programme per
 * index. Kind 0 is the only kind built.
 */
public final class HudEntry implements Function4 {
    public final int kind;
    public final List items;

    public HudEntry(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the flags say nothing about index, composer.changed(index) decides: 32 marks it
        // changed, 16 unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the bits under 145 equal 144 and the composer may skip;
        // e.g. changed 0 with an unchanged index gives 16, 16 & 145 is 16, so the row composes.
        if ((changed & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within items and the element must be an EpgProgram, or the get or the
            // cast throws.
            UpcomingProgrammeRowKt.UpcomingProgrammeRow((EpgProgram) this.items.get(index), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
