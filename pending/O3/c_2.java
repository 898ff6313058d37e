package O3;

import java.util.Iterator;

/**
 * Keeps the input, start, end and next function as given. Every iterator() call returns a new kotlin.text.DelimitedRangesSequence$iterator$1
 * over this instance.
 */
public final class c_2 implements kotlin.sequences.Sequence {
    public final CharSequence a;
    public final int b;
    public final int c;
    public final kotlin.jvm.functions.Function2 d;

    public c_2(CharSequence input, int start, int end, kotlin.jvm.functions.Function2 nextFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        this.a = input;
        this.b = start;
        this.c = end;
        this.d = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        return new kotlin.text.DelimitedRangesSequence$iterator$1(this);
    }
}
