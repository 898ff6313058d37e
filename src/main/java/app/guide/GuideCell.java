/*
 * Holds one guide cell as a value compared on all four fields: an optional programme, its start
 * and end minutes, and a required title.
 */
package app.guide;

import app.iptv.model.EpgProgram;

import kotlin.jvm.internal.Intrinsics;

public final class GuideCell {

    /**
     * May be null. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final EpgProgram program;

    public final int startMin;

    public final int endMin;

    public final String title;

    public GuideCell(EpgProgram epgProgram, int startMin, int endMin, String title) {
        // A null title is rejected up front, which hashCode relies on.
        Intrinsics.checkNotNullParameter(title, "title");
        this.program = epgProgram;
        this.startMin = startMin;
        this.endMin = endMin;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideCell)) {
            return false;
        }
        GuideCell guideCell = (GuideCell) obj;
        if (!Intrinsics.areEqual(this.program, guideCell.program)) {
            return false;
        }
        if (this.startMin != guideCell.startMin) {
            return false;
        }
        if (this.endMin == guideCell.endMin && Intrinsics.areEqual(this.title, guideCell.title)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EpgProgram epgProgram = this.program;
        // Folds the fields left to right with 31. For example, a null program with start 60 and
        // end 90 gives ((0*31+60)*31+90)*31 = 60450, before the title hash is added.
        int result = (((epgProgram == null ? 0 : epgProgram.hashCode()) * 31 + this.startMin) * 31 + this.endMin) * 31;
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints with the prefix "Cell", not the class name.
        return "Cell(program=" + this.program + ", startMin=" + this.startMin + ", endMin=" + this.endMin + ", title=" + this.title + ")";
    }
}
