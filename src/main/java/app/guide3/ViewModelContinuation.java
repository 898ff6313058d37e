/*
 * Continuation for PlaybackViewModel.resolveStream: on resume it saves the result, sets the top
 * bit of label and calls resolveStream again with a null channel and itself.
 */
package app.guide3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.iptv.model.ChannelInfo;

import kotlin.coroutines.Continuation;

public final class ViewModelContinuation
extends ContinuationImpl {
    public PlaybackViewModel loadChannels;
    public ChannelInfo selected;
    public Object result;
    public int label;
    public final PlaybackViewModel this$0;

    public ViewModelContinuation(PlaybackViewModel playbackViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = playbackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // A label of 1, for example, becomes 0x80000001 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveStream((ChannelInfo)null, (Continuation)this);
    }
}
