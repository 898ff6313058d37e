/*
 * Wraps an upstream Flow and, on each collect, hands upstream.collect an adapter that wraps the
 * downstream collector and also receives the ApiRepository from this$0, with the adapter type and
 * number picked by kind. Unlike IndexedFlow, the choice includes BrowsingProfileMapper. kind and
 * the repository are fixed at construction, so every collection of one instance builds a new
 * adapter of the same kind, all sharing one repository.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through the collector selected by {@code kind}.
 */
public final class MappedFlow implements Flow {
    /**
     * Source flow, collected again on each collect call with a new adapter.
     */
    public final Flow $this_unsafeFlow;
    public final int kind;
    /**
     * Passed to every adapter this instance creates, so all collections share the same repository
     * object.
     */
    public final ApiRepository this$0;

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mapping: kinds 0, 1, 2, 4 and 10 give SettingsReader 1, 3, 4, 11 and 14; kinds 3 and 5
        // to 9 give BrowsingProfileMapper 0 to 5; kind 11 gives SettingsFlowCollector 6; every
        // other value, including 12 and negatives, gives SettingsFlowCollector 7.
        switch (this.kind) {
            case 0:
                // Each case returns directly, so there is no fall-through; the suspension marker
                // passes through so the caller suspends, and any other completion value becomes
                // Unit.
                Object collect = this.$this_unsafeFlow.collect(new SettingsReader(flowCollector, this.this$0, 1), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.$this_unsafeFlow.collect(new SettingsReader(flowCollector, this.this$0, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.$this_unsafeFlow.collect(new SettingsReader(flowCollector, this.this$0, 4), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.$this_unsafeFlow.collect(new BrowsingProfileMapper(flowCollector, this.this$0, 0), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.$this_unsafeFlow.collect(new SettingsReader(flowCollector, this.this$0, 11), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.$this_unsafeFlow.collect(new BrowsingProfileMapper(flowCollector, this.this$0, 1), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.$this_unsafeFlow.collect(new BrowsingProfileMapper(flowCollector, this.this$0, 2), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.$this_unsafeFlow.collect(new BrowsingProfileMapper(flowCollector, this.this$0, 3), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.$this_unsafeFlow.collect(new BrowsingProfileMapper(flowCollector, this.this$0, 4), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.$this_unsafeFlow.collect(new BrowsingProfileMapper(flowCollector, this.this$0, 5), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.$this_unsafeFlow.collect(new SettingsReader(flowCollector, this.this$0, 14), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.$this_unsafeFlow.collect(new SettingsFlowCollector(flowCollector, this.this$0, 6), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            default:
                Object collect13 = this.$this_unsafeFlow.collect(new SettingsFlowCollector(flowCollector, this.this$0, 7), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
        }
    }

    /**
     * No range check on i and no null check on the repository; an out-of-range kind picks the
     * default adapter rather than failing.
     */
    public MappedFlow(Flow $receiver, ApiRepository apiRepository, int i) {
        this.kind = i;
        this.$this_unsafeFlow = $receiver;
        this.this$0 = apiRepository;
    }
}
