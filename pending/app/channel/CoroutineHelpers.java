package app.channel;

import androidx.room.CoroutinesRoom;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;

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
     * Seals the builder as read-only (kotlin's CollectionsKt.build). An empty builder is replaced
     * by a shared empty list, so callers must not rely on getting the same instance back.
     */
    public static List cancelChannel(List builder) {
        return CollectionsKt.build(builder);
    }

    /**
     * kotlin's createCoroutineUnintercepted: a BaseContinuationImpl builds its own coroutine. Any
     * other function is wrapped, and the intercepting wrapper is used only when the context is
     * non-empty.
     */
    public static Continuation createCoroutine(Function2 suspendFunction2, Object obj, Continuation continuation) {
        return IntrinsicsKt.createCoroutineUnintercepted(suspendFunction2, obj, continuation);
    }

    public static List createChannel() {
        return CollectionsKt.createListBuilder(10);
    }

    /**
     * A value that is not a ContinuationImpl is returned unchanged. Otherwise the result is stored
     * in the intercepted field, so later calls return the same object.
     */
    public static Continuation intercepted(Continuation continuation) {
        // kotlin's IntrinsicsKt.intercepted caches the intercepted continuation on first use.
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * lazy(LazyThreadSafetyMode.NONE): the state keeps the initializer until the first read.
     */
    public static Lazy createStateFlow(Function0 initialValue) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initialValue);
    }

    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static List singletonListOf(Object obj) {
        List listSingletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
        return listSingletonList;
    }

    public static final int getMainAxisSize(LazyGridMeasuredItem item, Orientation orientation) {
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

    public static Object invokeSuspending(Function2 suspendFunction2, Object obj, Continuation continuation) {
        // kotlin's wrapWithContinuationImpl: the arity is checked to be 2 before the call, which
        // passes obj plus the wrapped continuation.
        return IntrinsicsKt.wrapWithContinuationImpl(suspendFunction2, obj, continuation);
    }
}
