package app.guide.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The delete confirmation's "Delete": hands the profile to onDelete and closes the dialog.
 * [kind] is the compiled call site.
 */
public final class DeleteProfileAction implements Function0 {
    public final Function1 onDelete;
    public final Object profile;
    public final MutableState pendingDelete;
    public final int kind;

    public DeleteProfileAction(Function1 onDelete, Object profile, MutableState pendingDelete, int kind) {
        this.onDelete = onDelete;
        this.profile = profile;
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onDelete.invoke(this.profile);
        this.pendingDelete.setValue(null);
        return Unit.INSTANCE;
    }
}
