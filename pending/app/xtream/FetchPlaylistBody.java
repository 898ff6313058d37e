package app.xtream;

/**
 * Coroutine body that sends a GET for $url with the app's User-Agent and returns the response body
 * as text.
 */
public final class FetchPlaylistBody extends y3.i_2 implements F3.e_2 {
    public final String $url;
    public final XtreamApi client;

    public FetchPlaylistBody(String url, XtreamApi client, w3.d_2 continuation) {
        super(2, continuation);
        this.$url = url;
        this.client = client;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((FetchPlaylistBody) m((Q3.A_2) scope, (w3.d_2) continuation))
                .q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        return new FetchPlaylistBody(this.$url, this.client, continuation);
    }

    @Override
    public final Object q(Object value) {
        t3.x_2.s(value);
        r2.d_2 rb = new r2.d_2();
        String url = this.$url;
        rb.i(url);
        rb.g("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)");
        a4.A_2 req = rb.e();
        a4.D_2 resp = this.client.client.b(req).f();
        String text;
        try {
            // A non-success status becomes an IllegalStateException carrying the status and the
            // url. It goes through the same catch as any other failure.
            if (!resp.e()) {
                throw new IllegalStateException(("HTTP " + resp.l + " for " + url).toString());
            }
            a4.G_2 body = resp.o;
            if (body != null) {
                text = body.f();
            } else {
                text = null;
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                androidx.work.E_2.n(resp, t);
            }
        }
        // A response without a body yields the empty string, so callers never get null.
        String result = text == null ? "" : text;
        androidx.work.E_2.n(resp, null);
        return result;
    }
}
