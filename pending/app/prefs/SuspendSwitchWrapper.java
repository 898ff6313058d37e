package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the delegate through a SettingsFlow wrapping the downstream collector. kind
 * chooses the second SettingsFlow argument.
 */
public final class SuspendSwitchWrapper implements Flow {
    public final Flow delegate;
    public final int kind;

    /**
     * kind is fixed at construction, so every collect on one instance takes the same branch.
     */
    public SuspendSwitchWrapper(Flow dataflow, int superKind) {
        this.kind = superKind;
        this.delegate = dataflow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        // kind 0 to 6 map to 8 to 14. kind 7 and 8 map to 16 and 17, and 9 maps to 19. kind 10 to
        // 13 map to 21 to 24. The values 15, 18 and 20 are never chosen.
        switch(this.kind) {
            case 0: {
                SettingsFlow mapped = new SettingsFlow(collector, 8);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                // A suspended delegate passes the marker back unchanged so the caller resumes
                // later. Any other delegate result is replaced by Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SettingsFlow mapped = new SettingsFlow(collector, 9);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                SettingsFlow mapped = new SettingsFlow(collector, 10);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 3: {
                SettingsFlow mapped = new SettingsFlow(collector, 11);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 4: {
                SettingsFlow mapped = new SettingsFlow(collector, 12);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 5: {
                SettingsFlow mapped = new SettingsFlow(collector, 13);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 6: {
                SettingsFlow mapped = new SettingsFlow(collector, 14);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            // The sequence skips 15 here, so kind 7 uses 16 rather than 15.
            case 7: {
                SettingsFlow mapped = new SettingsFlow(collector, 16);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 8: {
                SettingsFlow mapped = new SettingsFlow(collector, 17);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 9: {
                SettingsFlow mapped = new SettingsFlow(collector, 19);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 10: {
                SettingsFlow mapped = new SettingsFlow(collector, 21);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 11: {
                SettingsFlow mapped = new SettingsFlow(collector, 22);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 12: {
                SettingsFlow mapped = new SettingsFlow(collector, 23);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            case 13: {
                SettingsFlow mapped = new SettingsFlow(collector, 24);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 13, negative ones included, uses 25. For example, kind 14 and
            // kind -1 both give SettingsFlow(collector, 25).
            default: {
                SettingsFlow mapped = new SettingsFlow(collector, 25);
                result = this.delegate.collect((FlowCollector)mapped, completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
