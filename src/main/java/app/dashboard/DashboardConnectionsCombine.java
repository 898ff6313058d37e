/*
 * Joins a profile list and three maps keyed by profile id into a list of DashboardConnection, one
 * per profile and in the profiles' order. invoke takes the four inputs plus a continuation, stores
 * the inputs in the fields of a fresh instance and at once runs that instance's invokeSuspend,
 * which reads them back and builds the list. Nothing in the body suspends, so the list is returned
 * directly. A profile id missing from a map leaves the matching connection field null.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.iptv.model.AccountInfo;
import app.iptv.model.Profile;
import app.iptv.model.ServerDetails;
import app.sync3.SyncStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The dashboard's "Your Services" combine lambda: profiles, account and server info, sync statuses
 * and error messages (all keyed by profile id) become one {@link DashboardConnection} per profile.
 */
public final class DashboardConnectionsCombine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * These four fields carry the inputs from invoke to invokeSuspend; only the fresh instance
     * made in invoke ever has them set.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public DashboardConnectionsCombine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        {
            List list = (List) o;
            Map map = (Map) o1;
            Map map2 = (Map) o2;
            Map map3 = (Map) o3;
            Continuation continuation = (Continuation) o4;
            // Each call gets its own instance, so one emission's inputs never overwrite another's
            // on the receiver.
            DashboardConnectionsCombine combineLambda = new DashboardConnectionsCombine(5, continuation);
            combineLambda.first = list;
            combineLambda.second = map;
            combineLambda.third = map2;
            combineLambda.fourth = map3;
            return combineLambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        {
            Iterable profiles = (List) this.first;
            Map infoMap = (Map) this.second;
            Map statusMap = (Map) this.third;
            Map errorMap = (Map) this.fourth;
            // profiles is a List, so this yields its size as the exact capacity; 10 applies only
            // to a non-Collection iterable.
            int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10);
            Collection collection = new ArrayList(size);
            for (Object element$iv$iv : profiles) {
                Profile p = (Profile) element$iv$iv;
                // The info map holds a Pair of account and server details per profile id. Example:
                // profile "a" present in the info map but absent from the status and error maps
                // gives a connection with both details and a null status and error.
                Pair pair = (Pair) infoMap.get(p.id);
                AccountInfo accountInfo = pair != null ? (AccountInfo) pair.getFirst() : null;
                Pair pair2 = (Pair) infoMap.get(p.id);
                ServerDetails serverDetails = pair2 != null ? (ServerDetails) pair2.getSecond() : null;
                collection.add(new DashboardConnection(p, accountInfo, serverDetails, (SyncStatus) statusMap.get(p.id), (String) errorMap.get(p.id)));
            }
            // An empty profile list yields an empty list, whatever the maps hold.
            return (List) collection;
        }
    }
}
