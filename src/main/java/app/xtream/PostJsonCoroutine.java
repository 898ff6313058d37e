/*
 * Coroutine body that POSTs a JSON object to a URL through the AccountApi's HTTP client and
 * returns a Pair of the status code and the parsed reply. Any status, error codes included, yields
 * a pair. An unparsable or empty body yields an empty JSONObject, while a failure to send
 * propagates to the caller. The response is closed whether reading succeeds or not.
 */
package app.xtream;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class PostJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final JSONObject body;
    public final AccountApi client;
    public Object scope;

    public PostJsonCoroutine(String str, JSONObject jSONObject, AccountApi accountApi, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.body = jSONObject;
        this.client = accountApi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostJsonCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostJsonCoroutine postJsonCoroutine = new PostJsonCoroutine(this.url, this.body, this.client, continuation);
        postJsonCoroutine.scope = obj;
        return postJsonCoroutine;
    }

    // Returns the status code paired with the parsed body, or an empty object if it isn't JSON
    @Override
    public final Object invokeSuspend(Object obj) {
        Object jSONObject;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.url).header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)");
        // The body is serialized when the coroutine runs, not when it is created, so changes made
        // to the object before then are sent.
        String string = this.body.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Request requestE = requestBuilder.method("POST", RequestBody.create(string, this.client.jsonMediaType)).build();
        Response responseF;
        try {
            responseF = this.client.client.newCall(requestE).execute();
        } catch (Throwable thrown) {
            // execute() declares IOException; it is rethrown as is, unchecked, as Kotlin does.
            throw rethrow(thrown);
        }
        Pair pair;
        try {
            ResponseBody responseBody = responseF.body();
            String bodyString = responseBody != null ? responseBody.string() : null;
            try {
                // A null body is parsed as "", which JSONObject rejects, so it ends as the empty
                // object below.
                jSONObject = new JSONObject(bodyString == null ? "" : bodyString);
            } catch (Throwable th) {
                jSONObject = ResultKt.createFailure(th);
            }
            if (jSONObject instanceof Result.Failure) {
                jSONObject = new JSONObject();
            }
            // Example: a 401 reply with a JSON error body gives (401, that object).
            pair = new Pair(new Integer(responseF.code()), jSONObject);
        } catch (Throwable th2) {
            // A failure while reading the body, such as an I/O error from string(), closes the
            // response with the error attached and then propagates it.
            try {
                throw rethrow(th2);
            } finally {
                CloseableKt.closeFinally(responseF, th2);
            }
        }
        CloseableKt.closeFinally(responseF, null);
        return pair;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
