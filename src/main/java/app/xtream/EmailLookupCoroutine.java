/*
 * Coroutine body that looks up an account by email. It sends a blocking GET to the accounts URL
 * plus path, with the email as a URL-encoded query parameter, and hands a JSON reply whose
 * "success" is true to the callback; the callback's value becomes the result. The response is
 * closed on every path. From the call onward, a non-2xx status, an unparsable body and any thrown
 * error all end as null. create keeps the coroutine scope in the scope field of the new instance.
 */
package app.xtream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.net.URLEncoder;

import org.json.JSONObject;

public final class EmailLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountApi client;
    public final String email;
    public final String path;
    public final Function1 callback;
    public Object scope;

    /**
     * Note the parameter order: path comes before email, matching how create passes them back.
     */
    public EmailLookupCoroutine(AccountApi accountApi, String str, String str2, Function1 oneArgFunction, Continuation continuation) {
        super(2, continuation);
        this.client = accountApi;
        this.path = str;
        this.email = str2;
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmailLookupCoroutine emailLookupCoroutine = new EmailLookupCoroutine(this.client, this.path, this.email, this.callback, continuation);
        emailLookupCoroutine.scope = obj;
        return emailLookupCoroutine;
    }

    // Returns the callback's result, or null on an HTTP error, a reply without "success" or any failure
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object string;
            Object obj2 = null;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Request.Builder requestBuilder = new Request.Builder();
            AccountApi accountApi = this.client;
            // URLEncoder uses form encoding, so an email "a b@x" is sent as "a+b%40x".
            final Request requestE = requestBuilder.url(ApiConfig.getACCOUNTS_URL() + this.path + "?email=" + URLEncoder.encode(this.email, "UTF-8")).header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)").method("GET", null).build();
            final Function1 oneArgFunction = this.callback;
            try {
                final Response responseF = accountApi.client.newCall(requestE).execute();
                try {
                    if (responseF.isSuccessful()) {
                        ResponseBody responseBody = responseF.body();
                        String bodyString = responseBody != null ? responseBody.string() : null;
                        // A missing body becomes "", which JSONObject rejects; that exception
                        // lands in the catch below and yields null.
                        JSONObject jSONObject = new JSONObject(bodyString == null ? "" : bodyString);
                        string = jSONObject.optBoolean("success") ? oneArgFunction.invoke(jSONObject) : null;
                    } else {
                        string = null;
                    }
                } catch (Throwable th) {
                    // The response is closed with the error attached, and the error then goes on
                    // to the outer catch.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(responseF, th);
                    }
                }
                CloseableKt.closeFinally(responseF, null);
            } catch (Throwable th2) {
                // Every Throwable here, including one thrown by the callback, is wrapped as a
                // failure value and so turns into null below.
                string = ResultKt.createFailure(th2);
            }
            if (!(string instanceof Result.Failure)) {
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
