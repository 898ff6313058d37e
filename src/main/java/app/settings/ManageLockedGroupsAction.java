package app.settings;

import androidx.compose.runtime.MutableState;
import app.dialogs.PasswordGate;

/**
 * Settings > Parental > "Manage locked groups" (app.dialogs.DeferredCommandAction kind 8 in the
 * parental card): parental controls are part of the paid plan, so without it the notice state gets
 * "Parental Controls"; otherwise the password gate asks for the PIN (unless already unlocked this
 * session) and then the locked-groups sheet opens.
 */
public final class ManageLockedGroupsAction implements kotlin.jvm.functions.Function0 {
    public final PasswordGate passwordGate;
    public final MutableState unlockedState;
    public final MutableState noticeState;
    public final MutableState dialogState;

    public ManageLockedGroupsAction(PasswordGate passwordGate, MutableState unlockedState, MutableState noticeState, MutableState dialogState) {
        this.passwordGate = passwordGate;
        this.unlockedState = unlockedState;
        this.noticeState = noticeState;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(unlockedState.getValue())) {
            noticeState.setValue("Parental Controls");
            return kotlin.Unit.INSTANCE;
        }
        passwordGate.showConfirm(() -> {
            dialogState.setValue(DialogType.LockedGroups);
            return kotlin.Unit.INSTANCE;
        }, "Manage Locked Groups", false);
        return kotlin.Unit.INSTANCE;
    }
}
