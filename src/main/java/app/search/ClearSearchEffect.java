/*
 * Coroutine body for a trigger effect: each run reads the trigger state, and when it holds true it
 * sets the view model's voiceRequested flow to false and, if voice input is available, calls the
 * voice state's onStart. The runtime calls invoke with a scope and a continuation. invoke uses
 * create to build a fresh copy that carries the same three captured values, then runs
 * invokeSuspend on that copy at once.
 */
package app.search;

import voice.search.VoiceSearchState;

/**
 * Effect run on a trigger. When the trigger state is true, it clears loading and, if voice input
 * is available, calls the onStart callback.
 */
public final class ClearSearchEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchViewModel $viewModel;
    public final VoiceSearchState voiceState;
    public final androidx.compose.runtime.State triggerState;

    public ClearSearchEffect(SearchViewModel searchViewModel, VoiceSearchState voiceSearchState, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = searchViewModel;
        this.voiceState = voiceSearchState;
        this.triggerState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so Unit is returned directly without checking what
        // invokeSuspend gave back.
        ClearSearchEffect effect = (ClearSearchEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearSearchEffect(this.$viewModel, this.voiceState, (androidx.compose.runtime.MutableState) this.triggerState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The trigger must hold a non-null Boolean, because unboxing a null value here would
        // throw.
        if ((Boolean) ((androidx.compose.runtime.MutableState) this.triggerState).getValue()) {
            // voiceRequested is the same object as the view model's busyState, so this write shows
            // through both.
            this.$viewModel.voiceRequested.setValue(Boolean.FALSE);
            VoiceSearchState voiceSearchState = this.voiceState;
            if (voiceSearchState.available) {
                voiceSearchState.onStart.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
