package app.channel;

import app.tvguide.ui.GuideComposablesKt;
import collections.ListBuilder;
import continuations.Continuation;
import continuations.ContinuationInterceptor;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;
import continuations.InterceptorKey;
import coroutineimpl.BaseContinuationImpl;
import coroutineimpl.ContinuationImpl;
import coroutines.ContextWrappedContinuation;
import coroutines.CoroutineWrapper;
import coroutines.InterceptedCoroutine;
import coroutines.WrappedContinuation;
import dispatch.DispatchedContinuation;
import dispatchers.CoroutineDispatcher;
import foundation.Orientation;
import functions.Action;
import functions.SuspendFunction2;
import kotlin.jvm.internal.Intrinsics;
import internal.TypeChecks;
import java.util.Collections;
import java.util.List;
import lang.Lazy;
import lang.SynchronizedLazy;
import lang.UninitializedValue;
import lang.UnsafeLazy;
import lazylayout.MeasuredItem;

public abstract class CoroutineHelpers {
    /**
     * Zero and negative spans throw IllegalArgumentException; valid spans are widened to long.
     */
    public static final long requirePositiveSpan(int i2) {
        if (i2 > 0) {
            return i2;
        }
        throw new IllegalArgumentException("The span value should be higher than 0".toString());
    }

    /**
     * Seals the builder as read-only. An empty builder is replaced by the shared
     * ListBuilder.EMPTY, so callers must not rely on getting the same instance back.
     */
    public static ListBuilder cancelChannel(ListBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder.length <= 0 ? ListBuilder.EMPTY : builder;
    }

    /**
     * A BaseContinuationImpl builds its own coroutine. Any other function is wrapped, and the
     * intercepting wrapper is used only when the context is non-empty.
     */
    public static Continuation createCoroutine(SuspendFunction2 suspendFunction2, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation continuation2 = continuation;
        if (suspendFunction2 instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) suspendFunction2).create(obj, continuation2);
        }
        CoroutineContext context = continuation2.getContext();
        return context == EmptyCoroutineContext.INSTANCE ? new CoroutineWrapper(suspendFunction2, obj, continuation2) : new InterceptedCoroutine(continuation2, context, suspendFunction2, obj);
    }

    public static ListBuilder createChannel() {
        return new ListBuilder(10);
    }

    /**
     * A value that is not a ContinuationImpl is returned unchanged. Otherwise the result is stored
     * in the intercepted field, so later calls return the same object.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuation2;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuation2 = (ContinuationImpl) continuation;
        } else {
            continuation2 = null;
        }
        // Cache the intercepted continuation on first use
        if (continuation2 != null && (continuation = continuation2.intercepted) == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) continuation2.getContext().get(InterceptorKey.INSTANCE);
            if (interceptor != null) {
                continuation = new DispatchedContinuation((CoroutineDispatcher) interceptor, continuation2);
            } else {
                // With no interceptor in the context, the continuation itself is cached as its own
                // intercepted form.
                continuation = continuation2;
            }
            continuation2.intercepted = continuation;
        }
        return continuation;
    }

    /**
     * The state starts at the UninitializedValue sentinel and keeps the initializer until the
     * first read.
     */
    public static Lazy createStateFlow(Action initialValue) {
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        UnsafeLazy state = new UnsafeLazy();
        state.initializer = initialValue;
        state.value = uninitialized;
        return state;
    }

    public static SynchronizedLazy createLazy(Action initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy(initializer);
    }

    public static List singletonListOf(Object obj) {
        List listSingletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
        return listSingletonList;
    }

    public static final int getMainAxisSize(MeasuredItem item, Orientation orientation) {
        int i2;
        if (orientation == Orientation.Vertical) {
            // size packs two ints. Vertical reads the low 32 bits and horizontal the high 32. For
            // example, size 0x0000006400000032 gives 50 vertically and 100 horizontally.
            i2 = (int) (item.size & 4294967295L);
        } else {
            i2 = (int) (item.size >> 32);
        }
        return i2;
    }

    /**
     * An index at or past the end is ignored instead of throwing. A negative index still throws.
     */
    public static void clearArraySlot(Object[] objArr, int i2) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        if (i2 < objArr.length) {
            objArr[i2] = null;
        }
    }

    public static Object executeInTransaction(DaoHolder daoHolder, String str, ContinuationImpl continuation) {
        daoHolder.getClass();
        // Passing 20 then 0 gives a DeleteCallable with count 20 and kind 0.
        return GuideComposablesKt.executeInTransaction(daoHolder.database, new DeleteCallable(20, 0, daoHolder, str), continuation);
    }

    public static Object invokeSuspending(SuspendFunction2 suspendFunction2, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "<this>");
        CoroutineContext context = continuation.getContext();
        BaseContinuationImpl wrapper = context == EmptyCoroutineContext.INSTANCE ? new WrappedContinuation(continuation) : new ContextWrappedContinuation(continuation, context);
        // The arity is checked to be 2 before the call, which passes obj plus the wrapped
        // continuation.
        TypeChecks.checkFunctionArity(2, suspendFunction2);
        return suspendFunction2.invoke(obj, wrapper);
    }
}
