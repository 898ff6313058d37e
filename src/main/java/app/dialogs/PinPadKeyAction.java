/*
 * Handles one digit key press on the PIN pad, working on shared MutableState: the entry text,
 * whether the pad is in its confirm step, the first code entered, and a mismatch flag. A press
 * while the entry is under four characters gives haptic feedback and appends the digit. Reaching
 * four either hands the code straight to onComplete or, when enabled, runs a two-entry check that
 * resets everything and raises the mismatch flag if the entries differ.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

/**
 * A PIN pad digit key (cut from ReminderActions kind 0): appends the digit and, at four digits,
 * completes the entry (twice, compared, when confirming).
 */
public final class PinPadKeyAction implements kotlin.jvm.functions.Function0 {
    /**
     * The digit text this key appends.
     */
    public final Object viewModel;
    public final MutableState input;
    /**
     * The HapticFeedback fired on each accepted press.
     */
    public final Object program;
    /**
     * The Function1 that receives the finished four-character code.
     */
    public final Object target;
    /**
     * Holds the code from the first round of a two-entry check.
     */
    public final Object pending;
    /**
     * Set true after a failed second entry and false after a first entry.
     */
    public final Object feedback;

    /**
     * When true, a code must be typed twice and match before onComplete runs; when false, one
     * entry completes it.
     */
    public final boolean enabled;
    /**
     * True while the pad waits for the second entry.
     */
    public final Object reminderSet;
    public PinPadKeyAction(String digit,
                    HapticFeedback haptics,
                    MutableState input, boolean enabled, Function1 onComplete, MutableState confirming, MutableState firstCode, MutableState mismatch) {
        super();
        this.enabled = enabled;
        this.viewModel = digit;
        this.program = haptics;
        this.input = input;
        this.target = onComplete;
        this.reminderSet = confirming;
        this.pending = firstCode;
        this.feedback = mismatch;
    }

    @Override
    public final Object invoke() {
        Unit unit = kotlin.Unit.INSTANCE;
        Object feedback = this.feedback;
        Object pending = this.pending;
        MutableState input = this.input;
        Object target = this.target;
        Object reminderSet = this.reminderSet;
        Object program = this.program;
        Object viewModel = this.viewModel;
        boolean enabled = this.enabled;
        {
                // PIN pad digit: when confirming, the four digits must be entered twice
                Shape keyShape = DialogsKt.dialogShape;
                // Presses at four characters or more are ignored, so the entry never grows past
                // four digits.
                if (((String) input.getValue()).length() < 4) {
                    ComposeInterop.performHapticFeedback((HapticFeedback) (HapticFeedback) program, 9);
                    input.setValue((String) input.getValue() + (String) viewModel);
                    if (((String) input.getValue()).length() == 4) {
                        String value = (String) input.getValue();
                        Function1 onComplete = (Function1) target;
                        // Without the check, the code goes out and the entry clears for the next
                        // attempt.
                        if (!enabled) {
                            onComplete.invoke(value);
                            input.setValue("");
                        } else {
                            MutableState confirmingState = (MutableState) reminderSet;
                            boolean confirming = (Boolean) confirmingState.getValue();
                            MutableState firstCodeState = (MutableState) pending;
                            MutableState mismatchState = (MutableState) feedback;
                            Boolean mismatch;
                            // First round: the code is kept, the pad clears and switches to the
                            // confirm step, and any earlier mismatch flag drops.
                            if (!confirming) {
                                firstCodeState.setValue(value);
                                input.setValue("");
                                confirmingState.setValue(Boolean.TRUE);
                                mismatch = Boolean.FALSE;
                            } else {
                                // Matching second entry, e.g. "1234" then "1234": onComplete gets
                                // the code and the method returns at once, leaving the entry text,
                                // first code and confirm flag unchanged.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(value, (String) firstCodeState.getValue())) {
                                    onComplete.invoke(value);
                                    return unit;
                                }
                                // A differing second entry, e.g. "1234" then "1243", restarts from
                                // the first round with the mismatch flag set.
                                firstCodeState.setValue("");
                                input.setValue("");
                                confirmingState.setValue(Boolean.FALSE);
                                mismatch = Boolean.TRUE;
                            }
                            mismatchState.setValue(mismatch);
                        }
                    }
                }
                return unit;
            }
    }
}
