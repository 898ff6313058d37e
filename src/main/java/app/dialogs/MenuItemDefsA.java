package app.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared, once-created composable wrappers of the dialogs in DialogsKt (the compiler's
 * ComposableSingletons for that file). NoticeDialog is the premium notice: lock icon, "Premium
 * Feature" title and a "Got It" button; the update prompt's buttons read "Update now" and "Later";
 * the PIN pad's dismiss button reads "Cancel". The integers are fixed composition keys.
 */
public abstract class MenuItemDefsA {
    public static final ComposableLambda icon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1410318470, false, SettingsContent.lockLambda);
    public static final ComposableLambda title = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1291544761, false, SettingsContent.premiumLambda);
    public static final ComposableLambda buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1130912562, false, DialogButtons.gotItButton);
    public static final ComposableLambda dismissButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2007452511, false, DialogButtons.cancelButton);
    public static final ComposableLambda firstButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(862170113, false, DialogButtons.updateNowButton);
    public static final ComposableLambda secondButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1734283546, false, DialogButtons.laterButton);
}
