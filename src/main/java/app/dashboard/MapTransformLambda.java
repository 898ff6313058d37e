/*
 * Holds four two-input combine bodies in one suspend-lambda class, selected by variant. invoke
 * stores the incoming list and map in a fresh instance with the same variant and runs
 * invokeSuspend at once, so the receiver only acts as a template. Variant 0 fills live recent
 * items with now-playing titles. Variant 1 adds the list size under the key "__favorites__".
 * Variant 2 adds now-playing titles to channels inside a SearchSection. Any other value pairs each
 * profile with its account info.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.channel.StorageUtils;
import app.iptv.model.AccountInfo;
import app.iptv.model.ChannelInfo;
import app.iptv.model.NowPlaying;
import app.iptv.model.Profile;
import app.iptv.model.RecentItem;
import app.search.SearchSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two-argument combine lambdas sharing one class; {@link #variant} selects the body.
 */
public final class MapTransformLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The map input for every variant: titles by prefixed id, counts, now-playing entries by EPG
     * id, or pairs by profile id.
     */
    public Map nowTitles;
    /**
     * The list input for every variant: recent items, a list whose size is counted, channels, or
     * profiles.
     */
    public List prefixed;
    public final int variant;

    public MapTransformLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Variant 1 receives the map first and the list second, while every other variant receives
        // the list first. Value 3 and any unlisted value go to default.
        switch (variant) {
            case 0:
                {
                    List list = (List) o;
                    Map map = (Map) o1;
                    Continuation continuation = (Continuation) o2;
                    MapTransformLambda mapTransformLambda = new MapTransformLambda(3, continuation, 0);
                    mapTransformLambda.prefixed = list;
                    mapTransformLambda.nowTitles = map;
                    return mapTransformLambda.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    Map map = (Map) o;
                    List list = (List) o1;
                    Continuation continuation = (Continuation) o2;
                    MapTransformLambda mapTransformLambda = new MapTransformLambda(3, continuation, 1);
                    mapTransformLambda.nowTitles = map;
                    mapTransformLambda.prefixed = list;
                    return mapTransformLambda.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    List list = (List) o;
                    Map map = (Map) o1;
                    Continuation continuation = (Continuation) o2;
                    MapTransformLambda mapTransformLambda = new MapTransformLambda(3, continuation, 2);
                    mapTransformLambda.prefixed = list;
                    mapTransformLambda.nowTitles = map;
                    return mapTransformLambda.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    List list = (List) o;
                    Map map = (Map) o1;
                    Continuation continuation = (Continuation) o2;
                    MapTransformLambda mapTransformLambda = new MapTransformLambda(3, continuation, 3);
                    mapTransformLambda.prefixed = list;
                    mapTransformLambda.nowTitles = map;
                    return mapTransformLambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int variant = this.variant;
        kotlin.ResultKt.throwOnFailure($result);
        switch (variant) {
            case 0:
                {
                    Iterable recent = this.prefixed;
                    Map nowTitles = this.nowTitles;
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(recent, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (RecentItem r : (Iterable<RecentItem>) recent) {
                        // Items that are not live are added back unchanged, as the same object.
                        if (r.isLive) {
                            String streamKey = String.valueOf(r.streamId);
                            // The lookup key joins the profile id and the stream id, as text,
                            // through StorageUtils.prefixedId.
                            String it = (String) nowTitles.get(StorageUtils.prefixedId(r.profileId, streamKey));
                            String name = r.name;
                            // Throws NullPointerException if the item's name is null, which aborts
                            // the whole mapping.
                            Intrinsics.checkNotNullParameter(name, "name");
                            String categoryId = r.profileName;
                            long addedAt = r.viewedAt;
                            int streamId = r.streamId;
                            String iconUrl = r.logoUrl;
                            boolean isLive = r.isLive;
                            boolean favorite = r.isSeries;
                            String profileId = r.profileId;
                            // The rebuilt item takes its constructor arguments in position order:
                            // stream id, name, logo URL, live flag, series flag, the looked-up
                            // title (null when the map has no entry), profile id, profile name and
                            // viewed time.
                            r = new RecentItem(streamId, name, iconUrl, isLive, favorite, it, profileId, categoryId, addedAt);
                        }
                        list.add(r);
                    }
                    return list;
                }
            case 1:
                {
                    Map counts = this.nowTitles;
                    int size = this.prefixed.size();
                    Integer integer = new Integer(size);
                    // MapsKt.plus returns a new map and replaces any existing "__favorites__"
                    // entry. For example, {movies=3} with a two-item list gives {movies=3,
                    // __favorites__=2}.
                    return kotlin.collections.MapsKt.plus(counts, new Pair("__favorites__", integer));
                }
            case 2:
                {
                    Iterable channels = this.prefixed;
                    Map nowPlayingMap = this.nowTitles;
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (ChannelInfo channel : (Iterable<ChannelInfo>) channels) {
                        String key = channel.epgChannelId;
                        // Same title lookup as the channel path in CombineLambda: a missing EPG id
                        // or map entry leaves the title null.
                        String title = null;
                        if (key != null) {
                            NowPlaying nowPlaying = (NowPlaying) nowPlayingMap.get(key);
                            if (nowPlaying != null) {
                                title = nowPlaying.title;
                            }
                        }
                        list.add(ChannelInfo.copy(channel, title, null, null, false, 131007));
                    }
                    // Wrapped in a SearchSection built with false and the updated list.
                    return new SearchSection(false, list, 1);
                }
            default:
                {
                    Iterable profiles = this.prefixed;
                    Map infoMap = this.nowTitles;
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (Profile p : (Iterable<Profile>) profiles) {
                        // A profile whose id has no entry gets a null AccountInfo. Only the first
                        // element of the stored pair is used, and the output order follows the
                        // profile list.
                        Pair pair = (Pair) infoMap.get(p.id);
                        AccountInfo accountInfo = pair != null ? (AccountInfo) pair.getFirst() : null;
                        list.add(new Pair(p, accountInfo));
                    }
                    return list;
                }
        }
    }
}
