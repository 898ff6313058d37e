/*
 * Captures a view model, a position, a channel, a count and a ConnectRequest. On invoke it
 * launches a ConnectionAttempt with those values in the view model's scope and stores the returned
 * Job in the view model's loadJob. Each invoke launches a new coroutine and returns Unit at once,
 * without waiting for it.
 */
package app.multiview;

import app.signin.ConnectRequest;

import app.iptv.model.ChannelInfo;


public final class LaunchInViewModelScope implements kotlin.jvm.functions.Function0 {
    public final ChannelBrowseViewModel viewModel;
    public final long position;
    public final ChannelInfo request;
    public final int count;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * loginActions is kept in the Function0-typed onDone field, and invoke casts it back.
     */
    public LaunchInViewModelScope(ChannelBrowseViewModel channelBrowseViewModel, long j, ChannelInfo channelInfo, int i, ConnectRequest loginActions) {
        this.viewModel = channelBrowseViewModel;
        this.position = j;
        this.request = channelInfo;
        this.count = i;
        this.onDone = loginActions;
    }

    @Override
    public final Object invoke() {
        ChannelBrowseViewModel channelBrowseViewModel = this.viewModel;
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(channelBrowseViewModel);
        // This cast always succeeds because the constructor accepts only a ConnectRequest for this
        // field.
        ConnectRequest loginActions = (ConnectRequest) this.onDone;
        long position = this.position;
        ChannelInfo request = this.request;
        int count = this.count;
        // This assignment does not cancel the job that loadJob held before; it only replaces the
        // reference.
        channelBrowseViewModel.loadJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectionAttempt(channelBrowseViewModel, position, request, count, loginActions, null));
        return kotlin.Unit.INSTANCE;
    }
}
