/*
 * Shortens the PIN entry text held in the captured MutableState by one character, leaving an empty
 * entry untouched.
 */
package app.dialogs;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * The PIN pad's backspace key (cut from ConnectRequest kind 5): drops the last entered digit.
 */
public final class PinBackspaceAction implements Function0 {
    public final MutableState state;

    public PinBackspaceAction(MutableState mutableLiveData) {
        this.state = mutableLiveData;
    }

    @Override
    public final Object invoke() {

        MutableState ms = this.state;
                Shape shape = DialogsKt.dialogShape;
                // Checking the length first means an empty entry is never written back to the
                // state.
                if (((String) ms.getValue()).length() > 0) {
                    String text = (String) ms.getValue();
                    Intrinsics.checkNotNullParameter(text, "<this>");
                    int i = text.length() - 1;
                    // take keeps the first length minus one characters, so "123" becomes "12"; the
                    // clamp to 0 cannot trigger because the length is at least 1 here.
                    ms.setValue((kotlin.text.StringsKt.take(text, i < 0 ? 0 : i)));
                }
                return kotlin.Unit.INSTANCE;
    }
}
