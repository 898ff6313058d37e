/*
 * Wraps one regex match: the Matcher standing on it and the input it searched. a() builds the
 * group-values list once and caches it, b() gives the matched span, and c() searches the same
 * input with the same pattern for the next match, giving a new instance or null.
 */
package O3;

import java.util.List;
import java.util.regex.Matcher;

public final class e_2 {
    public kotlin.text.MatcherMatchResult$groupValues$1 c;
    public final Matcher a_3;
    public final CharSequence b;

    public e_2(Matcher matcher, CharSequence input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        this.a_3 = matcher;
        this.b = input;
    }

    /**
     * Returns the same cached kotlin.text.MatcherMatchResult$groupValues$1 on every call.
     */
    public final List a() {
        if (this.c == null) {
            this.c = new kotlin.text.MatcherMatchResult$groupValues$1(this);
        }
        kotlin.text.MatcherMatchResult$groupValues$1 result = this.c;
        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
        return result;
    }

    public final kotlin.ranges.IntRange b() {
        Matcher $this$range = this.a_3;
        // until excludes the end, so a match with start 2 and end 5 gives the range 2..4.
        return kotlin.ranges.RangesKt.until($this$range.start(), $this$range.end());
    }

    public final e_2 c() {
        Matcher $this$next = this.a_3;
        // An empty match moves the search on by one so it cannot repeat
        int newSearchIndex = $this$next.end() + ($this$next.end() == $this$next.start() ? 1 : 0);
        // An index equal to the length is still searched, so an empty match at the very end of the
        // input can be found.
        if (newSearchIndex <= this.b.length()) {
            Matcher matcher = $this$next.pattern().matcher(this.b);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            if (matcher.find(newSearchIndex)) {
                return new e_2(matcher, this.b);
            }
        }
        return null;
    }
}
