/*
 * Turns a profile into a channel flow. It runs ChannelFilterFlow with the stored query text over
 * hideAdultFlow through transformLatest, so each new hide-adult value cancels the previous run and
 * starts another, and it wraps the result in MappingFlow. The $id$ picks the variant: 0 gives
 * filter variant 1 with mapping 12, and any other id gives variant 2 with mapping 13.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowFactory implements Function2 {
    public final int $id$;
    /**
     * Supplies hideAdultFlow and is handed to every ChannelFilterFlow this factory builds.
     */
    public final XtreamRepository repository;
    public final String query;

    public ChannelFlowFactory(XtreamRepository xtreamRepository, String str, int i) {
        this.$id$ = i;
        this.repository = xtreamRepository;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id$;
        Profile profile = (Profile) obj;
        String str = (String) obj2;
        // Example: an id of 7 is not 0, so it takes the default branch and yields mapping 13.
        switch (i) {
            case 0: {
                XtreamRepository xtreamRepository = this.repository;
                Flow flow = FlowKt.transformLatest(xtreamRepository.hideAdultFlow, (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelFilterFlow(1, xtreamRepository, profile, this.query).invoke(collector, hideAdult, continuation));
                return new MappingFlow(flow, profile, 12);
            }
            default: {
                XtreamRepository xtreamRepository = this.repository;
                Flow flow = FlowKt.transformLatest(xtreamRepository.hideAdultFlow, (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelFilterFlow(2, xtreamRepository, profile, this.query).invoke(collector, hideAdult, continuation));
                return new MappingFlow(flow, profile, 13);
            }
        }
    }
}
