package app.playback;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SleepTimer timer;

    public SourceContinuation(SleepTimer sleepTimer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.timer = sleepTimer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, sets the top bit of label and re-enters timer.emit with
        // itself.
        this.result = result;
        this.label |= 0x80000000;
        return timer.emit(null, this);
    }
}
