/*
 * Suspend combiner for a Boolean and a PlaybackRequest that yields true only when the Boolean is
 * true and the request is null. Each invoke builds a new instance with the same variant, stores
 * the two arguments in its value and selection fields, and runs invokeSuspend on it directly. So
 * the instance handed to a combine call serves only as a template, and its own fields stay unset.
 * Both variants compute the same result.
 */
package app.search;

import app.playback2.PlaybackRequest;

public final class IsEmptyFilterEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public boolean value;
    public PlaybackRequest selection;


    /**
     * i is the function arity given to the base class (3 at the shown call sites), and i2 picks
     * the variant.
     */
    public IsEmptyFilterEffect(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PlaybackRequest startRequest = (PlaybackRequest) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        Object result;
        switch (this.variant) {
            case 0:
                IsEmptyFilterEffect effect = new IsEmptyFilterEffect(3, continuation, 0);
                effect.value = booleanValue;
                effect.selection = startRequest;
                result = effect.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
            default:
                IsEmptyFilterEffect effect2 = new IsEmptyFilterEffect(3, continuation, 1);
                effect2.value = booleanValue;
                effect2.selection = startRequest;
                result = effect2.invokeSuspend(kotlin.Unit.INSTANCE);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        kotlin.ResultKt.throwOnFailure(obj);
        switch (this.variant) {
            case 0:
                boolean z2 = this.value;
                PlaybackRequest playbackRequest = this.selection;
                // For example (true, null) gives true, while (true, a request) or (false, null)
                // gives false.
                if (z2 && playbackRequest == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                boolean z3 = this.value;
                PlaybackRequest playbackRequest2 = this.selection;
                if (z3 && playbackRequest2 == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
