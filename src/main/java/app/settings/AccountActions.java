package app.settings;

import app.theme.AccentColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for the Back icon and the Change password and
 * Delete account labels; {@link #kind} picks which one is drawn.
 */
public final class AccountActions implements Function2 {

    public static final AccountActions backAction = new AccountActions(0);
    public static final AccountActions changePasswordAction = new AccountActions(1);
    public static final AccountActions deleteAccountAction = new AccountActions(2);

    /**
     * 0 draws the Back icon and 1 draws Change password. Any other value, not just 2, falls
     * through to Delete account.
     */
    public final int kind;

    public AccountActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The arguments must be a androidx.compose.runtime.Composer and a Number, or the casts throw. composer.skipToGroupEnd()
                // replaces drawing only when changed & 3 equals 2 and composer.getSkipping() is true. For
                // example, changed 6 gives 2 and may skip, while changed 3 gives 3 and always
                // draws.
                if (((((java.lang.Number) changed).intValue() & 3) == 2 && composer.getSkipping()) == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AccentColors.surfaceLight, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 3) == 2 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Change password", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                boolean skip = (((java.lang.Number) changed).intValue() & 3) == 2 && composer.getSkipping();
                if (skip == true) {
                    composer.skipToGroupEnd();
                } else {
                    app.interop.ComposeInterop.Text("Delete account", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
