package app.account;

import runtime.PlaybackState;

import coroutines.Builders;

import snapshots.StateList;

import androidx.lifecycle.ViewModelKt;

import app.settings.LiveTvViewModel;
import app.settings.LoadThemeColorSetting;

import functions.Action;
import functions.OneArgFunction;

import lang.Unit;

/**
 * Holds an int and a target so the work can run later. The constructor takes (value, variant,
 * target), so the two ints are easy to swap.
 */
public final class DeferredAction implements Action {
    public final int variant;
    public final Object target;
    public final int value;

    public DeferredAction(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((PlaybackState) this.target).setIntValue(this.value);
                return Unit.INSTANCE;
            case 1: {
                // Boxed because the generic function takes an Object.
                Integer integer = this.value;
                ((OneArgFunction) this.target).invoke(integer);
                return Unit.INSTANCE;
            }
            case 2:
                ((StateList) this.target).remove(this.value);
                return Unit.INSTANCE;
            default: {
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.target;
                int i = this.value;
                liveTvViewModel.getClass();
                // Launched in the view model's scope, so it is cancelled along with the view
                // model.
                Builders.launch(ViewModelKt.getViewModelScope(liveTvViewModel), null, null, new LoadThemeColorSetting(i, liveTvViewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for variant 0, which writes the value into the playback state.
     */
    public DeferredAction(int i, PlaybackState playbackState) {
        this.variant = 0;
        this.value = i;
        this.target = playbackState;
    }
}
