/*
 * Adapts an upstream Flow by placing an intermediate collector between it and the caller's
 * collector each time it is collected. The constructor stores the upstream and an integer once.
 * collect switches on that integer to pick either ContinuationOwner with a mode number or
 * ForwardingCollector with mode 0, wraps the caller's collector in it, and collects the upstream
 * into that wrapper on the caller's own continuation. The two final fields are the only state, and
 * each collect call builds its own collector, so one instance can be collected more than once.
 * Every branch returns either the suspension marker or Unit.
 */
package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flowcollectors.ForwardingCollector;
import kotlin.Unit;

/**
 * Wraps an upstream flow. caseIndex picks the collector that each collect call puts between
 * upstream and the caller's collector.
 */
public final class FlowCollectorWrapper implements Flow {
    /**
     * Read only by the switch in collect and never changed after construction. Worked mapping: 5
     * gives ContinuationOwner mode 5, 26 gives mode 27, 28 gives mode 29, and -1 or 29 gives
     * ForwardingCollector mode 0.
     */
    public final int caseIndex;
    /**
     * The upstream, collected once per collect call into the chosen intermediate collector. It is
     * not checked for null here, so a null upstream only fails when collect dereferences it.
     */
    public final Flow flow;

    /**
     * caseIndex is fixed here. Values 0 to 28 pick a ContinuationOwner mode, and any other value
     * uses ForwardingCollector.
     */
    public FlowCollectorWrapper(Flow upstream, int case_) {
        // No range check is done, so out-of-range values are accepted here and only fall to the
        // default branch when collect runs.
        this.caseIndex = case_;
        // Only a reference is stored; nothing is collected from upstream until collect is called.
        this.flow = upstream;
    }

    // Cases 26 to 28 use collector modes 27 to 29
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation c) {
        // Every branch follows the same three steps: build a collector that wraps flowCollector,
        // collect upstream into it with continuation c, and map the result. Only the collector
        // class and the mode number differ, so a change to the shared steps must be made in every
        // branch.
        switch (this.caseIndex) {
            // Cases 0 to 25 pass caseIndex unchanged as the ContinuationOwner mode. A new
            // collector is made on each collect call, so no collector state is shared between
            // collections.
            case 0: {
                // flowCollector becomes the downstream of the new collector, and upstream emits
                // into that collector; here the mode equals caseIndex, so 0 gives mode 0.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 0);
                // Upstream is collected in the caller's continuation c, with no new coroutine. It
                // suspends whenever upstream or the collector suspends.
                Object obj = this.flow.collect(collector, c);
                // The suspended marker must pass through unchanged so the caller suspends too. Any
                // other completion becomes Unit, so callers never see upstream's return value.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Reached when upstream's collect returned without suspending, meaning
                    // collection finished within this call.
                    obj = Unit.INSTANCE;
                }
                // Nothing here catches exceptions, so a failure thrown by upstream or by the
                // collector propagates straight to the caller of collect.
                return obj;
            }
            case 1: {
                // Same steps as case 0 with mode 1. In cases 1 to 25 the mode literal must match
                // the case label; a mismatch would give a flow another mode's collector with no
                // error.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 1);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 2: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 2);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 3: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 3);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 4: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 4);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 5: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 5);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 6: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 6);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 7: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 7);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 8: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 8);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 9: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 9);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 10: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 10);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 11: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 11);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 12: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 12);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 13: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 13);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 14: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 14);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 15: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 15);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 16: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 16);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 17: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 17);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 18: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 18);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 19: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 19);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 20: {
                // Example of the direct mapping: caseIndex 20 builds ContinuationOwner mode 20 and
                // returns Unit if upstream completes without suspending.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 20);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 21: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 21);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 22: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 22);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 23: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 23);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 24: {
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 24);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 25: {
                // Case 25 is the last one where the mode equals caseIndex; the next case skips a
                // number.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 25);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            // From here on the mode is caseIndex plus one, so mode 26 is never chosen by this
            // class. Renumbering these cases changes which collector each flow gets.
            case 26: {
                // caseIndex 26 gives mode 27, so a flow built with 26 gets the mode 27 collector,
                // not mode 26.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 27);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 27: {
                // caseIndex 27 gives mode 28.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 28);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                return obj;
            }
            case 28: {
                // caseIndex 28 gives mode 29, the highest mode this class ever passes to
                // ContinuationOwner.
                ContinuationOwner collector = new ContinuationOwner(flowCollector, 29);
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                // This return ends the ContinuationOwner branches; any caseIndex not matched above
                // reaches the default branch.
                return obj;
            }
            // Negative values and values from 29 up come here. They forward through
            // ForwardingCollector mode 0, not ContinuationOwner.
            default: {
                // Same return rule as the other cases: a suspended marker passes through, and
                // anything else becomes Unit.
                ForwardingCollector collector = new ForwardingCollector(flowCollector, 0);
                // Upstream is collected into the ForwardingCollector on the same continuation c,
                // so suspension and resumption work as in the ContinuationOwner branches. Example:
                // caseIndex 29 or -1 takes this path.
                Object obj = this.flow.collect(collector, c);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                }
                // Since every case returns, no path falls out of the switch.
                return obj;
            }
        }
    }
}
