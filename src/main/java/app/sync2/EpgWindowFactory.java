/*
 * Produces, for a profile, an EPG search flow that restarts through transformLatest on every
 * hideAdultFlow value. Each run is an EpgSearchLoader given the stored query and time in epoch
 * seconds, and the results pass through MappingFlow with mapping 14.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EpgWindowFactory implements Function2 {
    public final XtreamRepository repository;
    public final String query;
    public final long epochSeconds;

    public EpgWindowFactory(XtreamRepository xtreamRepository, String str, long j) {
        this.repository = xtreamRepository;
        this.query = str;
        this.epochSeconds = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Profile profile = (Profile) obj;
        String str = (String) obj2;
        XtreamRepository xtreamRepository = this.repository;
        // The previous loader is cancelled when the hide-adult value changes, so its results stop
        // arriving.
        Flow flow = FlowKt.transformLatest(xtreamRepository.hideAdultFlow, (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new EpgSearchLoader(xtreamRepository, profile, this.query, this.epochSeconds).invoke(collector, hideAdult, continuation));
        return new MappingFlow(flow, profile, 14);
    }
}
