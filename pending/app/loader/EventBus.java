package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import T3.d0_2;
import T3.g_2;
import T3.x_2;
import app.loader.i_2;

public final class EventBus implements ChannelSource {
    public final d0_2 channel;

    public EventBus() {
        // Created with the DROP_OLDEST overflow policy, so under pressure older events are lost
        // rather than new ones.
        this.channel = x_2.a(0, 16, S3.a_2.DROP_OLDEST);
    }

    @Override
    public final g_2 getChannel() {
        return this.channel;
    }

    public final Object send(i_2 event, Continuation continuation) {
        Object emit = this.channel.b(event, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other outcome
        // reports kotlin.Unit.INSTANCE.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : kotlin.Unit.INSTANCE;
    }

    public final void tryEmit(i_2 event) {
        this.channel.i(event);
    }
}
