/*
 * Acts as a cold Flow that, on each collect, passes its flows to combineInternal together with an
 * array factory and a CollectionAggregator chosen by kind. The array holds the latest value of
 * each source, indexed like the flows array. Once every source has emitted, the aggregator's
 * result for that array goes to the collector, and again after each later emission.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Flow that combines the given flows and aggregates their latest values. */
public final class CombineFlowCollector implements Flow {
    /**
     * kind selects both the array factory and the aggregator. The aggregator kind always equals
     * kind, and for kinds 2 to 6 the ArrayFactory kind is kind minus one (kind 1 makes its own).
     */
    public final int kind;

    /**
     * The array is kept as given, and its length sets the array size on every later collect.
     */
    public CombineFlowCollector(Flow[] flowArr, int kind) {
        this.kind = kind;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 pairs ArrayFactory kind 0 (Long slots) with aggregator kind 0.
                Object result = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, new ArrayFactory(this.flows, 0), new CollectionAggregator(3, null, 0), continuation);
                // combineInternal returns COROUTINE_SUSPENDED when it suspends. That marker must
                // reach the caller unchanged so the coroutine machinery can resume later; any
                // other completion is reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                // Only kind 1 combines sync states, an element type ArrayFactory has no kind for.
                Object result2 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, (kotlin.jvm.functions.Function0) () -> new app.sync3.SyncStatus[this.flows.length], new CollectionAggregator(3, null, 1), continuation);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            case 2:
                Object result3 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, new ArrayFactory(this.flows, 1), new CollectionAggregator(3, null, 2), continuation);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;
            case 3:
                Object result4 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, new ArrayFactory(this.flows, 2), new CollectionAggregator(3, null, 3), continuation);
                return result4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result4;
            case 4:
                Object result5 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, new ArrayFactory(this.flows, 3), new CollectionAggregator(3, null, 4), continuation);
                return result5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result5;
            case 5:
                Object result6 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, new ArrayFactory(this.flows, 4), new CollectionAggregator(3, null, 5), continuation);
                return result6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result6;
            // Kind 6 and any unknown kind land here. ArrayFactory kind 5 falls to its default List
            // array, and the aggregator gets kind 6.
            default:
                Object result7 = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, this.flows, new ArrayFactory(this.flows, 5), new CollectionAggregator(3, null, 6), continuation);
                return result7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result7;
        }
    }

    /**
     * The same array is used for the inputs and for sizing the factory arrays, so the two always
     * agree on the slot count.
     */
    public final Flow[] flows;
}
