/*
 * A Compose restart lambda with three constructors that set caseIndex to 0, 1 or 2 and store their
 * arguments in the shared untyped fields primary, secondary and callback. Only case 0 is handled:
 * it replays GuideScreens.ProgramListItem with the captured ChannelInfo, the enabled flag, two
 * Function0 callbacks, and the change mask with bit 0 set. Any other index throws
 * IllegalStateException, with the index in the message.
 */
package app.guide;

import app.iptv.model.ChannelInfo;
import app.settings.SettingsScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;

import java.util.List;

public final class MenuContent implements Function2 {
    public final int caseIndex;
    /**
     * Typed Object so the constructors can store a ChannelInfo, a List or a String here; invoke
     * casts it according to caseIndex.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Function callback;
    public final int changed;

    public MenuContent(ChannelInfo primary, boolean active, Function0 secondary, Function0 onClick, int changed) {
        this.caseIndex = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = active;
        this.callback = onClick;
        this.changed = changed;
    }

    /**
     * The slots are swapped relative to the first constructor: onRemove goes to callback and
     * onClick to secondary.
     */
    public MenuContent(List items, boolean active, Function1 onRemove, Function0 onClick, int changed) {
        this.caseIndex = 1;
        this.primary = items;
        this.enabled = active;
        this.callback = onRemove;
        this.secondary = onClick;
        this.changed = changed;
    }

    public MenuContent(String m3uContent, String startTime, boolean active, Function1 onRemove, int changed) {
        this.caseIndex = 2;
        this.primary = m3uContent;
        this.secondary = startTime;
        this.enabled = active;
        this.callback = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object integer) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) integer).intValue();
                // The int argument is ignored, and bit 0 of the captured mask is set to force
                // recomposition.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // secondary is passed before callback, so the first constructor's third argument
                // precedes onClick in the ProgramListItem call.
                GuideScreens.ProgramListItem((ChannelInfo) primary, enabled, (Function0) secondary, (Function0) callback, composer, i);
                return Unit.INSTANCE;
            }
            // Kind 1 is app.settings.LockedCategoriesSheetRestart.
            // Kind 2 (the default branch) is app.settings.SwitchRowRestart.
            default:
                throw new IllegalStateException("kind moved out: " + this.caseIndex);
        }
    }
}
