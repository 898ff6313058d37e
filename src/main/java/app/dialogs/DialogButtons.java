/*
 * Supplies the text labels for dialog TextButtons as Compose content lambdas that take a RowScope
 * receiver, a Composer and changed flags. Four shared instances cover "Got It", "Cancel", "Update
 * now" and "Later", each selected by its variant number. Every branch checks the receiver for
 * null, then either draws its label through ComposeInterop.Text or skips to the end of its group.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.theme.AccentColors;

/**
 * Implements Function3 so an instance can be passed where a three-argument content lambda is
 * expected, and its only state is the immutable variant.
 */
public final class DialogButtons implements Function3 {

    /**
     * Variant 0; the four constants carry variants 0 to 3 in declaration order.
     */
    public static final DialogButtons gotItButton = new DialogButtons(0);

    public static final DialogButtons cancelButton = new DialogButtons(1);

    public static final DialogButtons updateNowButton = new DialogButtons(2);

    public static final DialogButtons laterButton = new DialogButtons(3);
    public final int variant;

    public DialogButtons(int variant) {
        this.variant = variant;
    }

    /**
     * Casts the first argument to RowScope, the second to Composer and the third to Number, and
     * every case returns Unit.INSTANCE after drawing or skipping.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                // The scope is used only for the null check below and is never passed on to the
                // Text call.
                RowScope TextButton = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // This runs before the skip check, so the scope argument is passed to Intrinsics.checkNotNullParameter
                // even when drawing is skipped.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Here the mask is 17, not 3. Drawing is skipped only when those bits equal 16 and
                // composer.getSkipping() returns true.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // "Got It" and "Update now" pass FontWeight.Companion.getSemiBold() and flags 196614, unlike "Cancel"
                    // and "Later".
                    ComposeInterop.Text("Got It", null, AccentColors.primaryColor(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                RowScope TextButton = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Drawn in AccentColors.surfaceDark with the default font weight, the same
                    // style that "Later" uses.
                    ComposeInterop.Text("Cancel", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                RowScope TextButton = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Uses the same colour, weight and flags as "Got It" and differs only in the
                    // label.
                    ComposeInterop.Text("Update now", null, AccentColors.primaryColor(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every variant other than 0, 1 or 2 lands here and draws "Later", so an out-of-range
            // value never throws.
            default: {
                RowScope TextButton = (RowScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeInterop.Text("Later", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
