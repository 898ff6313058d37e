/*
 * Puts category hiding and locking behind the parental-control state. The constructor used picks
 * the job, and invoke either posts a message into $message or asks the PasswordGate to confirm and
 * then run a CategoryAction. $unlocked is read when invoke runs, not when the toggle is built.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;
import app.iptv.model.Category;
import app.dialogs.PasswordGate;
import kotlin.Unit;

public final class CategoryLockToggle implements Function0 {
    public final int $kind;
    public final PasswordGate $passwordGate;
    public final androidx.compose.runtime.State $unlocked;
    public final androidx.compose.runtime.MutableState $message;
    public final PlaybackViewModel $viewModel;
    public final Category $category;

    /**
     * Hiding form: $kind is fixed at 0.
     */
    public CategoryLockToggle(PasswordGate passwordGate, androidx.compose.runtime.State unlocked, androidx.compose.runtime.MutableState message, PlaybackViewModel viewModel, Category category) {
        this.$kind = 0;
        this.$passwordGate = passwordGate;
        this.$unlocked = unlocked;
        this.$message = message;
        this.$viewModel = viewModel;
        this.$category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // While $unlocked reads false, no dialog opens and no action is built; only the
                // message text is set.
                if (!((Boolean) this.$unlocked.getValue()).booleanValue()) {
                    this.$message.setValue("Hiding categories");
                } else {
                    // Kind 1 makes the confirmed action hide the category.
                    CategoryAction hideAction = new CategoryAction(this.$viewModel, this.$category, 1);
                    this.$passwordGate.showConfirm(hideAction, "Hide Category", false);
                }
                return Unit.INSTANCE;
            default: {
                Category category = this.$category;
                // Locking needs the controls to be unlocked, unlocking does not
                if (!category.isLocked && !((Boolean) this.$unlocked.getValue()).booleanValue()) {
                    this.$message.setValue("Parental Controls");
                } else {
                    // Worked case: a locked category gets the title "Unlock Category", a kind 0
                    // CategoryAction, and true as the third showConfirm argument; an unlocked one
                    // gets "Lock Category" and false.
                    boolean locked = category.isLocked;
                    String title = locked ? "Unlock Category" : "Lock Category";
                    CategoryAction lockAction = new CategoryAction(this.$viewModel, category, 0);
                    this.$passwordGate.showConfirm(lockAction, title, locked);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Lock form: takes the category first and fixes $kind at 1.
     */
    public CategoryLockToggle(Category category, PasswordGate passwordGate, androidx.compose.runtime.State unlocked, androidx.compose.runtime.MutableState message, PlaybackViewModel viewModel) {
        this.$kind = 1;
        this.$category = category;
        this.$passwordGate = passwordGate;
        this.$unlocked = unlocked;
        this.$message = message;
        this.$viewModel = viewModel;
    }
}
