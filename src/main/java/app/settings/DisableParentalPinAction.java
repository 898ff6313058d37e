package app.settings;

import app.dialogs.PasswordGate;
import app.settings.LiveTvActions;
import app.settings.LiveTvViewModel;

/**
 * Settings > Parental: "Disable Parental PIN" asks the password gate to confirm, then LiveTvActions kind 0 clears the PIN (ActionDispatcher kind 20 before the split).
 */
public final class DisableParentalPinAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public DisableParentalPinAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
            {
        final PasswordGate $this$requireGate = (PasswordGate) target;
        final LiveTvViewModel $vm = (LiveTvViewModel) arg;
        // LiveTvActions kind 0 is handed to showConfirm rather than run here.
        $this$requireGate.showConfirm(new LiveTvActions($vm, 0), "Disable Parental PIN", true);
        return kotlin.Unit.INSTANCE;
            }
    }
}
