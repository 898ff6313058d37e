/*
 * Turns text edits from sign-in fields into LoginViewModel state changes, chosen by kind. Kinds 0
 * to 4 wrap the new string in a StateUpdateAction with a kind-specific number and hand it to
 * owner.updateState. Any other kind reshapes the string into colon-separated hex pairs and writes
 * it straight into owner.mutableState as a text field value with the caret at the end. Each call
 * returns kotlin.Unit.INSTANCE.
 */
package app.signin;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Locale;

public final class CodeFormatter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LoginViewModel owner;

    public CodeFormatter(LoginViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object raw) {
        // The kind maps to the StateUpdateAction number as 0 to 6, 1 to 7, 2 to 5, 3 to 4 and 4 to
        // 8. Any other kind falls out of the switch into the formatting below.
        switch (kind) {
            case 0: {
                return updateFieldKind6(raw);
            }

            case 1: {
                return updateFieldKind7(raw);
            }

            case 2: {
                return updateFieldKind5(raw);
            }

            case 3: {
                return updateFieldKind4(raw);
            }

            case 4: {
                return updateFieldKind8(raw);
            }

            default: {

            }
        }

        // Keeps hex digits only, takes the first 12 and joins them in pairs with ':'.
        final String raw2 = (String) raw;
        // A null value throws here, before any state is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw2, "v");
        final String $this$uppercase$iv = raw2;
        // Uppercasing with Locale.ROOT lets lowercase a to f pass the filter below without
        // depending on the device locale.
        final Locale locale = Locale.ROOT;
        final String upperAlpha = $this$uppercase$iv.toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperAlpha, "toUpperCase(...)");
        final StringBuilder $this$filterTo$iv$iv = new StringBuilder();
        final String $this$filter$iv = upperAlpha;
        for (int i = 0; i < $this$filter$iv.length(); i++) {
            final char element$iv$iv = $this$filter$iv.charAt(i);
            // For example, "ab-12 cd 34 ef 56 78" becomes "AB12CD34EF5678" here, take(12) cuts it
            // to "AB12CD34EF56", and the chunking gives "AB:12:CD:34:EF:56".
            if (Character.isDigit(element$iv$iv) || ('A' <= element$iv$iv && element$iv$iv < 'G')) {
                $this$filterTo$iv$iv.append(element$iv$iv);
            }
        }
        final String planeCode = $this$filterTo$iv$iv.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(planeCode, "toString(...)");
        final String code = kotlin.text.StringsKt.take(planeCode, 12);
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(2, 2);
        final String $this$chunked$iv = code;
        final int chunkSize$iv = 2;
        final int size$iv$iv = code.length();
        // Rounds size/2 up, so 5 characters reserve 3 chunks.
        final int capacity$iv$iv = size$iv$iv / 2 + (size$iv$iv % 2 == 0 ? 0 : 1);
        final ArrayList dst$iv$iv = new ArrayList(capacity$iv$iv);
        final String $this$windowedSequence$iv$iv = $this$chunked$iv;
        final int step$iv$iv = chunkSize$iv;
        final int size$iv$iv2 = 0;
        for (int i2 = size$iv$iv2; i2 >= 0 && i2 < size$iv$iv; i2 += step$iv$iv) {
            final int start = i2;
            final int thisChunkSize$iv = 2;
            // Guards against int overflow of start + 2 by falling back to the full length.
            int coerceAtMost$iv$iv$iv = start + thisChunkSize$iv;
            if (coerceAtMost$iv$iv$iv < 0) {
                coerceAtMost$iv$iv$iv = size$iv$iv;
            }
            final int end$iv = coerceAtMost$iv$iv$iv;
            // A trailing odd character forms a one-character chunk, so "ABC" ends as "AB:C". An
            // empty input yields no chunks and an empty string.
            dst$iv$iv.add(start + thisChunkSize$iv <= size$iv$iv ? $this$windowedSequence$iv$iv.subSequence(start, end$iv).toString() : $this$windowedSequence$iv$iv.subSequence(start, size$iv$iv).toString());
        }
        // A limit of -1 joins every chunk with no truncation marker.
        final String formatted = kotlin.collections.CollectionsKt.joinToString(dst$iv$iv, ":", "", "", -1, "...", null);
        final MutableStateFlow $this$update$iv = owner.mutableState;
        final LoginUiState it = (LoginUiState) $this$update$iv.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$update");
        // A collapsed selection at the end of the formatted text keeps the caret after the last
        // character, even when characters were dropped.
        final int selection = formatted.length();
        // copy$default keeps the other LoginUiState fields from the current value and replaces
        // only the text field value. This path does not go through owner.updateState.
        $this$update$iv.setValue(LoginUiState.copy$default(it, null, null, null, null, null, null, app.interop.ComposeInterop.textFieldValue(formatted, androidx.compose.ui.text.TextRangeKt.TextRange(selection, selection)), false, null, 0x1bf));
        return kotlin.Unit.INSTANCE;
    }

    private Object updateFieldKind6(final Object raw) {
        final String raw2 = (String) raw;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw2, "v");
        owner.updateState(new StateUpdateAction(raw2, 6));
        return kotlin.Unit.INSTANCE;
    }

    private Object updateFieldKind7(final Object raw) {
        final String raw2 = (String) raw;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw2, "v");
        owner.updateState(new StateUpdateAction(raw2, 7));
        return kotlin.Unit.INSTANCE;
    }

    private Object updateFieldKind5(final Object raw) {
        final String raw2 = (String) raw;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw2, "v");
        owner.updateState(new StateUpdateAction(raw2, 5));
        return kotlin.Unit.INSTANCE;
    }

    private Object updateFieldKind4(final Object raw) {
        final String raw2 = (String) raw;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw2, "v");
        owner.updateState(new StateUpdateAction(raw2, 4));
        return kotlin.Unit.INSTANCE;
    }

    private Object updateFieldKind8(final Object raw) {
        final String raw2 = (String) raw;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw2, "v");
        owner.updateState(new StateUpdateAction(raw2, 8));
        return kotlin.Unit.INSTANCE;
    }
}
