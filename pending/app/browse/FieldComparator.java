package app.browse;

import kotlin.comparisons.ComparisonsKt;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import app.channel.RecentEntity;
import app.iptv.model.EpisodeSeason;
import app.iptv.model.EpgProgram;
import app.iptv.model.RecentItem;
import app.iptv.model.SeriesItem;
import app.iptv.model.VodItem;
import app.sorting.SortableItem;
import app.sync2.ProgressEntry;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator whose fields and element types depend on kind; elements of any other type for that
 * kind throw ClassCastException.
 */
public final class FieldComparator implements Comparator {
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
                // Here and in cases 2, 5, 6, 7 and default, obj2 goes first, so these run in the
                // opposite order to cases that pass obj first.
                return ComparisonsKt.compareValues(((String) obj2).length(), ((String) obj).length());
            case 2:
                return ComparisonsKt.compareValues(((ProgressEntry) ((Map.Entry) obj2).getValue()).updatedAt, ((ProgressEntry) ((Map.Entry) obj).getValue()).updatedAt);
            case 3:
                // Entries with a view come first, then flagged ones, then by the two weights
                androidx.recyclerview.widget.p_2 left = (androidx.recyclerview.widget.p_2) obj;
                androidx.recyclerview.widget.p_2 right = (androidx.recyclerview.widget.p_2) obj2;
                boolean z = left.d == null;
                boolean z2 = right.d == null;
                if (z != z2) {
                    return z2 ? -1 : 1;
                }
                boolean z3 = left.a;
                if (z3 != right.a) {
                    return z3 ? -1 : 1;
                }
                // Larger b sorts first, then smaller c. For example, b of 5 against 3 gives -2, so
                // left comes first.
                int i = right.b - left.b;
                return i != 0 ? i : left.c - right.c;
            case 4:
                return ComparisonsKt.compareValues(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
            case 5:
                return ComparisonsKt.compareValues(((SeriesItem) obj2).added, ((SeriesItem) obj).added);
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
            // Every kind not listed above, negatives included, compares by softwareOnly.
            default:
                return ComparisonsKt.compareValues(((MediaCodecInfo) obj2).softwareOnly, ((MediaCodecInfo) obj).softwareOnly);
        }
    }
}
