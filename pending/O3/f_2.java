package O3;

/**
 * Defers the owner's a(input, index) call until a() runs, using the values captured here.
 */
public final class f_2 extends G3.l_2 implements F3.a_2 {
    public final h_2 i;
    public final CharSequence j;
    public final int k;

    public f_2(h_2 owner, String input, int index) {
        super(0);
        this.i = owner;
        this.j = input;
        this.k = index;
    }

    @Override
    public final Object a() {
        int groupIndex = this.k;
        return this.i.a(this.j, groupIndex);
    }
}
