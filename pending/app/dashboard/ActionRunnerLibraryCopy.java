package app.dashboard;

import okhttp3.internal.Util;
import kotlin.Unit;

import java.io.IOException;

/**
 * Library code R8 had merged into ActionRunner (its default kind and its (int, Object, Object, boolean)
 * constructor): the body of OkHttp's Http2Connection.ReaderRunnable.invoke() (h4.s_2 =
 * Http2Reader, h4.o_2 = Http2Connection). It stays out of the build: OkHttp runs its own.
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
        h4.o_2 connection = (h4.o_2) this.payload;
        h4.s_2 reader = (h4.s_2) this.target;
        // reads frames until the stream ends, then closes the connection with the matching codes
        try {
            // reader.d runs once before the loop. The loop has no body and continues
            // while reader.c(false, this) returns true.
            reader.d(this);
            while (reader.c(false, this)) {
            }
        } catch (IOException e) {
            // An IOException ends the action normally after reporting codes 2 and 2
            // together with the exception.
            connection.c(2, 2, e);
            Util.closeQuietly(reader);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any other throwable reports codes 3 and 3 without the exception, then is
            // rethrown.
            connection.c(3, 3, null);
            Util.closeQuietly(reader);
            throw e;
        }
        // Util.closeQuietly(reader) follows each of the three exits, so any new exit path needs
        // it too.
        connection.c(1, 9, null);
        Util.closeQuietly(reader);
        return Unit.INSTANCE;
    }
}
