package app.dialogs;

import M.b3_2;

import x.l0_2;

import app.theme.AccentColors;

/**
 * Four fixed button labels are keyed by variant: 0 "Got It", 1 "Cancel", 2 "Update now", and any
 * other value "Later".
 */
public final class DialogButtons implements F3.f_2 {

    public static final DialogButtons gotItButton = new DialogButtons(0);

    public static final DialogButtons cancelButton = new DialogButtons(1);

    public static final DialogButtons updateNowButton = new DialogButtons(2);

    public static final DialogButtons laterButton = new DialogButtons(3);
    public final int variant;

    public DialogButtons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object c(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                l0_2 TextButton = (l0_2) scopeObject;
                Q.q_2 composer = (Q.q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // This runs before the skip check, so the scope argument is passed to G3.k_2.e
                // even when drawing is skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Here the mask is 17, not 3. Drawing is skipped only when those bits equal 16 and
                // composer.G() returns true.
                if ((intValue & 17) != 16 || !composer.G()) {
                    // "Got It" and "Update now" pass P0.k_2.m and flags 196614, unlike "Cancel"
                    // and "Later".
                    b3_2.b("Got It", null, AccentColors.primaryColor(), 0L, null, P0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                l0_2 TextButton = (l0_2) scopeObject;
                Q.q_2 composer = (Q.q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.G()) {
                    b3_2.b("Cancel", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                l0_2 TextButton = (l0_2) scopeObject;
                Q.q_2 composer = (Q.q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.G()) {
                    b3_2.b("Update now", null, AccentColors.primaryColor(), 0L, null, P0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                l0_2 TextButton = (l0_2) scopeObject;
                Q.q_2 composer = (Q.q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.G()) {
                    b3_2.b("Later", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
