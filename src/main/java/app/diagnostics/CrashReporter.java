/*
 * Uncaught-exception handler that writes a short crash line to DiagnosticLog and then passes the
 * exception on to the handler that was installed before it. It follows getCause links to the
 * innermost throwable, finds the first stack frame whose class name starts with the hard-coded
 * package prefix, and builds a code from the exception's simple name plus that frame's class and
 * method. The log write is synchronous, so it is committed before control reaches the previous
 * handler.
 */
package app.diagnostics;

import android.content.Context;


import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.context = context;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        Object appFrame;
        String location;
        // Walk the cause chain down to its innermost throwable.
        Iterator it = SequencesKt.generateSequence(e, (kotlin.jvm.functions.Function1<Throwable, Throwable>) Throwable::getCause).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        // Keeps only the last element; if e is caused by c and c by r, rootCause is r.
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        Throwable rootCause = (Throwable) next;
        StackTraceElement[] stackTrace = rootCause.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        int length = stackTrace.length;
        int i = 0;
        // Find the first frame that belongs to the app's own code.
        while (true) {
            if (i >= length) {
                appFrame = null;
                break;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            String className = stackTraceElement.getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
            // The prefix match is case-sensitive, and frames are scanned from the top of the
            // stack.
            if (StringsKt.startsWith(className, "app.brisatro.mobile", false)) {
                appFrame = stackTraceElement;
                break;
            }
            i++;
        }
        if (appFrame != null) {
            StackTraceElement frame = (StackTraceElement) appFrame;
            String frameClass = frame.getClassName();
            Intrinsics.checkNotNullExpressionValue(frameClass, "getClassName(...)");
            String methodName = frame.getMethodName();
            // substringAfterLast falls back to the full name when there is no dot; class
            // a.b.Player and method play give " Player#play", whose leading space separates it
            // from the exception name.
            location = " " + StringsKt.substringAfterLast(frameClass, '.', frameClass) + "#" + methodName;
        } else {
            location = null;
        }
        // With no matching frame the code is just the exception's simple name.
        if (location == null) {
            location = "";
        }
        // true selects commit rather than apply.
        DiagnosticLog.INSTANCE.append(this.context, "App crash", rootCause.getClass().getSimpleName() + location, true);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            // Receives the original e, not rootCause; with no previous handler, nothing more
            // happens here.
            uncaughtExceptionHandler.uncaughtException(thread, e);
        }
    }
}
