package app.prefs;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import app.debug.b_2;

/**
 * Suspend block that passes the order, as a JSON array string, to e under MENU_ORDER_JSON.
 */
public final class SaveSourceListJson extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final List $order;

    public SaveSourceListJson(ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.$order = list;
    }

    @Override
    public final Object invoke(b_2 prefs, Continuation<? super Unit> completion) {
        return ((SaveSourceListJson)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast holds because the constructor only accepts ArrayList. The new instance shares
        // the same list.
        var lambda = new SaveSourceListJson((ArrayList) this.$order, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2)this.L$0;
        // Order is kept, so ["x","y"] becomes ["x","y"]. An empty list gives "[]".
        String json = (new JSONArray(this.$order)).toString();
        prefs.e(PrefKeys.MENU_ORDER_JSON, json);
        return Unit.INSTANCE;
    }
}
