/*
 * Checks inside a coroutine whether a URL answers a ranged request. A client derived from the
 * API's client gets connect, read and whole-call timeouts of the given seconds. It requests the
 * first two bytes and returns TRUE for a 2xx response and FALSE otherwise. An exception during the
 * request also gives FALSE. create stores the coroutine scope in L$0 before invokeSuspend runs.
 */
package app.xtream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

public final class ProbeRangeSupport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timeoutSeconds;
    public final String $url;
    public final XtreamApi client;
    public Object L$0;

    public ProbeRangeSupport(XtreamApi client, long timeoutSeconds, String url, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.$timeoutSeconds = timeoutSeconds;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProbeRangeSupport) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProbeRangeSupport cont = new ProbeRangeSupport(this.client, this.$timeoutSeconds, this.$url, continuation);
        cont.L$0 = value;
        return cont;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        // newBuilder copies the base client's settings and shares its connection pool. Only the
        // timeouts differ, and the base client is left unchanged.
        OkHttpClient.Builder cb = this.client.client.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        long timeout = this.$timeoutSeconds;
        cb.connectTimeout(timeout, unit);
        cb.readTimeout(timeout, unit);
        // callTimeout bounds the whole call, so the probe ends within about timeoutSeconds even if
        // connecting and reading are each slow.
        cb.callTimeout(timeout, unit);
        OkHttpClient probeClient = new OkHttpClient(cb);
        Request.Builder rb = new Request.Builder();
        rb.url(this.$url);
        rb.header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)");
        // A server that honours ranges answers 206 and one that ignores the header answers 200.
        // isSuccessful accepts both, and the body is never read.
        rb.header("Range", "bytes=0-1");
        Request req = rb.build();

        // Any failure while requesting counts as "not reachable".
        Object result;
        try {
            Response resp = probeClient.newCall(req).execute();
            boolean ok;
            try {
                ok = resp.isSuccessful();
            } catch (Throwable t) {
                // Closes the response, adding any close failure to t, then rethrows into the outer
                // catch.
                CloseableKt.closeFinally(resp, t);
                throw t;
            }
            CloseableKt.closeFinally(resp, null);
            result = ok;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // A failure wrapper maps to FALSE, and a completed request gives the boxed success flag.
        return result instanceof Result.Failure ? Boolean.FALSE : result;
    }
}
