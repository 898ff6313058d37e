package app.prefs;

import app.channel.StorageUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import app.debug.b_2;
import app.debug.d_2;

/**
 * Suspend block that turns the order into a JSON array string and passes it to f on the b_2
 * receiver.
 */
public final class SaveLiveSourceOrder extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final List order;

    public SaveLiveSourceOrder(ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.order = list;
    }

    @Override
    public final Object invoke(b_2 prefs, Continuation<? super Unit> completion) {
        return ((SaveLiveSourceOrder)this.create(prefs, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast holds because the constructor only accepts ArrayList. The new instance shares
        // the same list.
        var lambda = new SaveLiveSourceOrder((ArrayList) this.order, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2)this.L$0;
        d_2 key = StorageUtils.wrapKey("fav_live_source_order");
        // Element order is kept, so ["b","a"] stays ["b","a"]. An empty list gives "[]".
        String json = new JSONArray(this.order).toString();
        prefs.f(key, json);
        return Unit.INSTANCE;
    }
}
