package app.guide.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The providers screen's editor actions (back 1, done 2, cancel 3): each closes the editor by
 * clearing the profile being edited and the adding flag; the list shows again.
 */
public final class EditorDialogAction implements Function0 {
    public final MutableState editing;
    public final MutableState adding;
    public final int kind;

    public EditorDialogAction(MutableState editing, MutableState adding, int kind) {
        this.editing = editing;
        this.adding = adding;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.editing.setValue(null);
        this.adding.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
