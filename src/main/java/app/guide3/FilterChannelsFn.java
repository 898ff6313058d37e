/*
 * Suspend function of three values that filters a channel list by the captured query and wraps the
 * outcome, with the query and the captured category, in a LiveSearchResult. invoke copies its
 * arguments into a fresh instance's L$0, L$1 and L$2 and runs invokeSuspend immediately, so
 * nothing is carried between calls on the shared instance.
 */
package app.guide3;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.Continuation;

import app.iptv.model.LiveSearchResult;
import app.iptv.model.SearchMatcher;
import app.iptv.model.ChannelInfo;


import kotlin.Unit;

public final class FilterChannelsFn extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List L$0;
    public List L$1;
    public Set L$2;
    public final String $query;
    public final String $category;

    public FilterChannelsFn(String string2, String string3, Continuation continuation) {
        super(4, continuation);
        this.$query = string2;
        this.$category = string3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        List list = (List)object;
        List list2 = (List)object2;
        Set set = (Set)object3;
        Continuation continuation = (Continuation)object4;
        FilterChannelsFn fn = new FilterChannelsFn(this.$query, this.$category, continuation);
        fn.L$0 = list;
        fn.L$1 = list2;
        fn.L$2 = set;
        return fn.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resume value is a failure result.
        kotlin.ResultKt.throwOnFailure(object);
        Iterable channels = this.L$0;
        List list = this.L$1;
        Set set = this.L$2;
        String query = this.$query;
        // Category ids are gathered from the query and the second list before the empty-query
        // check, so this call happens even when no filtering follows.
        LinkedHashSet set2 = SearchMatcher.collectCategoryIds(query, list);
        // An empty query keeps the incoming list itself; otherwise only channels accepted by
        // matchesChannel remain, in their original order.
        if (query.length() != 0) {
            ArrayList arrayList = new ArrayList<>();
            for (Object item : channels) {
                if (SearchMatcher.matchesChannel((ChannelInfo)item, query, set2, set)) {
                    arrayList.add(item);
                }
            }
            channels = arrayList;
        }
        return new LiveSearchResult(query, channels, this.$category);
    }
}
