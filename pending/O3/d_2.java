package O3;

/**
 * Read-only list view of the groups of one match, read live from the wrapped kotlin.text.MatcherMatchResult's Matcher.
 */
public final class d_2 extends kotlin.collections.AbstractList {
    public final kotlin.text.MatcherMatchResult i;

    public d_2(kotlin.text.MatcherMatchResult matchResult) {
        super();
        this.i = matchResult;
    }

    @Override
    public final int getSize() {
        // Group 0 is the whole match, so the size is groupCount() plus one; with no capture groups
        // it is 1.
        return i.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-String arguments return false at once without reaching super.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        // Groups that took no part in the match read as an empty string
        String group = this.i.matcher.group(i);
        if (group == null) {
            group = "";
        }
        return group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
