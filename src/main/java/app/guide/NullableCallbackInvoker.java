/*
 * Wraps a possibly null software keyboard controller as a no-argument callback that asks it to
 * show the keyboard. Both variant branches run the same steps, so the variant value does not
 * change the outcome.
 */
package app.guide;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NullableCallbackInvoker implements Function0 {

    public final int variant;

    /**
     * Nullable; stored once and read on every call.
     */
    public final SoftwareKeyboardController handle;

    public NullableCallbackInvoker(SoftwareKeyboardController handle, int variant) {
        this.variant = variant;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SoftwareKeyboardController handle = this.handle;
        switch (variant) {
            case 0:
                // A null handle is skipped; a non-null one is asked to show the keyboard.
                if (handle != null) {
                    handle.show();
                }
                return Unit.INSTANCE;
            default:
                if (handle != null) {
                    handle.show();
                }
                return Unit.INSTANCE;
        }
    }
}
