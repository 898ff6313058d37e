package app.sync2;

import app.channel.ChannelEntity;
import app.channel.StorageUtils;
import app.iptv.model.Profile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Collects lists of channels, keeps running totals in the shared counters, and stores copies whose
 * EPG channel ids carry the profile prefix, with the favourite/locked/hidden flags applied.
 */
public final class RecentListUpdater implements FlowCollector {
    public final IntRef totalCount;
    public final IntRef positiveCount;
    public final XtreamRepository repository;
    public final Set primaryIds;
    public final Set secondaryIds;
    public final Set tertiaryIds;
    public final Profile profile;

    public RecentListUpdater(IntRef intRef, IntRef intRef2, XtreamRepository xtreamRepository, Set set, Set set2, Set set3, Profile profile) {
        this.totalCount = intRef;
        this.positiveCount = intRef2;
        this.repository = xtreamRepository;
        this.primaryIds = set;
        this.secondaryIds = set2;
        this.tertiaryIds = set3;
        this.profile = profile;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        IntRef intRef = this.totalCount;
        // The counters are shared IntRefs, so the totals accumulate across every emitted list.
        intRef.element = list.size() + intRef.element;
        IntRef intRef2 = this.positiveCount;
        int previous = intRef2.element;
        int counted = 0;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Counts only entries with catch-up (positive archive days). The check throws when
                // the count passes Integer.MAX_VALUE.
                if (((ChannelEntity) iterator.next()).archiveDays > 0 && ++counted < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        intRef2.element = previous + counted;
        ContentRepository contentRepository = this.repository.contentRepository;
        ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChannelEntity entity : (List<ChannelEntity>) list) {
            String path = entity.epgChannelId;
            // A null EPG id stays null and gets no prefix. Mask 8127 keeps favorite, locked and hidden.
            resolved.add(ChannelEntity.copy(entity, path != null ? StorageUtils.prefixedId(this.profile.id, path) : null, false, false, false, 8127));
        }
        Object outcome = contentRepository.applyChannelFlags(resolved, this.primaryIds, this.secondaryIds, this.tertiaryIds, continuation);
        // The suspension marker is passed through. Any other result is dropped and Unit is
        // returned.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
    }
}
