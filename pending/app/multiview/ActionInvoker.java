package app.multiview;

import F3.a_2;
import F3.e_2;
import Q3.A_2;
import s3.n_2;
import w3.d_2;
import y3.i_2;

/**
 * Coroutine body that calls the stored action once when it starts and then completes with the unit
 * value.
 */
public final class ActionInvoker extends i_2 implements e_2 {
    public final a_2 $onAction;

    public ActionInvoker(a_2 action, d_2 continuation) {
        super(2, continuation);
        this.$onAction = action;
    }

    @Override
    public final d_2 m(Object value, d_2 continuation) {
        return new ActionInvoker(this.$onAction, continuation);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        ActionInvoker actionInvoker = (ActionInvoker) m((A_2) scope, (d_2) continuation);
        n_2 unit = n_2.a;
        actionInvoker.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        this.$onAction.a();
        return n_2.a;
    }
}
