package app.search;

import voice.search.VoiceSearchState;

/**
 * Effect run on a trigger. When the trigger state is true, it clears loading and, if voice input
 * is listening, calls the onStart callback.
 */
public final class ClearSearchEffect extends y3.i_2 implements F3.e_2 {
    public final SearchViewModel $viewModel;
    public final VoiceSearchState voiceState;
    public final Q.S0_2 triggerState;

    public ClearSearchEffect(SearchViewModel searchViewModel, VoiceSearchState voiceSearchState, Q.Z_2 mutableState, w3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = searchViewModel;
        this.voiceState = voiceSearchState;
        this.triggerState = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ClearSearchEffect effect = (ClearSearchEffect) m((Q3.A_2) obj, (w3.d_2) obj2);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        effect.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object obj, w3.d_2 continuation) {
        // Each launch gets a fresh instance that carries the same view model, voice state and
        // trigger.
        return new ClearSearchEffect(this.$viewModel, this.voiceState, (Q.Z_2) this.triggerState, continuation);
    }

    @Override
    public final Object q(Object obj) {
        t3.x_2.s(obj);
        // With the trigger false, the effect does nothing and returns.
        if ((Boolean) ((Q.Z_2) this.triggerState).getValue()) {
            // This also clears busyState, because it is the same object.
            this.$viewModel.loadingState.m(null, Boolean.FALSE);
            VoiceSearchState voiceSearchState = this.voiceState;
            if (voiceSearchState.isListening) {
                voiceSearchState.onStart.a();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
