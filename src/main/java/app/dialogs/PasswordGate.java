/*
 * Keeps a password prompt as Compose snapshot state. showConfirm either runs an action at once or
 * stores a (title, action) pair in pendingSheet, and Content draws a PinDialog whenever that pair
 * is set. Because pendingSheet is observable state, setting it makes a composed Content recompose
 * and show the dialog. The dialog receives a remembered dismiss callback built from the gate, and
 * a remembered submit callback built from the gate and the stored action.
 */
package app.dialogs;

import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Guards actions behind a password prompt that stays pending until it is confirmed or dismissed.
 */
public final class PasswordGate {

    /**
     * Passed negated to PinDialog as passwordHidden, so a gate created with false shows the dialog
     * with passwordHidden=true.
     */
    public final boolean enabled;

    public final Function0 alreadyUnlocked;
    public final Function3 verify;
    public final CoroutineScope unlockCoordinator;

    /**
     * Holds the Pair of the prompt title and its confirm action, or null while no prompt is
     * pending.
     */
    public final MutableState pendingSheet;

    /**
     * Error text for the dialog. It is reset to null each time showConfirm opens a new prompt.
     */
    public final MutableState message;

    public PasswordGate(
            boolean enabled,
            Function0 alreadyUnlocked,
            Function3 verify,
            CoroutineScope unlockCoordinator
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alreadyUnlocked, "alreadyUnlocked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verify, "verify");
        this.enabled = enabled;
        this.alreadyUnlocked = alreadyUnlocked;
        this.verify = verify;
        this.unlockCoordinator = unlockCoordinator;
        // With structural equality, writing a value equal to the current one does not invalidate
        // readers.
        SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        pendingSheet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
        message = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
    }

    /**
     * Runs the action at once when it is already unlocked and no prompt is forced;
     * otherwise shows the password prompt with the given title.
     */
    public final void showConfirm(Function0 onConfirm, String title, boolean requirePassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // requirePassword forces the prompt even when alreadyUnlocked returns true. A null return
        // from alreadyUnlocked fails this unboxing.
        if (requirePassword || !(Boolean) alreadyUnlocked.invoke()) {
            this.message.setValue(null);
            pendingSheet.setValue(new Pair(title, onConfirm));
        } else {
            onConfirm.invoke();
        }
    }

    /**
     * Renders the gate's password dialog, if one is pending.
     */
    public final void Content(int $changed, Composer composer) {
        int $dirty = $changed;
        composer.startRestartGroup(1855986296);
        // When the caller passes no change bits for this gate, they are computed here: 4 means the
        // instance changed and 2 means it is the same. Same and skipping lets the whole body be
        // skipped.
        if (($changed & 6) == 0) {
            $dirty |= composer.changedInstance(this) ? 4 : 2;
        }
        if (($dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Pair it = (Pair) pendingSheet.getValue();
            if (it != null) {
                String message = (String) it.getFirst();
                Function0 onConfirm = (Function0) it.getSecond();
                boolean passwordHidden = !enabled;
                String error = (String) this.message.getValue();
                composer.startReplaceGroup(1614724207);
                boolean changedThis = composer.changedInstance(this);
                Object dismiss = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The dismiss callback is rebuilt only when the gate instance changes or nothing
                // is cached yet.
                if (changedThis || dismiss == empty) {
                    dismiss = new PasswordGateDismiss(this);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1614725896);
                // The submit callback also depends on onConfirm, so a different pending action
                // replaces it.
                boolean changedSubmit = composer.changedInstance(this) | composer.changed(onConfirm);
                Object submit = composer.rememberedValue();
                if (changedSubmit || submit == empty) {
                    submit = new PasswordGateSubmit(this, onConfirm);
                    composer.updateRememberedValue(submit);
                }
                Function1 onSubmit = (Function1) submit;
                composer.endReplaceGroup();
                DialogsKt.PinDialog(message, passwordHidden, error, onDismiss, onSubmit, composer, 0);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda, so this scope can recompose on its own with the original
            // $changed.
            endRestartGroup.updateScope(new PasswordGateRestart($changed, this));
        }
    }
}
