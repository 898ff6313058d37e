/*
 * Clears the error log in two steps: under the DiagnosticLog object's lock it removes the
 * "entries" key from the "diagnostic_log" preferences, then it sets the captured screen state to
 * an empty list so the visible log matches storage.
 */
package app.diagnostics;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.settings.SettingsScreensKt;

import java.util.List;

/**
 * Settings > Error log > "Clear error log" (ActionDispatcher kind 19 before the split): the stored
 * entries are removed, then the list on screen is emptied.
 */
public final class ClearDiagnosticLogAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public ClearDiagnosticLogAction(Context target, MutableState arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        final Context $context = (Context) target;
        final MutableState $entries = (MutableState) arg;
        final DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        // Holding the DiagnosticLog instance's monitor keeps this removal from interleaving with
        // other code that synchronizes on the same object.
        synchronized (diagnosticLog) {
            final Context context = $context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // apply() writes to disk asynchronously, but the in-memory preferences lose the key at
            // once, so a read straight after sees no entries.
            context.getSharedPreferences("diagnostic_log", 0).edit().remove("entries").apply();
        }
        final java.util.List emptyEntries = kotlin.collections.CollectionsKt.emptyList();
        final MutableState it2 = $entries;
        final List streamFormats = SettingsScreensKt.STREAM_FORMATS;
        // The screen state is replaced only after storage is cleared and outside the lock;
        // anything reading it redraws with an empty list.
        it2.setValue(emptyEntries);
        return kotlin.Unit.INSTANCE;
    }
}
