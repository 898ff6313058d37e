/*
 * Receives maps of channels and keeps only those whose profile id is in the profile map and whose
 * stream path has not been seen yet. For each kept channel it starts one background fetch on the
 * IO dispatcher in the shared scope. The seen-path set is shared state that this collector
 * updates, so a path from an earlier emission is skipped in every later one. Each launched
 * FetchAndCacheCoroutine gets the same mutex, repository and EPG DAO, and the channel's own
 * profile.
 */
package app.sync2;

import app.channel.EpgDao;
import app.iptv.model.ChannelInfo;
import app.iptv.model.Profile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;

public final class RecentSyncAction implements FlowCollector {
    public final Map profilesById;
    public final HashSet seenPaths;
    public final CoroutineScope scope;
    public final Mutex lock;
    public final XtreamRepository repository;
    public final EpgDao epgDao;

    public RecentSyncAction(LinkedHashMap linkedHashMap, HashSet hashSet, CoroutineScope coroutineScope, Mutex accessLock, XtreamRepository xtreamRepository, EpgDao epgDao) {
        this.profilesById = linkedHashMap;
        this.seenPaths = hashSet;
        this.scope = coroutineScope;
        this.lock = accessLock;
        this.repository = xtreamRepository;
        this.epgDao = epgDao;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Iterable iterable = (Iterable) ((Map) obj).values();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            ChannelInfo channelInfo = (ChannelInfo) next;
            // The profile check runs first, so a channel with an unknown profile never records its
            // path; add returns false for a path already in the set, which drops the duplicate.
            if (this.profilesById.containsKey(channelInfo.profileId) && this.seenPaths.add(channelInfo.profileStreamPath())) {
                arrayList.add(next);
            }
        }
        for (ChannelInfo channelInfo2 : (ArrayList<ChannelInfo>) arrayList) {
            String str = channelInfo2.profileId;
            // A kept channel with a null profile id stops the loop with IllegalArgumentException;
            // fetches already launched for earlier channels keep running.
            if (str != null) {
                Profile profile = (Profile) MapsKt.getValue(this.profilesById, str);
                CoroutineDispatcher ioScheduler = Dispatchers.getIO();
                FetchAndCacheCoroutine fetchAndCacheCoroutine = new FetchAndCacheCoroutine(this.lock, this.repository, profile, channelInfo2, this.epgDao);
                // launch returns at once, so the fetches run concurrently and emit finishes
                // without waiting for any of them.
                BuildersKt.launch(this.scope, ioScheduler, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> fetchAndCacheCoroutine.run(continuation));
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return Unit.INSTANCE;
    }
}
