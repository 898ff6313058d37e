package app.multiview;

import app.signin.LoginActions;

import app.iptv.model.ChannelInfo;

import androidx.lifecycle.S_2;

/**
 * A deferred action. When a() runs, it launches a ConnectionAttempt in the view model's scope and
 * overwrites loadJob with the new job.
 */
public final class LaunchInViewModelScope implements F3.a_2 {
    public final ChannelBrowseViewModel viewModel;
    public final long position;
    public final ChannelInfo request;
    public final int count;
    public final F3.a_2 onDone;

    public LaunchInViewModelScope(ChannelBrowseViewModel channelBrowseViewModel, long j, ChannelInfo channelInfo, int i, LoginActions loginActions) {
        this.viewModel = channelBrowseViewModel;
        this.position = j;
        this.request = channelInfo;
        this.count = i;
        this.onDone = loginActions;
    }

    @Override
    public final Object a() {
        ChannelBrowseViewModel channelBrowseViewModel = this.viewModel;
        I1.a_2 scope = S_2.h(channelBrowseViewModel);
        // This cast always succeeds because the constructor accepts only a LoginActions for this
        // field.
        LoginActions loginActions = (LoginActions) this.onDone;
        long position = this.position;
        ChannelInfo request = this.request;
        int count = this.count;
        channelBrowseViewModel.loadJob = Q3.C_2.u(scope, null, null, new ConnectionAttempt(channelBrowseViewModel, position, request, count, loginActions, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
