package app.multiview;

import app.settings.SettingsScreensKt;

/**
 * Compose content lambda whose kind picks between the multiview dialog frame and the settings
 * choice dialog.
 */
public final class ComposeDelegate implements F3.e_2 {
    public final int kind;
    public final F3.a_2 action;
    public final F3.e_2 callback;
    public final int flags;

    public ComposeDelegate(F3.a_2 action, F3.e_2 function2, int i, int i2) {
        this.kind = i2;
        this.action = action;
        this.callback = function2;
        this.flags = i;
    }

    @Override // F3.e_2
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                ((Number) obj2).intValue();
                // Kind 0 requires callback to be a Y.a_2; any other function type fails this cast.
                MultiviewScreenKt.ShowDialogFrame(this.action, (Y.a_2) this.callback, composer, Q.d_2.e0(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Number) obj2).intValue();
                // Other kinds pass callback uncast. In both branches, flags always gets its low
                // bit set.
                SettingsScreensKt.ChoiceDialog(this.action, this.callback, composer2, Q.d_2.e0(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
