package app.settings;

/**
 * Settings > What's new: the lazy-list key of a changelog entry's note number (CallbackDispatcher
 * kind 5 before the split).
 */
public final class ChangelogNoteKey implements kotlin.jvm.functions.Function1 {
    public final Object target;

    public ChangelogNoteKey(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
                    return formatId(arg);
    }

    private Object formatId(final Object $fmt) {
        final int idx = (Integer) $fmt;
        // Example: version "2.1" with index 3 gives "n2.13".
        return "n" + ((ChangelogEntry) target).version + idx;
    }
}
