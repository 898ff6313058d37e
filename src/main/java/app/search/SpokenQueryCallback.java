/*
 * Sets the voice-search result as the search text. With kind 4, invoke casts its argument to
 * String and writes it into the SearchViewModel's query flow; any other kind throws.
 */
package app.search;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The spoken text of voice search becomes the query (CallbackDispatcher kind 4, cut from that
 * R8-merged class).
 */
public final class SpokenQueryCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public SpokenQueryCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
                case 4: {
                    return setSpokenQuery(arg);
                }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    /**
     * A null result fails the not-null check and throws before the query changes, so the flow is
     * written only with actual text.
     */
    private Object setSpokenQuery(final Object from) {
        final String spoken = (String) from;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spoken, "spoken");
        final SearchViewModel $vm = (SearchViewModel) target;
        final MutableStateFlow query = $vm.query;
        query.setValue(spoken);
        return kotlin.Unit.INSTANCE;
    }
}
