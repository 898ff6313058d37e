package app.diagnostics;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the error-log bottom sheet (ColumnScope): the list built by DiagnosticLogList over the
 * entries the sheet read when it opened. Kind 1 is the only kind the sheet creates.
 */
public final class DiagnosticLogContent implements Function3 {
    public final SimpleDateFormat format;
    public final Context context;
    public final MutableState entries;
    public final int kind;

    public DiagnosticLogContent(SimpleDateFormat format, Context context, MutableState entries, int kind) {
        this.format = format;
        this.context = context;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DiagnosticLogListKt.DiagnosticLogList(this.format, this.context, this.entries, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
