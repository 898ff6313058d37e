package app.guide3;

import tasks.CoroutineScope;

import runtime.MutableLiveData;
import runtime.MutableState;

import app.playback2.SharedPlayer;
import app.iptv.model.PlaybackSource;
import app.reminder.alarm.ReminderUtilsKt;

import suspending.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.Continuation;

import base.Unit;

/**
 * Effect that plays the source currently held in the search state. Nothing happens when that value
 * is null.
 */
public final class SearchResultsEffect extends SuspendLambda
implements SuspendFunction2 {
    public final SharedPlayer $controller;
    public final MutableState $searchState;

    public SearchResultsEffect(MutableLiveData mutableLiveData, Continuation continuation, SharedPlayer sharedPlayer) {
        super(2, continuation);
        this.$searchState = mutableLiveData;
        this.$controller = sharedPlayer;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each run gets a fresh instance that shares the same state and player.
        return new SearchResultsEffect((MutableLiveData)this.$searchState, continuation, this.$controller);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body directly with Unit and discards its result, so the caller always gets
        // Unit.
        SearchResultsEffect effect = (SearchResultsEffect)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.UnitInstance;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure carried in the resume value is rethrown before the state is read.
        ReminderUtilsKt.throwOnFailure(object);
        PlaybackSource source = (PlaybackSource)this.$searchState.getValue();
        if (source != null) {
            this.$controller.playUrlPair(source.first, source.second, true, null);
        }
        return Unit.UnitInstance;
    }
}
