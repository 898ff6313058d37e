/*
 * Wraps a flow so that each collection builds a new NewestRecentsCollector around the downstream
 * collector and drives the upstream into it. The int given at construction goes straight to that
 * collector.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes upstream values through a NewestRecentsCollector built with this $id$ as its limit.
 */
public final class CollectingFlow implements Flow {
    public final Flow upstream;
    public final int $id$;

    public CollectingFlow(Flow flow, int i) {
        this.upstream = flow;
        this.$id$ = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        NewestRecentsCollector collector = new NewestRecentsCollector(this.$id$, flowCollector);
        Object obj = this.upstream.collect(collector, continuation);
        // A suspended upstream collect is handed back as it is; any other result means collection
        // finished, and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
