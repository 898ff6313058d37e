/*
 * Broadcasts ChannelInfo events to every collector of one shared flow. send emits through the
 * suspending path and tryEmit emits without suspending.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.iptv.model.ChannelInfo;

public final class EventBus implements ChannelSource {
    public final MutableSharedFlow channel;

    public EventBus() {
        // No replay, so a new collector sees only later events. Sixteen events are buffered, and
        // when the buffer is full the oldest is dropped, so emitting never waits for slow
        // collectors.
        this.channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final Flow getChannel() {
        return this.channel;
    }

    public final Object send(ChannelInfo event, Continuation continuation) {
        Object emit = this.channel.emit(event, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other outcome
        // reports kotlin.Unit.INSTANCE.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : kotlin.Unit.INSTANCE;
    }

    public final void tryEmit(ChannelInfo event) {
        // The boolean result is ignored. Under DROP_OLDEST, tryEmit does not fail for lack of
        // buffer space.
        this.channel.tryEmit(event);
    }
}
