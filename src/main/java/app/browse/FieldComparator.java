/*
 * Comparator whose ordering is chosen by kind, so one class serves many sort sites. Kinds 0, 4, 8,
 * 9 and 10 sort ascending on one field, while kinds 1, 2, 5, 6, 7 and the default swap the
 * operands to sort descending. Kind 3 reads RecyclerView prefetch-task fields by reflection
 * through taskField. compareValues treats null as smaller than any value, so nulls lead in the
 * ascending kinds and trail in the descending ones.
 */
package app.browse;

import kotlin.comparisons.ComparisonsKt;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import app.channel.RecentEntity;
import app.iptv.model.EpisodeSeason;
import app.iptv.model.EpgProgram;
import app.iptv.model.RecentItem;
import app.iptv.model.VodDetail;
import app.iptv.model.VodItem;
import app.channel.CategoryEntity;
import app.sync2.ProgressEntry;

import java.util.Comparator;
import java.util.Map;

public final class FieldComparator implements Comparator {
    /**
     * Picks the ordering; any value outside 0 to 10 falls to the codec ordering in the default
     * branch.
     */
    public final int kind;

    public FieldComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((EpisodeSeason) obj).season, ((EpisodeSeason) obj2).season);
            case 1:
                // Longest string first: for "abc" against "ab", compareValues(2, 3) is negative,
                // so "abc" sorts ahead.
                return ComparisonsKt.compareValues(((String) obj2).length(), ((String) obj).length());
            case 2:
                // Map entries are ordered by their ProgressEntry value's updatedAt, most recent
                // first.
                return ComparisonsKt.compareValues(((ProgressEntry) ((Map.Entry) obj2).getValue()).updatedAt, ((ProgressEntry) ((Map.Entry) obj).getValue()).updatedAt);
            case 3:
                // RecyclerView GapWorker's prefetch-task order (GapWorker.sTaskComparator):
                // tasks with a view come first, then immediate ones, then by the two weights.
                // GapWorker.Task is package-private (and recyclerview is not on the class path),
                // so its fields are read by name.
                Object left = obj;
                Object right = obj2;
                boolean z = taskField(left, "view") == null;
                boolean z2 = taskField(right, "view") == null;
                if (z != z2) {
                    // Reached only when the two differ, so z2 true means only the right task lacks
                    // a view, and -1 puts left first.
                    return z2 ? -1 : 1;
                }
                boolean z3 = (Boolean) taskField(left, "immediate");
                if (z3 != (Boolean) taskField(right, "immediate")) {
                    return z3 ? -1 : 1;
                }
                // Larger viewVelocity sorts first, then smaller distanceToItem. For example, a
                // velocity of 5 against 3 gives -2, so left comes first.
                int i = (Integer) taskField(right, "viewVelocity") - (Integer) taskField(left, "viewVelocity");
                return i != 0 ? i : (Integer) taskField(left, "distanceToItem") - (Integer) taskField(right, "distanceToItem");
            case 4:
                return ComparisonsKt.compareValues(((CategoryEntity) obj).sortOrder, ((CategoryEntity) obj2).sortOrder);
            case 5:
                return ComparisonsKt.compareValues(((VodDetail) obj2).releaseDate, ((VodDetail) obj).releaseDate);
            case 6:
                return ComparisonsKt.compareValues(((RecentEntity) obj2).viewedAt, ((RecentEntity) obj).viewedAt);
            case 7:
                return ComparisonsKt.compareValues(((RecentItem) obj2).viewedAt, ((RecentItem) obj).viewedAt);
            case 8:
                return ComparisonsKt.compareValues(((VodItem) obj).name, ((VodItem) obj2).name);
            case 9:
                return ComparisonsKt.compareValues(((EpgProgram) obj).startEpochSeconds, ((EpgProgram) obj2).startEpochSeconds);
            case 10:
                return ComparisonsKt.compareValues(((EpgProgram) obj).startEpochSeconds, ((EpgProgram) obj2).startEpochSeconds);
            default:
                // compareValues orders false before true, so swapping the operands puts
                // software-only codecs ahead of the others.
                return ComparisonsKt.compareValues(((MediaCodecInfo) obj2).softwareOnly, ((MediaCodecInfo) obj).softwareOnly);
        }
    }

    /** Reads a field of a GapWorker.Task by its declared name. */
    private static Object taskField(Object task, String name) {
        try {
            // getDeclaredField looks only at the runtime class, not its superclasses; a missing or
            // inaccessible field surfaces as IllegalArgumentException with the reflective cause
            // attached.
            java.lang.reflect.Field field = task.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(task);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a GapWorker.Task: " + task, e);
        }
    }
}
