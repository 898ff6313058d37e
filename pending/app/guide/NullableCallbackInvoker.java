package app.guide;

import C0.h1_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NullableCallbackInvoker implements Function0 {

    public final int variant;

    public final h1_2 handle;

    public NullableCallbackInvoker(h1_2 handle, int variant) {
        this.variant = variant;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        h1_2 handle = this.handle;
        switch (variant) {
            case 0:
                // A null handle is skipped. A non-null one must be a C0.C0_2, or the cast throws
                // ClassCastException.
                if (handle != null) {
                    ((C0.C0_2) handle).a();
                }
                return Unit.INSTANCE;
            default:
                if (handle != null) {
                    ((C0.C0_2) handle).a();
                }
                return Unit.INSTANCE;
        }
    }
}
