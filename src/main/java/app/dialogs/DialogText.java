package app.dialogs;

import androidx.compose.runtime.Composer;

import app.interop.ComposeInterop;

import kotlin.jvm.functions.Function2;

/**
 * The title and text slots of the alert dialogs in DialogsKt: kind 3 and 5 are the titles of
 * ConfirmDialog and MessageDialog, 4 and 6 their bodies, 7 the NoticeDialog message. The colour
 * and style are left to the dialog (AlertDialog provides title and text colours and styles).
 */
public final class DialogText implements Function2 {
    public final String text;
    public final int kind;

    public DialogText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mask 131070: every argument but the text takes its default.
            ComposeInterop.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
