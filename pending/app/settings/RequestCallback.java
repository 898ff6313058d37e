package app.settings;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import e4.RealCall;
import app.iptv.model.Category;
import kotlin.Unit;

import java.io.IOException;

/**
 * As a Function1, kind 0 passes the stored Category to target, and any other kind calls d() on the
 * stored RealCall. As a Callback, results go to callback as a Q3.j_2.
 */
public final class RequestCallback implements Function1, Callback {
    public final int kind;
    public final Object target;
    public final Object callback;

    public RequestCallback(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                ((Boolean) p).booleanValue();
                Function1 fn = (Function1) this.target;
                Category category = (Category) this.callback;
                fn.invoke(category);
                return Unit.INSTANCE;
            }
            default: {
                Throwable ex = (Throwable) p;
                try {
                    Call call = (Call) this.target;
                    ((RealCall) call).d();
                } catch (Throwable th) {
                    // suppressed
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException err) {
        RealCall ac = (RealCall) call;
        // When ac.x is true, the failure is dropped and sink never receives anything.
        if (ac.x) return;
        Q3.j_2 sink = (Q3.j_2) this.callback;
        Object failure = kotlin.ResultKt.createFailure(err);
        sink.n(failure);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Every response goes to sink unchanged, whatever its status.
        Q3.j_2 sink = (Q3.j_2) this.callback;
        sink.n(response);
    }
}
