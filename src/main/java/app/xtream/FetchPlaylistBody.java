/*
 * Downloads the text at a URL with the API's OkHttp client inside a coroutine. invoke makes a
 * fresh instance bound to the given continuation and runs it straight away. invokeSuspend sends a
 * GET with a fixed User-Agent and fails on a non-2xx status. It returns the body as a string, or
 * an empty string when there is no body, and closes the response on both the success and failure
 * paths.
 */
package app.xtream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchPlaylistBody extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final XtreamApi client;

    public FetchPlaylistBody(String url, XtreamApi client, Continuation continuation) {
        super(2, continuation);
        this.$url = url;
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchPlaylistBody) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchPlaylistBody(this.$url, this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Throws at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(value);
        Request.Builder rb = new Request.Builder();
        String url = this.$url;
        rb.url(url);
        rb.header("User-Agent", "XtreamPlayTV/1.0 (AndroidTV)");
        Request req = rb.build();
        // execute() declares IOException; Kotlin lets it propagate unchecked, so it is rethrown
        // as is.
        Response resp;
        try {
            // execute blocks the calling thread until the response headers arrive.
            resp = this.client.client.newCall(req).execute();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        String text;
        try {
            if (!resp.isSuccessful()) {
                // A status outside 200-299 throws IllegalStateException carrying the code and URL,
                // for example "HTTP 404 for " followed by the URL.
                throw new IllegalStateException(("HTTP " + resp.code() + " for " + url).toString());
            }
            ResponseBody body = resp.body();
            if (body != null) {
                // string() reads the whole body into memory.
                text = body.string();
            } else {
                text = null;
            }
        } catch (Throwable t) {
            try {
                throw rethrow(t);
            } finally {
                // Closes the response before the exception leaves; any failure on close is added
                // to it as a suppressed exception.
                CloseableKt.closeFinally(resp, t);
            }
        }
        String result = text == null ? "" : text;
        CloseableKt.closeFinally(resp, null);
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
