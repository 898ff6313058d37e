package app.xtream;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Runs one GET to the accounts host with the email as a query parameter and hands a successful
 * JSON reply to the callback.
 */
public final class EmailLookupCoroutine extends y3.i_2 implements F3.e_2 {
    public final AccountApi client;
    public final String email;
    public final String path;
    public final F3.c_2 callback;
    public Object scope;

    public EmailLookupCoroutine(AccountApi accountApi, String str, String str2, F3.c_2 oneArgFunction, w3.d_2 continuation) {
        super(2, continuation);
        this.client = accountApi;
        this.path = str;
        this.email = str2;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((EmailLookupCoroutine) m((Q3.A_2) obj, (w3.d_2) obj2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object obj, w3.d_2 continuation) {
        // Each run gets a fresh instance carrying the same request fields plus the scope it was
        // launched in.
        EmailLookupCoroutine emailLookupCoroutine = new EmailLookupCoroutine(this.client, this.path, this.email, this.callback, continuation);
        emailLookupCoroutine.scope = obj;
        return emailLookupCoroutine;
    }

    // Returns the callback's result, or null on an HTTP error, a reply without "success" or any failure
    @Override
    public final Object q(Object obj) {
        try {
            Object string;
            Object obj2 = null;
            t3.x_2.s(obj);
            Q3.A_2 coroutineScope = (Q3.A_2) this.scope;
            r2.d_2 requestBuilder = new r2.d_2();
            AccountApi accountApi = this.client;
            final a4.A_2 requestE = requestBuilder.i("https://accounts.example" + this.path + "?email=" + URLEncoder.encode(this.email, "UTF-8")).g("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)").h("GET", null).e();
            final F3.c_2 oneArgFunction = this.callback;
            try {
                final a4.D_2 responseF = accountApi.client.b(requestE).f();
                try {
                    if (responseF.e()) {
                        a4.G_2 responseBody = responseF.o;
                        String bodyString = responseBody != null ? responseBody.f() : null;
                        // A missing body becomes an empty string, which JSONObject rejects; that
                        // exception reaches the outer catch and the method returns null.
                        JSONObject jSONObject = new JSONObject(bodyString == null ? "" : bodyString);
                        // optBoolean gives false when "success" is absent or not true, so the
                        // callback runs only on an explicit success.
                        string = jSONObject.optBoolean("success") ? oneArgFunction.invoke(jSONObject) : null;
                    } else {
                        string = null;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        androidx.work.E_2.n(responseF, th);
                    }
                }
                androidx.work.E_2.n(responseF, null);
            } catch (Throwable th2) {
                string = t3.x_2.e(th2);
            }
            if (!(string instanceof s3.i_2)) {
                obj2 = string;
            }
            return obj2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
