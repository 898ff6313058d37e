package app.dashboard;

import app.iptv.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A category chip's tap (ActionRunner kind 8; ChannelRowItem hands it to combinedClickable's onClick): hands the chip's category to the callback.
 */
public final class CategoryCallbackAction implements Function0 {
    public final Object target;
    public final Object payload;

    public CategoryCallbackAction(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
                ((Function1) this.target).invoke((Category) this.payload);
                return Unit.INSTANCE;
    }
}
