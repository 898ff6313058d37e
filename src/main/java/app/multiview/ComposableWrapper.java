/*
 * Restart lambda that recomposes ShowMultiviewScreen with the captured request, action, selection
 * callback and view model. Any kind value leads to the same call.
 */
package app.multiview;

import app.playback2.MultiviewRequest;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MultiviewRequest channel;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final ChannelBrowseViewModel state;
    public final int flags;

    /**
     * The fifth argument becomes flags and the sixth becomes kind, the reverse of field order.
     */
    public ComposableWrapper(MultiviewRequest multiviewRequest, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 selectFunction, ChannelBrowseViewModel connectionScope, int i, int i2) {
        this.kind = i2;
        this.channel = multiviewRequest;
        this.onAction = action;
        this.onSelect = selectFunction;
        this.state = connectionScope;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is forced on in the captured flags before they pass through
                // updateChangedFlags.
                MultiviewScreenKt.ShowMultiviewScreen(channel, onAction, onSelect, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                MultiviewScreenKt.ShowMultiviewScreen(channel, onAction, onSelect, state, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
