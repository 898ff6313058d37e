/*
 * No-argument callback bound to a RootViewModel, whose action code picks one effect. The effect
 * may clear a state holder, launch one of four coroutines in the view model's scope, reset
 * playback, or read one of two player flags. Codes 0–7, 9 and 10 return Unit. Code 11 and every
 * code without a case, including 8, return a Boolean read from the shared player's state.
 */
package app.playback;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final RootViewModel viewModel;

    public ViewModelAction(RootViewModel rootViewModel, int action) {
        this.action = action;
        this.viewModel = rootViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.viewModel.parental.pinState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1: {
                RootViewModel rootViewModel = this.viewModel;
                // Cases 1–4 each launch in viewModelScope and return at once without waiting, so
                // the coroutine ends with that scope at the latest.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirstActionCoroutine(rootViewModel, null));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                RootViewModel rootViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondActionCoroutine(rootViewModel, null));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                RootViewModel rootViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThirdActionCoroutine(rootViewModel, null));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                RootViewModel rootViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rootViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FourthActionCoroutine(rootViewModel, null));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                RootViewModel rootViewModel = this.viewModel;
                // Playback is reset on the shared player first, and nowPlaying is cleared only
                // after that.
                rootViewModel.sharedPlayer.resetPlayback();
                rootViewModel.playback.nowPlaying.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                this.viewModel.pendingRequest.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.viewModel.pendingSelection.setValue(null);
                return kotlin.Unit.INSTANCE;
            // Code 8, the reminder card's Dismiss, is DismissReminderAction.
            case 9:
                this.viewModel.noticeController.notice.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.viewModel.playback.resumeState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 11: {
                // The state value is cast and returned as is, so a null state yields null rather
                // than false.
                Boolean failed = (Boolean) this.viewModel.sharedPlayer.failedState.getValue();
                return failed;
            }
            default: {
                // Reached for 8, for 12 and above, and for negative codes, since none of these has
                // its own case.
                Boolean retrying = (Boolean) this.viewModel.sharedPlayer.retryingState.getValue();
                return retrying;
            }
        }
    }
}
