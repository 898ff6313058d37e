/*
 * Draws five settings rows in a fixed order: What's new, Error log, Reset app, Delete account and
 * Log out. Each of the first four gets a StateResetAction bound to the shared dialog state with
 * its own id, kept in a remembered slot. Log out gets a LogOutAction built from the view model and
 * the logged-out callback. Each callback sits in its own replace group, so the slot it reads
 * belongs to that row alone.
 */
package app.settings;

import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;

/**
 * Settings > Help and account actions: What's new, Error log, Reset app, Delete account, Log out (SignInContent kind 5, its default branch, before the split).
 */
public final class HelpCardContent implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public HelpCardContent(Object viewModel, Object onLoggedOut, Object dialogState) {
        this.first = viewModel;
        this.second = onLoggedOut;
        this.third = dialogState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
            // Settings list. first is the LiveTvViewModel, second the logged-out callback, third
            // the dialog state.
        {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
            // When the low two changed bits are exactly 2 and the composer allows skipping, none
            // of the five rows is emitted on this pass. Any other bit pattern draws them all
            // again.
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Each start/endReplaceGroup pair has its own fixed key, so the rememberedValue
                // read inside it returns the slot that was stored for that same row on the
                // previous pass.
                composer.startReplaceGroup(1645736912);
                Object onWhatsNew = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) third;
                // These four StateResetAction callbacks (ids 4 to 7) are built only when
                // their slot is empty. A later, different dialogState does not replace
                // them.
                if (onWhatsNew == empty) {
                    onWhatsNew = new StateResetAction(dialogState, 4);
                    composer.updateRememberedValue(onWhatsNew);
                }
                kotlin.jvm.functions.Function0 whatsNewAction = (kotlin.jvm.functions.Function0) onWhatsNew;
                composer.endReplaceGroup();
                // What's new shows the literal subtitle v1.0.23, which is not computed from any
                // value here.
                SettingsScreensKt.NavigationRow("What's new", "v1.0.23", false, false, whatsNewAction, composer, 24582, 12);
                composer.startReplaceGroup(1645739152);
                Object onErrorLog = composer.rememberedValue();
                if (onErrorLog == empty) {
                    onErrorLog = new StateResetAction(dialogState, 5);
                    composer.updateRememberedValue(onErrorLog);
                }
                kotlin.jvm.functions.Function0 errorLogAction = (kotlin.jvm.functions.Function0) onErrorLog;
                composer.endReplaceGroup();
                SettingsScreensKt.NavigationRow("Error log", "View", false, false, errorLogAction, composer, 24630, 12);
                composer.startReplaceGroup(1645741613);
                Object onReset = composer.rememberedValue();
                if (onReset == empty) {
                    onReset = new StateResetAction(dialogState, 6);
                    composer.updateRememberedValue(onReset);
                }
                kotlin.jvm.functions.Function0 resetAction = (kotlin.jvm.functions.Function0) onReset;
                composer.endReplaceGroup();
                // Reset app, Delete account and Log out pass null as the subtitle and true as the
                // third argument, unlike the first two rows, and use 10 rather than 12 as the last
                // int.
                SettingsScreensKt.NavigationRow("Reset app", null, true, false, resetAction, composer, 24966, 10);
                composer.startReplaceGroup(1645744142);
                Object onDelete = composer.rememberedValue();
                if (onDelete == empty) {
                    onDelete = new StateResetAction(dialogState, 7);
                    composer.updateRememberedValue(onDelete);
                }
                kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) onDelete;
                composer.endReplaceGroup();
                SettingsScreensKt.NavigationRow("Delete account", null, true, false, deleteAction, composer, 24966, 10);
                composer.startReplaceGroup(1645746477);
                LiveTvViewModel viewModel = (LiveTvViewModel) first;
                // Unlike the four reset rows, Log out's callback is rebuilt when the view model
                // instance or the callback changes, so a new one replaces the stored LogOutAction.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                kotlin.jvm.functions.Function0 onLoggedOut = (kotlin.jvm.functions.Function0) this.second;
                // Bitwise | so g(onLoggedOut) runs even when i(viewModel) already reported
                // a change.
                boolean invalid = viewModelChanged | composer.changed(onLoggedOut);
                Object onLogOut = composer.rememberedValue();
                if (invalid || onLogOut == empty) {
                    onLogOut = new LogOutAction(viewModel, onLoggedOut);
                    composer.updateRememberedValue(onLogOut);
                }
                kotlin.jvm.functions.Function0 logOutAction = (kotlin.jvm.functions.Function0) onLogOut;
                composer.endReplaceGroup();
                SettingsScreensKt.NavigationRow("Log out", null, true, false, logOutAction, composer, 390, 10);
            }
            // Returns Unit whether the rows were skipped or drawn.
            return kotlin.Unit.INSTANCE;
        }
    }
}
