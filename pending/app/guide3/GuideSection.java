package app.guide3;

import F3.Function0;
import F3.Function2;
import app.common.BackoffCalculator;
import app.tvguide.ui.GuideComposablesKt;
import s3.Unit;

/**
 * type 0 redraws PreviewActionButton and any other value redraws IconLabelButton. Both get the
 * same icon, title and click handler.
 */
public final class GuideSection implements Function2 {
    public final int $flags;
    public final Function0 $onClick;
    public final String $title;
    public final int $type;
    public final p0.e_2 $icon;

    public GuideSection(p0.e_2 icon, String title, Function0 onClick, int flags, int type) {
        this.$type = type;
        this.$icon = icon;
        this.$title = title;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        switch (this.$type) {
            case 0:
                Q.q_2 composer = (Q.q_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags, with the lowest bit set, replace the changed argument.
                changed = Q.d_2.e0(this.$flags | 1);
                GuideComposablesKt.PreviewActionButton(this.$icon, this.$title, this.$onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                Q.q_2 composer2 = (Q.q_2) composerArg;
                ((Integer) changedArg).intValue();
                changed = Q.d_2.e0(this.$flags | 1);
                BackoffCalculator.IconLabelButton(this.$icon, this.$title, this.$onClick, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
