package app.dialogs;

public final class ButtonDialogContent implements F3.e_2 {

    public final int kind;
    public final F3.a_2 onConfirm;
    public final String $label;

    public ButtonDialogContent(int kind, F3.a_2 onConfirm, String label) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        $label = label;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        // Kind 0 renders the label with TextButtonContent kind 0, and every other value uses kind
        // 1. Both pass onConfirm to M.Z_2.h unchanged.
        switch (kind) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.G()) {
                    composer.V();
                } else {
                    Y.a_2 content = Y.f_2.b(70425738, new TextButtonContent($label, 0), composer);
                    M.Z_2.h(onConfirm, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.G()) {
                    composer.V();
                } else {
                    Y.a_2 content = Y.f_2.b(2062691905, new TextButtonContent($label, 1), composer);
                    M.Z_2.h(onConfirm, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
