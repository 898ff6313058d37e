/*
 * Serves as a suspend function of three lists. invoke copies the lists into a fresh instance of
 * the matching kind and runs invokeSuspend straight away. Kinds 0 to 2 return the concatenation
 * first + second + third. Any other kind returns a sorted copy of the first list, ordered by two
 * selectors. The first selector uses two maps built from the second and third lists, each sending
 * an element to its position.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.IndexedValue;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/** Combines three lists: kinds 0-2 concatenate them, other kinds sort the first by the other two. */
public final class ListMergeSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Kinds 0 to 2 concatenate, and every other value sorts; invoke maps any such value to kind 3.
     */
    public final int kind;
    public List firstList;
    public List secondList;
    public List thirdList;

    /**
     * Each call gets its own instance, so the list fields filled for one call cannot be
     * overwritten by another call on the shared instance.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuationArg) {
        int kindValue = this.kind;
        List list = (List) first;
        List list2 = (List) second;
        List list3 = (List) third;
        Continuation continuation = (Continuation) continuationArg;
        switch (kindValue) {
            case 0: {
                // Arity 4 counts the three lists plus the continuation.
                ListMergeSuspend listSearch = new ListMergeSuspend(4, continuation, 0);
                listSearch.firstList = list;
                listSearch.secondList = list2;
                listSearch.thirdList = list3;
                return listSearch.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ListMergeSuspend listMergeSearch = new ListMergeSuspend(4, continuation, 1);
                listMergeSearch.firstList = list;
                listMergeSearch.secondList = list2;
                listMergeSearch.thirdList = list3;
                return listMergeSearch.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ListMergeSuspend listMergeSearch2 = new ListMergeSuspend(4, continuation, 2);
                listMergeSearch2.firstList = list;
                listMergeSearch2.secondList = list2;
                listMergeSearch2.thirdList = list3;
                return listMergeSearch2.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ListMergeSuspend listMergeSearch3 = new ListMergeSuspend(4, continuation, 3);
                listMergeSearch3.firstList = list;
                listMergeSearch3.secondList = list2;
                listMergeSearch3.thirdList = list3;
                return listMergeSearch3.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        switch (i) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                List list = this.firstList;
                List list2 = this.secondList;
                List list3 = this.thirdList;
                // Order and duplicates are kept, and a new list is built: [a] + [b, c] + [] gives
                // [a, b, c].
                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(list, list2), list3);
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                List list5 = this.firstList;
                List list6 = this.secondList;
                List list7 = this.thirdList;
                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(list5, list6), list7);
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                List list9 = this.firstList;
                List list10 = this.secondList;
                List list11 = this.thirdList;
                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(list9, list10), list11);
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                List list13 = this.firstList;
                List list14 = this.secondList;
                List list15 = this.thirdList;
                // value of the second list -> its index
                Iterable indexedSecond = kotlin.collections.CollectionsKt.withIndex(list14);
                // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise.
                // mapCapacity enlarges that for the load factor, and anything below 16 is raised
                // to 16; five elements start at 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexedSecond, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it4 = indexedSecond.iterator();
                while (true) {
                    Iterator pairIterator = it4;
                    if (!pairIterator.hasNext()) {
                        break;
                    }
                    IndexedValue indexPair = (IndexedValue) pairIterator.next();
                    int index = indexPair.getIndex();
                    // Second-list elements must be Numbers, keyed by intValue, so 3L and 3 share a
                    // key. A repeated value keeps its last index: [7, 9, 7] gives {7→2, 9→1}.
                    linkedHashMap.put(new Integer(((Number) indexPair.getValue()).intValue()), new Integer(index));
                }
                // value of the third list -> its index
                Iterable indexedThird = kotlin.collections.CollectionsKt.withIndex(list15);
                int capacity2 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexedThird, 10));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
                Iterator it5 = indexedThird.iterator();
                // Third-list keys stay as the raw values, with no int conversion, and a repeat
                // also keeps its last index. Once this loop ends, the first list is sorted. Ties
                // under the first selector fall to FavoriteOrderSelector(29), and elements equal
                // under both keep their order from the first list, since sortedWith is stable.
                while (true) {
                    Iterator pairIterator2 = it5;
                    if (pairIterator2.hasNext()) {
                        IndexedValue indexPair2 = (IndexedValue) pairIterator2.next();
                        linkedHashMap2.put(indexPair2.getValue(), new Integer(indexPair2.getIndex()));
                    } else {
                        // Both maps are complete before sorting begins. The ordering is built from
                        // FavoriteOrderSelector over the third-list map and the second-list map,
                        // together with FavoriteOrderSelector(29).
                        return kotlin.collections.CollectionsKt.sortedWith(list13, kotlin.comparisons.ComparisonsKt.compareBy(new FavoriteOrderSelector(linkedHashMap2, linkedHashMap, 2), new FavoriteOrderSelector(29)));
                    }
                }
            }
        }
    }

    /**
     * arity is handed to SuspendLambda and kind picks the branch in both invoke and invokeSuspend.
     */
    public ListMergeSuspend(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }
}
