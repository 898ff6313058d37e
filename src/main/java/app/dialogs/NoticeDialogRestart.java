/*
 * Replays DialogsKt.NoticeDialog with the stored message and callback when its scope restarts.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs NoticeDialog with its message and dismiss callback (cut from ComposableWrapper kind 2).
 */
public final class NoticeDialogRestart implements Function2 {
    public final int $changed;
    public final Object $content;
    public final Object $show;

    /**
     * The flags come first, then the message as obj and the callback as obj2; swapping obj and
     * obj2 would fail the casts in invoke.
     */
    public NoticeDialogRestart(int i, Object obj, Object obj2) {
        this.$show = obj;
        this.$content = obj2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
               num.intValue();
                // $show holds the message string and $content the dismiss callback.
                DialogsKt.NoticeDialog((String) this.$show, (Function0) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
    }
}
