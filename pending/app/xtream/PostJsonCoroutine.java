package app.xtream;

import org.json.JSONObject;

/**
 * POSTs the JSON body to url and returns the HTTP status paired with the parsed reply.
 */
public final class PostJsonCoroutine extends y3.i_2 implements F3.e_2 {
    public final String url;
    public final JSONObject body;
    public final AccountApi client;
    public Object scope;

    public PostJsonCoroutine(String str, JSONObject jSONObject, AccountApi accountApi, w3.d_2 continuation) {
        super(2, continuation);
        this.url = str;
        this.body = jSONObject;
        this.client = accountApi;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PostJsonCoroutine) m((Q3.A_2) obj, (w3.d_2) obj2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object obj, w3.d_2 continuation) {
        PostJsonCoroutine postJsonCoroutine = new PostJsonCoroutine(this.url, this.body, this.client, continuation);
        postJsonCoroutine.scope = obj;
        return postJsonCoroutine;
    }

    // Returns the status code paired with the parsed body, or an empty object if it isn't JSON
    @Override
    public final Object q(Object obj) {
        Object jSONObject;
        t3.x_2.s(obj);
        Q3.A_2 coroutineScope = (Q3.A_2) this.scope;
        r2.d_2 requestBuilder = new r2.d_2();
        requestBuilder.i(this.url).g("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)");
        String string = this.body.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        a4.A_2 requestE = requestBuilder.h("POST", a4.b_2.c(string, this.client.jsonMediaType)).e();
        // Failures of the call itself are not caught here and reach the caller.
        a4.D_2 responseF = this.client.client.b(requestE).f();
        s3.g_2 pair;
        try {
            a4.G_2 responseBody = responseF.o;
            String bodyString = responseBody != null ? responseBody.f() : null;
            try {
                // A missing or non-JSON body becomes an empty JSONObject, so the status code is
                // the only sign of failure.
                jSONObject = new JSONObject(bodyString == null ? "" : bodyString);
            } catch (Throwable th) {
                jSONObject = t3.x_2.e(th);
            }
            if (jSONObject instanceof s3.i_2) {
                jSONObject = new JSONObject();
            }
            pair = new s3.g_2(new Integer(responseF.l), jSONObject);
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                androidx.work.E_2.n(responseF, th2);
            }
        }
        androidx.work.E_2.n(responseF, null);
        return pair;
    }
}
