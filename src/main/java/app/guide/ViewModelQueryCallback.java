package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The guide search field's onQueryChange: the function reference GuideViewModel::setQuery, as the
 * screen remembers it keyed on the view model.
 */
public final class ViewModelQueryCallback extends FunctionReferenceImpl implements Function1 {
    public ViewModelQueryCallback(GuideViewModel viewModel) {
        super(1, viewModel, GuideViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object query) {
        ((GuideViewModel) this.receiver).setQuery((String) query);
        return Unit.INSTANCE;
    }
}
