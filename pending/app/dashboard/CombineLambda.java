/*
 * Holds three combine bodies in one suspend-lambda class, chosen by variant. invoke casts the four
 * incoming values, copies them into the fields of a fresh instance and runs invokeSuspend on it at
 * once, so the receiver serves only as a template. Variant 1 pairs a query and text with the ids
 * matched in a list. Variant 2 attaches now-playing titles to channels and sorts them by two
 * position lists. Any other value reports whether any of four search sections is still loading.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Triple;
import kotlin.Unit;
import app.account.MapComparator;
import app.iptv.model.ChannelInfo;
import app.iptv.model.NowPlaying;
import app.iptv.model.SearchMatcher;
import kotlin.collections.IndexedValue;
import app.search.SearchSection;
import app.signin.ScreenMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Four-argument combine lambdas sharing one class; {@link #variant} selects the body (variant 0, the
 * dashboard connection list, is {@link DashboardConnectionsCombine}).
 */
public final class CombineLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Argument slots filled by invoke, with types that depend on the variant. Variant 1 keeps the
     * candidate list in first, the query in second, the text in third and a pair in fourth.
     * Variant 2 keeps channels, the now-playing map and two ordering lists, in that order. The
     * section path keeps four SearchSection values.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int variant;

    /**
     * arity goes to SuspendLambda unchanged, and invoke always passes 5. variant is fixed here and
     * decides both the casts in invoke and the body in invokeSuspend.
     */
    public CombineLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        // The receiver's own fields are never written here. Each call gets a new instance, so two
        // emissions handled by the same template cannot overwrite each other's arguments.
        switch (variant) {
            case 1:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    Pair pair = (Pair) o2;
                    List list = (List) o3;
                    Continuation continuation = (Continuation) o4;
                    CombineLambda combineLambda = new CombineLambda(5, continuation, 1);
                    combineLambda.second = s;
                    combineLambda.third = s1;
                    combineLambda.fourth = pair;
                    combineLambda.first = list;
                    return combineLambda.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    List list = (List) o;
                    Map map = (Map) o1;
                    List list2 = (List) o2;
                    List list3 = (List) o3;
                    Continuation continuation = (Continuation) o4;
                    CombineLambda combineLambda = new CombineLambda(5, continuation, 2);
                    combineLambda.first = list;
                    combineLambda.second = map;
                    combineLambda.third = list2;
                    combineLambda.fourth = list3;
                    return combineLambda.invokeSuspend(Unit.INSTANCE);
                }
            // Every variant other than 1 and 2 lands here and builds a variant-3 instance, which
            // invokeSuspend also sends to its default section check.
            default:
                {
                    SearchSection section = (SearchSection) o;
                    SearchSection section2 = (SearchSection) o1;
                    SearchSection section3 = (SearchSection) o2;
                    SearchSection section4 = (SearchSection) o3;
                    Continuation continuation = (Continuation) o4;
                    CombineLambda combineLambda = new CombineLambda(5, continuation, 3);
                    combineLambda.first = section;
                    combineLambda.second = section2;
                    combineLambda.third = section3;
                    combineLambda.fourth = section4;
                    return combineLambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean anyLoading = true;
        int variant = this.variant;
        // Rethrows if the resumed value is a failure. invoke always passes Unit, so the bodies
        // below run straight through without suspending.
        kotlin.ResultKt.throwOnFailure($result);
        switch (variant) {
            case 1:
                {
                    String query = (String) this.second;
                    String text = (String) this.third;
                    Pair pair = (Pair) this.fourth;
                    // The ids come from SearchMatcher.matchingIds over the text and the list kept
                    // in first. The query is not used for matching; it is only passed through in
                    // the Triple.
                    LinkedHashSet set = SearchMatcher.matchingIds(text, (List) this.first);
                    Pair matches = new Pair(set, pair);
                    return new Triple(query, text, matches);
                }
            case 2:
                {
                    Iterable channels = (List) this.first;
                    Map nowPlayingMap = (Map) this.second;
                    List order = (List) this.third;
                    List secondaryOrder = (List) this.fourth;
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (ChannelInfo channel : (Iterable<ChannelInfo>) channels) {
                        String key = channel.epgChannelId;
                        String title;
                        // A channel without an EPG id, or whose id has no entry in the now-playing
                        // map, gets a null title.
                        if (key != null) {
                            NowPlaying nowPlaying = (NowPlaying) nowPlayingMap.get(key);
                            title = nowPlaying != null ? nowPlaying.title : null;
                        } else {
                            title = null;
                        }
                        list.add(ChannelInfo.copy(channel, title, null, null, false, 131007));
                    }
                    // Position of each value in the first ordering list.
                    Iterable indexed = kotlin.collections.CollectionsKt.withIndex(order);
                    // mapCapacity turns the expected entry count into a hash-map capacity, and the
                    // next line raises it to at least 16. An order of 3 ids still starts the map
                    // at 16.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed, 10));
                    int minCapacity = 16;
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map positions = new LinkedHashMap<>(initialCapacity);
                    Iterator iterator = indexed.iterator();
                    while (true) {
                        Iterator indexedIterator = iterator;
                        if (!indexedIterator.hasNext()) {
                            break;
                        }
                        IndexedValue indexedValue = (IndexedValue) indexedIterator.next();
                        int index = indexedValue.getIndex();
                        // Maps each id to its index: order [42, 7] gives {42=0, 7=1}. If an id
                        // repeats, its last index wins because put overwrites.
                        int intValue = ((Number) indexedValue.getValue()).intValue();
                        positions.put(new Integer(intValue), new Integer(index));
                    }
                    // Position of each value in the second ordering list.
                    Iterable indexed1 = kotlin.collections.CollectionsKt.withIndex(secondaryOrder);
                    int capacity1 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed1, 10));
                    int initialCapacity1 = capacity1 >= 16 ? capacity1 : minCapacity;
                    Map secondaryPositions = new LinkedHashMap<>(initialCapacity1);
                    Iterator iterator1 = indexed1.iterator();
                    while (true) {
                        Iterator indexedIterator = iterator1;
                        if (!indexedIterator.hasNext()) {
                            // Reached once the second list is exhausted. sortedWith returns a new
                            // stable-sorted list, ordered first by MapComparator over both
                            // position maps, with ties broken by ScreenMapper(11).
                            return kotlin.collections.CollectionsKt.sortedWith(list, kotlin.comparisons.ComparisonsKt.then(new MapComparator(secondaryPositions, positions, 0), new ScreenMapper(11)));
                        }
                        IndexedValue indexedValue = (IndexedValue) indexedIterator.next();
                        Object value = indexedValue.getValue();
                        int index = indexedValue.getIndex();
                        // Values of the second list are used as keys as they are, not converted to
                        // int like the first list's values. A repeated value keeps its last index.
                        secondaryPositions.put(value, new Integer(index));
                    }
                }
            default:
                {
                    SearchSection section = (SearchSection) this.first;
                    SearchSection section2 = (SearchSection) this.second;
                    SearchSection section3 = (SearchSection) this.third;
                    SearchSection section4 = (SearchSection) this.fourth;
                    // Yields false only when none of the four sections is loading. With loading
                    // flags false, false, true, false it yields true.
                    return !section.loading && !section2.loading && !section3.loading && !section4.loading ? false : anyLoading;
                }
        }
    }
}
