package app.playback;

import app.components.SectionsKt;
import app.ui.ScreensKt;

public final class FlagUpdater implements F3.e_2 {
    public final int variant;
    public final boolean flag;
    public final int changed;

    public FlagUpdater(boolean flag, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        // Variants 0 and 1 behave identically, both rendering CategoryScreen; only other values
        // render FlagSection.
        switch (this.variant) {
            case 0:
                Q.q_2 composer = (Q.q_2) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit of changed is always set before it is passed through Q.d_2.e0.
                ScreensKt.CategoryScreen(Q.d_2.e0(this.changed | 1), composer, this.flag);
                return kotlin.Unit.INSTANCE;
            case 1:
                Q.q_2 screenComposer = (Q.q_2) composerArg;
                ((Integer) changedArg).intValue();
                ScreensKt.CategoryScreen(Q.d_2.e0(this.changed | 1), screenComposer, this.flag);
                return kotlin.Unit.INSTANCE;
            default:
                Q.q_2 sectionComposer = (Q.q_2) composerArg;
                ((Integer) changedArg).intValue();
                SectionsKt.FlagSection(Q.d_2.e0(this.changed | 1), sectionComposer, this.flag);
                return kotlin.Unit.INSTANCE;
        }
    }
}
