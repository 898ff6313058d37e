/*
 * Immutable value describing one audio choice: a display label, the media3 TrackGroup it belongs
 * to, the track's index inside that group and whether it is currently selected. Equality, hashing
 * and string form use all four fields, so two instances that differ only in selection state are
 * unequal.
 */
package app.playback2;

import androidx.media3.common.TrackGroup;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrack {
    public final String label;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final boolean selected;

    public AudioTrack(String label, TrackGroup trackGroup, int trackIndex, boolean selected) {
        // A null label throws here, which is why hashCode can call label.hashCode() without a
        // check while trackGroup may still be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrack)) {
            return false;
        }
        AudioTrack audioTrack = (AudioTrack) obj;
        return Intrinsics.areEqual(this.label, audioTrack.label) && Intrinsics.areEqual(this.trackGroup, audioTrack.trackGroup) && this.trackIndex == audioTrack.trackIndex && this.selected == audioTrack.selected;
    }

    public final int hashCode() {
        return (((((this.trackGroup == null ? 0 : this.trackGroup.hashCode()) + (this.label.hashCode() * 31)) * 31) + this.trackIndex) * 31) + (this.selected ? 1231 : 1237);
    }

    public final String toString() {
        return "AudioTrack(label=" + this.label + ", mediaTrackGroup=" + this.trackGroup + ", trackIndex=" + this.trackIndex + ", selected=" + this.selected + ")";
    }
}
