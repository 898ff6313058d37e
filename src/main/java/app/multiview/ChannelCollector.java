/*
 * Handles a channel picked in the multiview browser. Unless the view model's loading flag is set,
 * it asks the parental filter store to request the channel and hands it a LaunchInViewModelScope
 * continuation. That continuation carries the session id, the slot id and a ConnectRequest built
 * around the captured MutableState.
 */
package app.multiview;

import app.iptv.model.ChannelInfo;
import app.playback2.MultiviewRequest;
import app.signin.ConnectRequest;

public final class ChannelCollector implements kotlin.jvm.functions.Function1 {
    public final ChannelBrowseViewModel state;
    public final MultiviewRequest channel;
    /**
     * Slot position passed unchanged to LaunchInViewModelScope.
     */
    public final int id;
    public final androidx.compose.runtime.MutableState holder;

    public ChannelCollector(ChannelBrowseViewModel connectionScope, MultiviewRequest multiviewRequest, int i, androidx.compose.runtime.MutableState mutableState) {
        this.state = connectionScope;
        this.channel = multiviewRequest;
        this.id = i;
        this.holder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChannelInfo channelInfo = (ChannelInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channel");
        // The session id is read from the request captured at construction, which ties the
        // continuation to that session.
        long j = this.channel.sessionId;
        ConnectRequest loginActions = new ConnectRequest(this.holder, 18);
        ChannelBrowseViewModel connectionScope = this.state;
        connectionScope.getClass();
        // While loadingState holds true, picks are dropped, so a tap during a load starts no new
        // request.
        if (!((Boolean) connectionScope.loadingState.getValue()).booleanValue()) {
            app.playback2.ChannelFilterStore parentalControlManager = connectionScope.parental;
            LaunchInViewModelScope launchInViewModelScope = new LaunchInViewModelScope(connectionScope, j, channelInfo, this.id, loginActions);
            parentalControlManager.requestChannel(channelInfo, launchInViewModelScope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
