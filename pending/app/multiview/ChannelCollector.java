package app.multiview;

import app.iptv.model.ChannelInfo;
import app.playback2.MultiviewRequest;
import app.signin.LoginActions;

public final class ChannelCollector implements F3.c_2 {
    public final ConnectionScope state;
    public final MultiviewRequest channel;
    public final int id;
    public final Q.Z_2 holder;

    public ChannelCollector(ConnectionScope connectionScope, MultiviewRequest multiviewRequest, int i, Q.Z_2 mutableState) {
        this.state = connectionScope;
        this.channel = multiviewRequest;
        this.id = i;
        this.holder = mutableState;
    }

    @Override // F3.c_2
    public final Object invoke(Object obj) {
        // Picking a channel for slot id. The session id comes from the request captured at
        // construction, not from the current flow value.
        ChannelInfo channelInfo = (ChannelInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channel");
        long j = this.channel.sessionId;
        LoginActions loginActions = new LoginActions(this.holder, 18);
        ConnectionScope connectionScope = this.state;
        connectionScope.getClass();
        // Picks made while loadingState is true are dropped. Otherwise the launch runs only
        // through the parental check, which receives it as the action to continue with.
        if (!((Boolean) connectionScope.loadingState.getValue()).booleanValue()) {
            ParentalControlManager parentalControlManager = connectionScope.parental;
            LaunchInViewModelScope launchInViewModelScope = new LaunchInViewModelScope(connectionScope, j, channelInfo, this.id, loginActions);
            parentalControlManager.checkParental(channelInfo, launchInViewModelScope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
