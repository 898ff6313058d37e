/*
 * Wraps an upstream flow so that each collection places a MappingCollector between the upstream
 * and the downstream collector. That collector is built with this flow's profile and a mapping id.
 * The $id$ given at construction chooses the mapping id: 0 to 16 pass through unchanged, and any
 * other value becomes 17. Each branch collects the upstream into the new collector and returns
 * either the suspension marker or Unit, so the caller can tell an unfinished collection from a
 * finished one. Factories in this package pick ids per query, such as 5 for hidden channels and 9
 * for EPG search.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    /**
     * Selects the MappingCollector variant; it is read only in collect.
     */
    public final int $id$;
    /**
     * The flow being wrapped; it is collected once per collect call on this MappingFlow.
     */
    public final Flow upstream;
    /**
     * Passed to every MappingCollector this flow creates, so all rows are handled for one profile.
     */
    public final Profile profile;

    public MappingFlow(Flow flow, Profile profile2, int i) {
        this.$id$ = i;
        this.upstream = flow;
        this.profile = profile2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A fresh collector is made on every collect call, so each collection gets its own
        // MappingCollector.
        switch (this.$id$) {
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 0);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                // COROUTINE_SUSPENDED is returned as it is so the caller suspends too; any other
                // result means the upstream finished, and Unit is returned.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 1: {
                // Mapping 1 serves ChannelQueryFactory's default branch, both with and without
                // filter text.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 1);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 2: {
                // Mapping 2 is used for the full channel list from ChannelQueryFactory id 0.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 2);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 3: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 3);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 4: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 4);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 5: {
                // Mapping 5 pairs with the hidden-channels query.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 5);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 6: {
                // Mapping 6 pairs with the per-category channel counts.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 6);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 7: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 7);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 8: {
                // Mapping 8 pairs with the locked-channels query.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 8);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 9: {
                // Mapping 9 pairs with the EPG search by title and time window.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 9);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 10: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 10);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 11: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 11);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 12: {
                // Mappings 12 and 13 come from ChannelFlowFactory: 12 for id 0 and 13 for any
                // other id.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 12);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 13: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 13);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 14: {
                // Mapping 14 pairs with EpgWindowFactory.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 14);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 15: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 15);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            case 16: {
                // Mapping 16 pairs with the favoriteVodQuery branch of FilterFactory.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 16);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            // Any id outside 0 to 16 lands here. For example, 17 (the FlagFilterFlow mapping) and
            // 25 both build collector 17.
            default: {
                MappingCollector mappingCollector = new MappingCollector(flowCollector, this.profile, 17);
                Object obj = this.upstream.collect(mappingCollector, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
        }
    }
}
