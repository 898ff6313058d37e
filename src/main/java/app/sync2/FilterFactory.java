/*
 * Builds flows for a profile that restart through transformLatest whenever hideAdultFlow emits,
 * then wraps them in MappingFlow. The constructor's flag is captured and handed to whichever
 * loader the $id$ selects.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FilterFactory implements Function2 {
    public final int $id$;
    public final XtreamRepository repository;
    public final boolean flag;

    /**
     * The flag and id are fixed per instance, so one factory always passes the same switch.
     */
    public FilterFactory(XtreamRepository xtreamRepository, boolean z, int i) {
        this.$id$ = i;
        this.repository = xtreamRepository;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id$;
        Profile profile = (Profile) obj;
        // Id 0 runs favoriteVodQuery with the flag as the series switch, then mapping 16; the
        // invocation's string is not used by that query.
        // Any other id uses FlagFilterFlow and mapping 17.
        switch (i) {
            case 0: {
                String str = (String) obj2;
                XtreamRepository xtreamRepository = this.repository;
                // The newest hide-adult value goes to favoriteVodQuery along with the flag, the
                // profile and the repository. The collector is typed for lists of VodItem.
                Flow flow = FlowKt.transformLatest(xtreamRepository.hideAdultFlow, (kotlin.jvm.functions.Function3) (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<java.util.List<app.iptv.model.VodItem>>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> FavoriteVodQueryKt.favoriteVodQuery(this.flag, xtreamRepository, profile, hideAdult, collector, continuation));
                return new MappingFlow(flow, profile, 16);
            }
            default: {
                String str = (String) obj2;
                XtreamRepository xtreamRepository = this.repository;
                // Unlike id 0, the hide-adult value is passed only through invoke, not into the
                // FlagFilterFlow constructor.
                Flow flow = FlowKt.transformLatest(xtreamRepository.hideAdultFlow, (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new FlagFilterFlow(profile, xtreamRepository, this.flag).invoke(collector, hideAdult, continuation));
                return new MappingFlow(flow, profile, 17);
            }
        }
    }
}
