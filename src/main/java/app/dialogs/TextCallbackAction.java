package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that hands a fixed text to a text callback. Kind 0 is a text field's clear button:
 * it sends the empty string. No other kind is created in the tree.
 */
public final class TextCallbackAction implements Function0 {
    public final int kind;
    public final Function1 onText;

    public TextCallbackAction(int kind, Function1 onText) {
        this.kind = kind;
        this.onText = onText;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("TextCallbackAction kind " + this.kind);
        }
        this.onText.invoke("");
        return kotlin.Unit.INSTANCE;
    }
}
