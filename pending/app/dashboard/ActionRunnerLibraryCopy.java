package app.dashboard;

import okhttp3.internal.Util;
import kotlin.Unit;

import java.io.IOException;

/**
 * Library code R8 had merged into ActionRunner (its default kind and its (int, Object, Object, boolean)
 * constructor): the body of OkHttp's Http2Connection.ReaderRunnable.invoke() (okhttp3.internal.http2.
 * Http2Reader and Http2Connection). It stays out of the build: OkHttp runs its own.
 */
final class ActionRunnerLibraryCopy {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The boolean is ignored. obj goes to payload and obj2 to target, the opposite order from the
     * other constructor.
     */
    ActionRunnerLibraryCopy(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    public final Object invoke() {
        okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) this.payload;
        okhttp3.internal.http2.Http2Reader reader = (okhttp3.internal.http2.Http2Reader) this.target;
        // reads frames until the stream ends, then closes the connection with the matching codes
        try {
            // reader.readConnectionPreface runs once before the loop. The loop has no body and continues
            // while reader.nextFrame(false, this) returns true.
            reader.readConnectionPreface(this);
            while (reader.nextFrame(false, this)) {
            }
        } catch (IOException e) {
            // An IOException ends the action normally after reporting PROTOCOL_ERROR twice
            // together with the exception.
            connection.close$okhttp(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
            Util.closeQuietly(reader);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any other throwable reports INTERNAL_ERROR twice without the exception, then is
            // rethrown.
            connection.close$okhttp(okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR, null);
            Util.closeQuietly(reader);
            throw e;
        }
        // Util.closeQuietly(reader) follows each of the three exits, so any new exit path needs
        // it too.
        connection.close$okhttp(okhttp3.internal.http2.ErrorCode.NO_ERROR, okhttp3.internal.http2.ErrorCode.CANCEL, null);
        Util.closeQuietly(reader);
        return Unit.INSTANCE;
    }
}
