/*
 * Immutable value describing one text track choice, holding a label, its media3 TrackGroup, the
 * track's index in that group and whether it is selected; equals, hashCode and toString all use
 * those four fields, and a null label is rejected in the constructor.
 */
package app.playback2;

import androidx.media3.common.TrackGroup;

import kotlin.jvm.internal.Intrinsics;

public final class TextTrack {
    public final String label;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final boolean selected;

    public TextTrack(String label, TrackGroup trackGroup, int trackIndex, boolean selected) {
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
        if (!(obj instanceof TextTrack)) {
            return false;
        }
        TextTrack textTrack = (TextTrack) obj;
        return Intrinsics.areEqual(this.label, textTrack.label) && Intrinsics.areEqual(this.trackGroup, textTrack.trackGroup) && this.trackIndex == textTrack.trackIndex && this.selected == textTrack.selected;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 and Boolean-style 1231/1237 for selected: a label
        // hashing to 10, a null group, index 2 and selected true give ((310*31)+2)*31+1231 =
        // 299203.
        return (((((this.trackGroup == null ? 0 : this.trackGroup.hashCode()) + (this.label.hashCode() * 31)) * 31) + this.trackIndex) * 31) + (this.selected ? 1231 : 1237);
    }

    public final String toString() {
        return "TextTrack(label=" + this.label + ", mediaTrackGroup=" + this.trackGroup + ", trackIndex=" + this.trackIndex + ", selected=" + this.selected + ")";
    }
}
