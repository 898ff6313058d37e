package app.xtream;

import java.util.concurrent.TimeUnit;

/**
 * Coroutine body that reports whether $url answers a small ranged GET with success within
 * $timeoutSeconds. The result is always Boolean.TRUE or Boolean.FALSE.
 */
public final class ProbeRangeSupport extends y3.i_2 implements F3.e_2 {
    public final long $timeoutSeconds;
    public final String $url;
    public final XtreamApi client;
    public Object L$0;

    public ProbeRangeSupport(XtreamApi client, long timeoutSeconds, String url, w3.d_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.$timeoutSeconds = timeoutSeconds;
        this.$url = url;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((ProbeRangeSupport) m((Q3.A_2) scope, (w3.d_2) continuation))
                .q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        ProbeRangeSupport cont = new ProbeRangeSupport(this.client, this.$timeoutSeconds, this.$url, continuation);
        cont.L$0 = value;
        return cont;
    }

    @Override
    public final Object q(Object value) {
        t3.x_2.s(value);
        Q3.A_2 scope = (Q3.A_2) this.L$0;
        a4.x_2 cb = this.client.client.a();
        TimeUnit unit = TimeUnit.SECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        long timeout = this.$timeoutSeconds;
        // All three builder fields get the same $timeoutSeconds value. The probe uses its own
        // client built from cb.
        cb.y = b4.b_2.b(timeout, unit);
        cb.z = b4.b_2.b(timeout, unit);
        cb.x = b4.b_2.b(timeout, unit);
        a4.y_2 probeClient = new a4.y_2(cb);
        r2.d_2 rb = new r2.d_2();
        rb.i(this.$url);
        rb.g("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)");
        // Per HTTP range syntax, "bytes=0-1" asks for only the first two bytes. This keeps the
        // probe small however large the stream is.
        rb.g("Range", "bytes=0-1");
        a4.A_2 req = rb.e();

        // Any failure while requesting counts as "not reachable".
        Object result;
        try {
            a4.D_2 resp = probeClient.b(req).f();
            boolean ok;
            try {
                ok = resp.e();
            } catch (Throwable t) {
                androidx.work.E_2.n(resp, t);
                throw t;
            }
            androidx.work.E_2.n(resp, null);
            result = ok;
        } catch (Throwable e) {
            result = t3.x_2.e(e);
        }

        // A caught failure ends as FALSE here. Otherwise the result is whether the response
        // reported success.
        return result instanceof s3.i_2 ? Boolean.FALSE : result;
    }
}
