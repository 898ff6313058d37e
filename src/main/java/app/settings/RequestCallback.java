package app.settings;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import app.iptv.model.Category;
import kotlin.Unit;

import java.io.IOException;

/**
 * As a Function1, kind 0 passes the stored Category to target, and any other kind calls cancel() on the
 * stored RealCall. As a Callback, results go to callback as a kotlinx.coroutines.CancellableContinuation.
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
                    ((RealCall) call).cancel();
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
        // When the call is cancelled, the failure is dropped and sink never receives anything.
        if (ac.isCanceled()) return;
        kotlinx.coroutines.CancellableContinuation sink = (kotlinx.coroutines.CancellableContinuation) this.callback;
        Object failure = kotlin.ResultKt.createFailure(err);
        sink.resumeWith(failure);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Every response goes to sink unchanged, whatever its status.
        kotlinx.coroutines.CancellableContinuation sink = (kotlinx.coroutines.CancellableContinuation) this.callback;
        sink.resumeWith(response);
    }
}
