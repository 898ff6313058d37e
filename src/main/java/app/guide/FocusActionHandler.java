package app.guide;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A focus/keyboard action the guide screen remembers. Kind 0 (the search field's ime search
 * action) hides the software keyboard, which may be absent (null).
 */
public final class FocusActionHandler implements Function0 {
    public final Object target;
    public final int kind;

    public FocusActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0 && this.target != null) {
            ((SoftwareKeyboardController) this.target).hide();
        }
        return Unit.INSTANCE;
    }
}
