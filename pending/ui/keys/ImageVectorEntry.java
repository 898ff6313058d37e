/*
 * Pair of an ImageVector and an int of configFlags, both final, with value equality, so two
 * entries built from the same vector and flags compare and hash alike.
 */
package ui.keys;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageVectorEntry)) {
            return false;
        }
        object = (ImageVectorEntry)object;
        if (!Intrinsics.areEqual(this.imageVector, ((ImageVectorEntry)object).imageVector)) {
            return false;
        }
        // Vectors are compared through Intrinsics.areEqual, which treats two nulls as equal, and
        // the flags must also match.
        return this.configFlags == ((ImageVectorEntry)object).configFlags;
    }

    @Override
    public final int hashCode() {
        // Combines hashes as h*31+configFlags, e.g. a vector hash of 10 and flags 3 give 313; int
        // overflow wraps.
        return this.imageVector.hashCode() * 31 + this.configFlags;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags=").append(this.configFlags).append(')').toString();
    }
}
