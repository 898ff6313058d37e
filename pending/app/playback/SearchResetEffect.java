package app.playback;

import Q.S0_2;
import app.playback2.SearchRequest;

public final class SearchResetEffect extends y3.i_2 implements F3.e_2 {
    public final S0_2 searchState;
    public final Q.Z_2 selectionState;
    public final Q.Z_2 destinationState;

    public SearchResetEffect(Q.Z_2 searchState, Q.Z_2 selectionState, Q.Z_2 destinationState, w3.d_2 continuation) {
        super(2, continuation);
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.destinationState = destinationState;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        SearchResetEffect searchResetEffect = (SearchResetEffect) m((Q3.A_2) scope, (w3.d_2) continuation);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        searchResetEffect.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        // Each launch gets its own instance bound to the same three states.
        return new SearchResetEffect((Q.Z_2) this.searchState, this.selectionState, this.destinationState, continuation);
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        // Does nothing while no search request is pending. Otherwise it clears the selection and
        // routes to the Search destination, in that order.
        if (((SearchRequest) this.searchState.getValue()) != null) {
            this.selectionState.setValue(null);
            this.destinationState.setValue(ConnectRequest.Search);
        }
        return kotlin.Unit.INSTANCE;
    }
}
