/*
 * Suspend lambdas with three values plus a continuation, used to combine flow values in one of two
 * ways chosen by variant. invoke builds a new instance for each call, stores the three inputs in
 * value, flag and extra, and runs invokeSuspend at once. The same fields hold different types per
 * variant: a String and a PlaybackRequest for variant 0, a Map and a List for variant 1.
 */
package app.playback;

import app.playback2.PlaybackRequest;
import java.util.List;
import java.util.Map;

public final class OverlayState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    public Object value;
    public boolean flag;
    public Object extra;

    public OverlayState(int arity, kotlin.coroutines.Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.variant) {
            case 0:
                String str = (String) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                PlaybackRequest playbackRequest = (PlaybackRequest) third;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) fourth;
                // A new instance is built per call, so this instance's own value, flag and extra
                // are never filled in.
                OverlayState overlayState = new OverlayState(4, continuation, 0);
                overlayState.value = str;
                overlayState.flag = booleanValue;
                overlayState.extra = playbackRequest;
                return overlayState.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                boolean flagValue = ((Boolean) first).booleanValue();
                Map map = (Map) second;
                List list = (List) third;
                kotlin.coroutines.Continuation tripleContinuation = (kotlin.coroutines.Continuation) fourth;
                OverlayState tripleState = new OverlayState(4, tripleContinuation, 1);
                tripleState.flag = flagValue;
                tripleState.value = map;
                tripleState.extra = list;
                return tripleState.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The result is true only for the exact string "overlay" with a false flag and a
                // non-null request. For example, ("overlay", false, request) gives true,
                // ("overlay", true, request) gives false, and ("Overlay", false, request) gives
                // false.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) this.value, "overlay") && !this.flag && ((PlaybackRequest) this.extra) != null);
            default:
                kotlin.ResultKt.throwOnFailure(result);
                // The Triple is ordered flag, map, list, which matches invoke's argument order.
                return new kotlin.Triple(Boolean.valueOf(this.flag), (Map) this.value, (List) this.extra);
        }
    }
}
