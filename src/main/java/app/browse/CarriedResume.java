/*
 * Value holder pairing a list of movie ids with a list of episodes, with equality and hashing over
 * both lists.
 */
package app.browse;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class CarriedResume {
    public final List movieIds;
    public final List episodes;

    public CarriedResume(ArrayList movieIds, ArrayList episodes) {
        this.movieIds = movieIds;
        this.episodes = episodes;
    }

    /**
     * The same instance is equal at once; otherwise both lists must match by null-tolerant
     * equality, movie ids first.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CarriedResume)) {
                return false;
            }
            CarriedResume carriedResume = (CarriedResume) other;
            if (!Intrinsics.areEqual(this.movieIds, carriedResume.movieIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episodes, carriedResume.episodes)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Movie ids are weighted by 31; two empty ArrayLists, each hashing to 1, give 1 + 1 * 31 =
        // 32.
        return this.episodes.hashCode() + (this.movieIds.hashCode() * 31);
    }

    public final String toString() {
        return "CarriedResume(movieIds=" + this.movieIds + ", episodes=" + this.episodes + ")";
    }
}
