package app.dialogs;

import Q.p0_2;
import app.signin.DispatchStepA;

/**
 * Guards actions behind a password prompt that stays pending until it is confirmed or dismissed.
 */
public final class PasswordGate {

    /**
     * When false, the dialog is shown with its password field hidden.
     */
    public final boolean enabled;

    public final F3.a_2 alreadyUnlocked;
    public final F3.f_2 verify;
    public final Q3.A_2 unlockCoordinator;

    public final Q.h0_2 pendingSheet;

    public final Q.h0_2 message;

    public PasswordGate(
            boolean enabled,
            F3.a_2 alreadyUnlocked,
            F3.f_2 verify,
            V3.c_2 unlockCoordinator
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alreadyUnlocked, "alreadyUnlocked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verify, "verify");
        this.enabled = enabled;
        this.alreadyUnlocked = alreadyUnlocked;
        this.verify = verify;
        this.unlockCoordinator = unlockCoordinator;
        Q.T_2 policy = Q.T_2.n;
        // Both states start null: no pending prompt and no error message.
        pendingSheet = Q.d_2.Q(null, policy);
        message = Q.d_2.Q(null, policy);
    }

    /**
     * Runs the action at once when it is already unlocked and no prompt is forced;
     * otherwise shows the password prompt with the given title.
     */
    public final void showConfirm(F3.a_2 onConfirm, String title, boolean requirePassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // requirePassword forces the prompt even when alreadyUnlocked reports true; otherwise
        // onConfirm runs synchronously.
        if (requirePassword || !(Boolean) alreadyUnlocked.a()) {
            // Clears the previous error so a new prompt never opens showing an old message.
            this.message.setValue(null);
            pendingSheet.setValue(new s3.g_2(title, onConfirm));
        } else {
            onConfirm.a();
        }
    }

    /**
     * Renders the gate's password dialog, if one is pending.
     */
    public final void Content(int $changed, Q.q_2 composer) {
        int $dirty = $changed;
        composer.d0(1855986296);
        if (($changed & 6) == 0) {
            // Compose change bits: 4 marks this as changed and 2 as unchanged. The body is skipped
            // only when nothing changed and the composer allows skipping.
            $dirty |= composer.i(this) ? 4 : 2;
        }
        if (($dirty & 3) == 2 && composer.G()) {
            composer.V();
        } else {
            s3.g_2 it = (s3.g_2) pendingSheet.getValue();
            if (it != null) {
                String message = (String) it.i;
                F3.a_2 onConfirm = (F3.a_2) it.j;
                boolean passwordHidden = !enabled;
                String error = (String) this.message.getValue();
                composer.b0(1614724207);
                boolean changedThis = composer.i(this);
                Object dismiss = composer.Q();
                Q.T_2 empty = Q.m_2.a;
                // The dismiss callback is remembered and rebuilt only when this changes or the
                // slot is empty.
                if (changedThis || dismiss == empty) {
                    dismiss = new DeferredAction(0, this);
                    composer.l0(dismiss);
                }
                F3.a_2 onDismiss = (F3.a_2) dismiss;
                composer.r(false);
                composer.b0(1614725896);
                // The submit callback is rebuilt whenever either this or onConfirm changes, so it
                // never calls a stale action.
                boolean changedSubmit = composer.i(this) | composer.g(onConfirm);
                Object submit = composer.Q();
                if (changedSubmit || submit == empty) {
                    submit = new DeferredCallbackAction(this, 1, onConfirm);
                    composer.l0(submit);
                }
                F3.c_2 onSubmit = (F3.c_2) submit;
                composer.r(false);
                DialogsKt.showPinDialog(message, passwordHidden, error, onDismiss, onSubmit, composer, 0);
            }
        }
        p0_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // Registers the lambda that re-runs Content with the same $changed on recomposition.
            endRestartGroup.d = new DispatchStepA($changed, 1, this);
        }
    }
}
