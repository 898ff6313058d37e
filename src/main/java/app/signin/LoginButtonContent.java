/*
 * Provides the label content for five sign-in text buttons as RowScope lambdas; one class serves
 * all five, with the index choosing the text and colour. LoginComposables wraps the static
 * instances as composable lambdas. Each invoke receives the RowScope, the Composer and the change
 * bits. It then either emits one Text call or skips the group when nothing requires redrawing.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.Composer;

import app.theme.AccentColors;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

public 
final class LoginButtonContent implements Function3 {
    /**
     * The index values do not follow declaration order: backToSignIn is 0 and useEmailPassword is
     * 3. The field name, not its position, shows which case runs.
     */
    public static final LoginButtonContent useEmailPassword = new LoginButtonContent(3);
    public static final LoginButtonContent signInWithCode = new LoginButtonContent(1);
    public static final LoginButtonContent back = new LoginButtonContent(2);
    public static final LoginButtonContent cancel= new LoginButtonContent(4);
    public static final LoginButtonContent backToSignIn= new LoginButtonContent(0);

    public final int index;

    public LoginButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                RowScope TextButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the Compose change mask, boxed as a Number.
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Text is emitted unless bits 0 and 4 of the mask read exactly 16 and the composer
                // allows skipping. For example, mask 16 with skipping allowed skips the group,
                // while mask 17, or a composer that cannot skip, draws the label.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The three primary-coloured labels pass 6 as the change value. Back and
                    // Cancel use the fixed dividerColor and pass 390. All five pass the same
                    // trailing defaults mask.
                    app.interop.ComposeInterop.Text("Back to sign in", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    // Skipping must call skipToGroupEnd so the composer moves past this group's
                    // stored slots and keeps the earlier output.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;


            case 1:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    app.interop.ComposeInterop.Text("Sign in with a 6-digit code instead", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;


            case 2:
                RowScope TextButton3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    app.interop.ComposeInterop.Text("Back", null, AccentColors.dividerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 390, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;


            case 3:
                RowScope TextButton4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    app.interop.ComposeInterop.Text("Use e-mail and password instead", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            // Handles index 4 (cancel) and any other value; all of them render Cancel.
            default:
                RowScope TextButton5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    app.interop.ComposeInterop.Text("Cancel", null, AccentColors.dividerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

        }
    }
}
