/*
 * Wraps one possibly-null Alternate, and equality, hash and string form all delegate to it, so two
 * instances compare by their wrapped value.
 */
package app.playback2;

public final class CantPlay implements PlaybackFailure {
    public final Alternate alternate;

    public CantPlay(Alternate alternate) {
        this.alternate = alternate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CantPlay) && kotlin.jvm.internal.Intrinsics.areEqual(this.alternate, ((CantPlay) obj).alternate);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Alternate alternate = this.alternate;
        // A null alternate hashes to 0, which agrees with equals treating two null-wrapping
        // instances as equal.
        if (alternate == null) {
            return 0;
        }
        return alternate.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CantPlay(alternate=" + this.alternate + ')';
    }
}
