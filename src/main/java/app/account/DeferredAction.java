/*
 * Wraps one deferred call with a stored int value as a Function0 that returns Unit. The variant
 * selects what is done with the value: write it to a MutableIntState, pass it boxed to a
 * Function1, remove that index from a SnapshotStateList, or launch LoadThemeColorSetting with it
 * in a LiveTvViewModel's scope.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.lifecycle.ViewModelKt;

import app.settings.LiveTvViewModel;
import app.settings.LoadThemeColorSetting;

public final class DeferredAction implements Function0 {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * Argument order differs from the fields: the first int is the value and the second is the
     * variant.
     */
    public DeferredAction(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.target).setIntValue(this.value);
                return Unit.INSTANCE;
            case 1: {
                // Boxed so it can go through the untyped Function1.
                Integer integer = this.value;
                ((Function1) this.target).invoke(integer);
                return Unit.INSTANCE;
            }
            case 2:
                ((SnapshotStateList) this.target).remove(this.value);
                return Unit.INSTANCE;
            default: {
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.target;
                int i = this.value;
                liveTvViewModel.getClass();
                // Any variant above 2 lands here, and the value is passed to
                // LoadThemeColorSetting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThemeColorSetting(i, liveTvViewModel, null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for variant 0: invoking writes i into the given state.
     */
    public DeferredAction(int i, MutableIntState playbackState) {
        this.variant = 0;
        this.value = i;
        this.target = playbackState;
    }
}
