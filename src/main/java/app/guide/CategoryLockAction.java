/*
 * Handles a category menu choice in one of two ways: it posts a screen title to a message state,
 * or it opens a password-gated confirmation that runs a CategoryActions step. Which one happens
 * depends on the boolean that GuideScreens.readBooleanSource reads from the visibility state. For
 * the lock toggle, it also depends on whether the category is already locked.
 */
package app.guide;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.dialogs.PasswordGate;
import app.iptv.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor used fixes the mode. The MutableState-first constructor builds the hide action (0), and
 * the Category-first one builds the lock toggle (1).
 */
public final class CategoryLockAction implements Function0 {
    public final Category $category;
    public final GuideViewModel $context;
    public final MutableState $message;
    public final PasswordGate $dialogs;
    public final State $visibility;
    /**
     * Only 0 or 1 is ever set, by the constructors, so the switch's default branch is always the
     * lock toggle.
     */
    public final int $mode;

    @Override
    public final Object invoke() {
        switch ($mode) {
            case 0:
                // A false read only posts the title and opens no dialog; the hide confirmation
                // passes false as its third argument.
                if (!GuideScreens.readBooleanSource(this.$visibility)) {
                    this.$message.setValue("Category & Channel Management");
                } else {
                    CategoryActions action = new CategoryActions(this.$context, this.$category, 1);
                    this.$dialogs.showConfirm(action, "Hide Category", false);
                }
                return Unit.INSTANCE;
            default:
                // A locked category always reaches the confirmation, so unlocking never depends on
                // the visibility read.
                if (!this.$category.isLocked && !GuideScreens.readBooleanSource(this.$visibility)) {
                    this.$message.setValue("Parental Controls");
                } else {
                    // Example: a locked category gets the title "Unlock Category" and true, while
                    // an unlocked one with a true read gets "Lock Category" and false.
                    this.$dialogs.showConfirm(new CategoryActions(this.$context, this.$category, 0), this.$category.isLocked ? "Unlock Category" : "Lock Category", this.$category.isLocked);
                }
                return Unit.INSTANCE;
        }
    }

    public CategoryLockAction(PasswordGate dialogs, State visibility, MutableState message, GuideViewModel context, Category category) {
        this.$mode = 0;
        this.$dialogs = dialogs;
        this.$visibility = visibility;
        this.$message = message;
        this.$context = context;
        this.$category = category;
    }

    public CategoryLockAction(Category category, PasswordGate dialogs, State visibility, MutableState message, GuideViewModel context) {
        this.$mode = 1;
        this.$category = category;
        this.$dialogs = dialogs;
        this.$visibility = visibility;
        this.$message = message;
        this.$context = context;
    }
}
