/*
 * Flow that re-emits a delegate flow through a SettingsFlowCollector wrapped around the downstream
 * collector, with kind picking the collector's integer argument. Each collect call builds a new
 * wrapper collector, so no collector state is shared between collections. The delegate's result is
 * passed straight back: a suspension marker goes up to the caller, and otherwise collect finishes
 * with Unit. completion is handed through unchanged, so this class keeps no continuation frame of
 * its own.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the delegate through a SettingsFlowCollector wrapping the downstream collector. kind
 * chooses the second SettingsFlowCollector argument.
 */
public final class SuspendSwitchWrapper implements Flow {
    /**
     * Upstream flow, collected again on every call to collect.
     */
    public final Flow delegate;
    /**
     * Fixed at construction. It selects the argument in collect, and values outside 0 to 13 fall
     * to the default.
     */
    public final int kind;

    /**
     * The parameters come in (flow, kind) order, while the fields are assigned kind first, and the
     * order of assignment has no effect.
     */
    public SuspendSwitchWrapper(Flow dataflow, int superKind) {
        this.kind = superKind;
        this.delegate = dataflow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        // The mapping from kind to argument is not contiguous: 0 to 6 give 8 to 14, 7 gives 16, 8
        // gives 17, 9 gives 19, 10 to 13 give 21 to 24, and everything else gives 25. For example,
        // kind 3 gives 11.
        switch(this.kind) {
            case 0: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 8);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                // COROUTINE_SUSPENDED must be returned as is so the caller suspends too. Turning
                // it into Unit would report completion while the delegate is still running.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                // Any other result means the delegate finished without suspending, so Unit is
                // returned directly.
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 9);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 10);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 3: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 11);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 4: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 12);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 5: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 13);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 6: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 14);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 maps to 16, so no kind selects 15.
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 16);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 gives 17, one above kind 7.
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 17);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 maps to 19, and 18 is skipped.
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 19);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 maps to 21, and 20 is skipped.
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 21);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 11: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 22);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 12: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 23);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13, the last listed case, gives 24, so 25 is reached only through the
                // default.
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 24);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 13, negative ones included, uses 25. For example, kind 14 and
            // kind -1 both give SettingsFlowCollector(collector, 25).
            default: {
                SettingsFlowCollector mapped = new SettingsFlowCollector(collector, 25);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
