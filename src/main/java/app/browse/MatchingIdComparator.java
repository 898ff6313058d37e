/*
 * Comparator over VodItem that places items whose streamId equals the given id ahead of the rest,
 * while all other pairs compare equal.
 */
package app.browse;

import kotlin.comparisons.ComparisonsKt;
import app.iptv.model.VodItem;

import java.util.Comparator;

public final class MatchingIdComparator implements Comparator {
    public final int $seriesId;

    public MatchingIdComparator(int seriesId) {
        this.$seriesId = seriesId;
    }

    // Items whose id equals the series id sort first.
    @Override
    public final int compare(Object first, Object second) {
        boolean secondMatches = ((VodItem) second).streamId == this.$seriesId;
        int firstId = ((VodItem) first).streamId;
        int seriesId = this.$seriesId;
        // The arguments are swapped: if the first matches and the second does not,
        // compareValues(false, true) gives -1, so the first sorts earlier.
        return ComparisonsKt.compareValues(secondMatches, firstId == seriesId);
    }
}
