/*
 * Adapts an Android View to Compose's HapticFeedback; performHaptic passes only the constants 0
 * and 9 to the view and ignores all others.
 */
package ui;

import android.view.View;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticFeedbackHelper implements HapticFeedback {
    public final View view;

    public HapticFeedbackHelper(View view) {
        this.view = view;
    }

    public final void performHaptic(int i) {
        if (i == 0 || i == 9) {
            view.performHapticFeedback(i == 0 ? 0 : 9);
        }
    }
}
