/*
 * Wraps an upstream Flow so that each collect routes its values through a ChannelWindow built
 * around the downstream collector, the stored value and a flag taken from mode. Mode 0 passes flag
 * 0; any other mode passes flag 1.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeSwitchingFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final String value;

    public ModeSwitchingFlow(Flow flow, String value, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.value = value;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ChannelWindow channelWindow = new ChannelWindow(flowCollector, this.value, 0);
                Object objCollect = this.upstream.collect(channelWindow, continuation);
                // A COROUTINE_SUSPENDED marker is handed back unchanged so the caller suspends;
                // any other completion is reported as Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            // Every non-zero mode lands here, so 1 and 7 both give flag 1.
            default:
                ChannelWindow channelWindow2 = new ChannelWindow(flowCollector, this.value, 1);
                Object objCollect2 = this.upstream.collect(channelWindow2, continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
