package app.guide.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A main-menu row's tap: hands its destination to onNavigate. [kind] is the compiled call site.
 */
public final class NavigateAction implements Function0 {
    public final Function1 onNavigate;
    public final Object destination;
    public final int kind;

    public NavigateAction(Function1 onNavigate, Object destination, int kind) {
        this.onNavigate = onNavigate;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onNavigate.invoke(this.destination);
        return Unit.INSTANCE;
    }
}
