/*
 * Callbacks that launch RootViewModel work in viewModelScope and then reset a captured Compose
 * state. Variant 0 takes an optional string. Null launches ResetStateCoroutine, any other value
 * launches ConfigRequestCoroutine with it, and the state is then set to false. Variant 1 takes a
 * Profile, launches ConfigRequestCoroutine with the profile's id and sets the state to null.
 * launch only schedules the coroutine, so the state write happens before the launched work
 * completes.
 */
package app.playback;

import app.iptv.model.Profile;

public final class ServiceActionHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final RootViewModel viewModel;
    public final androidx.compose.runtime.MutableState state;

    public ServiceActionHandler(RootViewModel rootViewModel, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = rootViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                String str = (String) value;
                RootViewModel rootViewModel = this.viewModel;
                rootViewModel.getClass();
                if (str == null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ResetStateCoroutineKt.ResetStateCoroutine(rootViewModel, continuation));
                } else {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ConfigRequestCoroutineKt.ConfigRequestCoroutine(rootViewModel, str, continuation));
                }
                // This write runs on both branches, and the launched coroutine is not awaited.
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                Profile profile = (Profile) value;
                // A null profile, or a profile whose id is null, throws here before anything is
                // launched or any state is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "it");
                RootViewModel model = this.viewModel;
                model.getClass();
                String id = profile.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ConfigRequestCoroutineKt.ConfigRequestCoroutine(model, id, continuation));
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
