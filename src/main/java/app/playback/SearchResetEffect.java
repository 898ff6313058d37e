/*
 * Coroutine body for a Compose effect that moves to the Search destination whenever a search
 * request is present, clearing the current selection first. invoke builds a new instance through
 * create, runs the body once without suspending and returns Unit. create copies the same three
 * state references, so every run reads and writes the same states.
 */
package app.playback;

import androidx.compose.runtime.State;
import app.playback2.SearchRequest;

public final class SearchResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.State searchState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState destinationState;

    public SearchResetEffect(androidx.compose.runtime.State searchState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState destinationState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.destinationState = destinationState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SearchResetEffect searchResetEffect = (SearchResetEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchResetEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SearchResetEffect(this.searchState, this.selectionState, this.destinationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // When the request is null, both states are left unchanged. A cleared search therefore
        // never moves the destination away from Search or restores a selection.
        if (((SearchRequest) this.searchState.getValue()) != null) {
            this.selectionState.setValue(null);
            this.destinationState.setValue(Destination.Search);
        }
        return kotlin.Unit.INSTANCE;
    }
}
