/*
 * Builds a text button whose click runs onConfirm. On each composition it wraps $label in a
 * remembered TextButtonContent lambda and passes that lambda as the button's content. The kind
 * field picks the label style and a separate remember key, so the two styles never share a stored
 * lambda.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class ButtonDialogContent implements Function2 {

    /**
     * Fixed at construction. For example, 0 gives the kind-0 label, while 1, 2 or -3 all fall to
     * the default branch.
     */
    public final int kind;
    public final Function0 onConfirm;
    public final String $label;

    public ButtonDialogContent(int kind, Function0 onConfirm, String label) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        $label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Kind 0 renders the label with TextButtonContent kind 0, and every other value uses kind
        // 1. Both pass onConfirm to ButtonKt.TextButton unchanged.
        switch (kind) {
            case 0:
                // Skips both the label and the button when the low two change bits are 2 and the
                // composer allows skipping. Each branch repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(70425738, true, new TextButtonContent($label, 0), composer, 54);
                    ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(2062691905, true, new TextButtonContent($label, 1), composer, 54);
                    ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
