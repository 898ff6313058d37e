/*
 * Recomposes ShowAddChannelDialog when the runtime restarts its scope, passing the same seed
 * channel, dismiss callback and view model that were captured when the scope was recorded.
 */
package app.multiview;

import app.iptv.model.ChannelInfo;

/**
 * Restart block of MultiviewScreenKt.ShowAddChannelDialog (cut from app.signin.DispatchStepE kind
 * 4): $tmp0 is the seed channel, $tmp1 onDismiss and $onBack the view model.
 */
public final class AddChannelDialogRestart implements kotlin.jvm.functions.Function2 {
    public final Object $onBack;
    public final Object $tmp0;
    public final Object $tmp1;
    public final int $$changed;

    public AddChannelDialogRestart(Object obj, Object obj2, Object obj3, int i) {
        this.$tmp0 = obj;
        this.$tmp1 = obj2;
        this.$onBack = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
            // The Integer argument is otherwise unused; getClass() makes a null value throw before
            // the dialog is called.
            num.getClass();
            // OR-ing 1 into the saved flags marks this call as forced, and updateChangedFlags
            // rewrites the other bits for it.
            MultiviewScreenKt.ShowAddChannelDialog((ChannelInfo) this.$tmp0, (kotlin.jvm.functions.Function0) this.$tmp1, (ChannelBrowseViewModel) this.$onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return kotlin.Unit.INSTANCE;
    }
}
