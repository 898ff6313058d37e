/*
 * Restart callback that reruns GuideUtils.section with the session state, one-argument function
 * and action it captured, handing over the composer Compose supplies. The changed value Compose
 * passes to invoke is unboxed and dropped, and the stored flags are used instead.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.guide.ui.GuideUtils;

public final class ScreenLambda implements Function2 {
    public final Function0 $editor;
    public final Function1 $id;
    public final SessionState $key;
    /**
     * Picks a switch branch, and all three branches make the same call.
     */
    public final int classId;
    /**
     * Changed flags from the original section call, reused on every rerun.
     */
    public final int $zappingChipsOrder;

    public ScreenLambda(SessionState sessionState, Function1 oneArgFunction, Function0 action, int changed, int classId) {
        this.classId = classId;
        this.$key = sessionState;
        this.$id = oneArgFunction;
        this.$editor = action;
        this.$zappingChipsOrder = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.classId) {
            case 0:
                // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the flags for the
                // rerun; stored 6 goes in as 7, stored 0 as 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$zappingChipsOrder | 1);
                GuideUtils.section(this.$key, this.$id, this.$editor, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$zappingChipsOrder | 1);
                GuideUtils.section(this.$key, this.$id, this.$editor, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$zappingChipsOrder | 1);
                GuideUtils.section(this.$key, this.$id, this.$editor, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
