/*
 * Builds a channel-list flow for a profile: kind 0 gives the recently viewed feed, and any other
 * kind gives the live feed or a category-filtered feed, depending on whether the second argument
 * is null. Every branch runs its loader under transformLatest on hideAdultFlow and wraps the
 * result in a MappingFlow with the profile.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CategoryTitleLoader implements Function2 {
    // Selects which of the channel feeds this function builds.
    public final int kind;
    public final XtreamRepository owner;
    /**
     * Passed unchanged to ChannelFeedLoader or CategoryChannelsLoader; nothing else here reads it.
     */
    public final int index;

    public CategoryTitleLoader(XtreamRepository owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p, Object filterArg) {
        Profile profile = (Profile) p;
        // The cast runs before the switch, so a non-null second argument that is not a String
        // throws ClassCastException even for kind 0, which ignores the filter.
        String filter = (String) filterArg;
        switch (this.kind) {
            case 0:
                XtreamRepository repo = this.owner;
                // Each new hideAdultFlow value cancels the running loader and starts a fresh one.
                return new MappingFlow(
                        FlowKt.transformLatest(repo.hideAdultFlow,
                                (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelFeedLoader(repo, profile, this.index, ChannelFeedKind.RecentlyViewed).invoke(collector, hideAdult, continuation)),
                        profile, 11);

            default:
                XtreamRepository repo2 = this.owner;
                int idx = this.index;
                Flow feedFlow;
                // Without a filter the plain feed is used, otherwise the filtered one.
                if (filter == null) {
                    feedFlow = FlowKt.transformLatest(repo2.hideAdultFlow,
                            (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new ChannelFeedLoader(repo2, profile, idx, ChannelFeedKind.Live).invoke(collector, hideAdult, continuation));
                } else {
                    // Only null selects the live feed, so an empty string still takes this
                    // filtered branch.
                    feedFlow = FlowKt.transformLatest(repo2.hideAdultFlow,
                            (kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector<Object>, Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (collector, hideAdult, continuation) -> new CategoryChannelsLoader(repo2, profile, filter, idx).invoke(collector, hideAdult, continuation));
                }
                // Both feeds share the MappingFlow argument 3, while kind 0 uses 11.
                return new MappingFlow(feedFlow, profile, 3);
        }
    }
}
