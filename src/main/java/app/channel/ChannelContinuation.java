/*
 * Resumption frame that lets ChannelFunctions.fetchPrograms continue after it suspends.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public EpgDao2 repository;

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit of flags marks a resumed call. fetchPrograms is then entered again
        // with null, false and zero for its other arguments, plus this continuation.
        this.flags |= 0x80000000;
        return ChannelFunctions.fetchPrograms(null, false, 0L, 0L, null, this);
    }
}
