/*
 * Re-composes one of two captured composables: kind 0 calls PlayerUiKt.ChannelListPanel, and any
 * other value calls GuideUtils.ProgrammeTimeRow. target and callback are typed loosely so one
 * class can serve both, and invoke casts them to the types of the chosen call.
 */
package app.player.controls;

import app.guide.ui.GuideUtils;
import app.iptv.model.ChannelProgram;
import app.playback2.PlaybackRequest;

public final class SwitchableRecomposer implements kotlin.jvm.functions.Function2 {

    public final int changed;
    public final int kind;
    public final long offset;
    /**
     * PlaybackRequest for kind 0 and ChannelProgram otherwise; callback must then be a Function1
     * or a Function0 to match, or the cast in invoke throws.
     */
    public final Object target;
    public final kotlin.Function callback;

    public SwitchableRecomposer(final Object target, final long offset, final kotlin.Function callback, final int changed, final int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                final int changed = this.changed;
                // Both branches set bit 0 of changed before updateChangedFlags and ignore the
                // Integer argument.
                final int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                GuideUtils.ProgrammeTimeRow((ChannelProgram)this.target, this.offset, (kotlin.jvm.functions.Function0)this.callback, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                final int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                PlayerUiKt.ChannelListPanel((PlaybackRequest)this.target, this.offset, (kotlin.jvm.functions.Function1)this.callback, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
