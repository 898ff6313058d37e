package O3;

/**
 * Defers the owner's find(input, index) call until a() runs, using the values captured here.
 */
public final class f_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.text.Regex i;
    public final CharSequence j;
    public final int k;

    public f_2(kotlin.text.Regex owner, String input, int index) {
        super(0);
        this.i = owner;
        this.j = input;
        this.k = index;
    }

    @Override
    public final Object invoke() {
        int groupIndex = this.k;
        return this.i.find(this.j, groupIndex);
    }
}
