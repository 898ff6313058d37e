/*
 * A no-argument callback that writes one value into a MutableState chosen at construction; kind
 * picks the value. Kind 1 closes dialogs with DialogType.None. Kinds 2–8 open Pin, LockedGroups,
 * WhatsNew, ErrorLog, Reset, Delete and Password in that order. Kind 9 stores false and kind 10
 * flips the stored Boolean. Kind 0, kinds 11–16 and every other kind clear the state to null.
 */
package app.settings;

import java.util.List;

public final class StateResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The state's value type must suit the kind: kinds 1–8 store DialogType and kind 10 reads a
     * Boolean.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateResetAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                state.setValue(null);
                return unit;
            }
            case 1: {
                state.setValue(DialogType.None);
                return unit;
            }
            case 2: {
                DialogType dialog = DialogType.Pin;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 3: {
                DialogType dialog = DialogType.LockedGroups;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 4: {
                DialogType dialog = DialogType.WhatsNew;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 5: {
                DialogType dialog = DialogType.ErrorLog;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 6: {
                DialogType dialog = DialogType.Reset;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 7: {
                DialogType dialog = DialogType.Delete;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 8: {
                DialogType dialog = DialogType.Password;
                List entries = SettingsScreensKt.STREAM_FORMATS;
                state.setValue(dialog);
                return unit;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                // The state must already hold a non-null Boolean: null fails on unboxing and any
                // other type fails the cast. Example: true becomes false.
                Boolean valueOf = !(Boolean) state.getValue();
                state.setValue(valueOf);
                return unit;
            }
            case 11: {
                state.setValue(null);
                return unit;
            }
            case 12: {
                state.setValue(null);
                return unit;
            }
            case 13: {
                state.setValue(null);
                return unit;
            }
            case 14: {
                state.setValue(null);
                return unit;
            }
            case 15: {
                state.setValue(null);
                return unit;
            }
            case 16: {
                state.setValue(null);
                return unit;
            }
            default: {
                // Kinds outside 0–16, negatives included, also clear the state to null.
                state.setValue(null);
                return unit;
            }
        }
    }
}
