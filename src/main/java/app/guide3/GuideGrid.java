/*
 * Runs WatchHistorySection again with ten values captured at construction, taking only the
 * composer from the call. Both switch branches make the identical call, so $type does not change
 * what is drawn.
 */
package app.guide3;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.tvguide.ui.GuideComposablesKt;
import kotlin.Unit;

public final class GuideGrid implements Function2 {
    public final List $channels;
    public final int $flags;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final Function1 $onToggle;
    public final Function1 $onClear;
    public final Set $markedIds;
    public final long $currentTime;
    public final String $selectedProgram;
    public final String $time;
    public final String $selectedChannelId;
    public final int $type;

    /**
     * Arguments arrive in a different order from the fields: the list, time and selection come
     * first, and flags and type come last.
     */
    public GuideGrid(List list, long currentTime, String str, Set set, Function1 onClick, Function1 onLongClick, Function1 onToggle, Function1 onClear, String time, String selectedChannelId, int flags, int type) {
        this.$type = type;
        this.$channels = list;
        this.$currentTime = currentTime;
        this.$selectedProgram = str;
        this.$markedIds = set;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onToggle = onToggle;
        this.$onClear = onClear;
        this.$time = time;
        this.$selectedChannelId = selectedChannelId;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        switch (this.$type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is set before mapping, so flags of 0 become 1 and flags of 4
                // become 5.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                String str = this.$selectedChannelId;
                // $time and $selectedChannelId are both Strings in adjacent slots, so swapping
                // them would still compile but pass the wrong values.
                GuideComposablesKt.WatchHistorySection(this.$channels, this.$currentTime, this.$selectedProgram, this.$markedIds, this.$onClick, this.$onLongClick, this.$onToggle, this.$onClear, this.$time, str, composer, changed);
                return Unit.INSTANCE;
            // Any $type other than 0 lands here and makes the same call as case 0.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                String str2 = this.$selectedChannelId;
                GuideComposablesKt.WatchHistorySection(this.$channels, this.$currentTime, this.$selectedProgram, this.$markedIds, this.$onClick, this.$onLongClick, this.$onToggle, this.$onClear, this.$time, str2, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
