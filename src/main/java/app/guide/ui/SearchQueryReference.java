/*
 * Adapts SearchViewModel.setQuery to a Kotlin Function1 bound to one view model, so the search
 * field can hand each edit straight to it.
 */
package app.guide.ui;

import app.search.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The search field's onQueryChange: the function reference SearchViewModel::setQuery. */
public final class SearchQueryReference extends FunctionReferenceImpl implements Function1 {
    public SearchQueryReference(SearchViewModel viewModel) {
        super(1, viewModel, SearchViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0);
    }

    /**
     * The argument must be a String, or the cast fails; the call always returns Unit.
     */
    @Override
    public final Object invoke(Object query) {
        ((SearchViewModel) this.receiver).setQuery((String) query);
        return Unit.INSTANCE;
    }
}
