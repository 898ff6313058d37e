package app.settings;

import app.settings.SettingsScreensKt;
import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * The Delete button of the delete-account dialog: hands the typed password to the dialog's submit callback (ActionDispatcher kind 18 before the split).
 */
public final class DeleteAccountConfirmAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public DeleteAccountConfirmAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
            {
        final kotlin.jvm.functions.Function1 onStreamFormatChange = (kotlin.jvm.functions.Function1) target;
        final List streamFormats = SettingsScreensKt.STREAM_FORMATS;
        final MutableState it = (MutableState) arg;
        onStreamFormatChange.invoke(it.getValue());
        return kotlin.Unit.INSTANCE;
            }

            // Kind 19 (clearing the error log) is app.diagnostics.ClearDiagnosticLogAction.
    }
}
