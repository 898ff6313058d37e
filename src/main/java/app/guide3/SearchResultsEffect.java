/*
 * Suspend block run in a coroutine scope that opens the PlaybackSource held in a MutableState on
 * the SharedPlayer, passing its url, its headers, true and null. A null state value opens nothing.
 */
package app.guide3;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.playback2.SharedPlayer;
import app.iptv.model.PlaybackSource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SearchResultsEffect extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final SharedPlayer $controller;
    public final MutableState $searchState;

    public SearchResultsEffect(MutableState mutableLiveData, Continuation continuation, SharedPlayer sharedPlayer) {
        super(2, continuation);
        this.$searchState = mutableLiveData;
        this.$controller = sharedPlayer;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create ignores the scope argument and builds a fresh block with the same state, player
        // and the new continuation.
        return new SearchResultsEffect((MutableState)this.$searchState, continuation, this.$controller);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SearchResultsEffect effect = (SearchResultsEffect)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion without suspending, so its return value is dropped and
        // Unit is returned.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        // The state is read when the block runs, not when it is created.
        PlaybackSource source = (PlaybackSource)this.$searchState.getValue();
        if (source != null) {
            this.$controller.openUrl(source.url, source.headers, true, null);
        }
        return Unit.INSTANCE;
    }
}
