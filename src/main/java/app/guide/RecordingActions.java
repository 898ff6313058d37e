/*
 * A no-argument callback bound to a view model, a program and a channel. Both cases use the same
 * gate: they proceed when isLocked is true or the access State reads true, and otherwise set the
 * "DVR Recording" message. Case 0 launches a ChannelRefreshCoroutine; any other index calls
 * SyncFeedCoroutineKt.syncFeed from inside a lambda. Both launches run in viewModelScope, and
 * invoke returns without waiting for them.
 */
package app.guide;

import androidx.lifecycle.ViewModelKt;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class RecordingActions implements Function0 {
    public final State accessState;
    /**
     * Fixed at construction, so this instance never sees later changes to it; the access State, by
     * contrast, is read on every invoke.
     */
    public final boolean isLocked;
    public final GuideViewModel viewModel;
    public final EpgProgram program;
    public final ChannelInfo channel;
    public final MutableState messageState;
    public final int caseIndex;

    public RecordingActions(boolean isLocked, GuideViewModel viewModel, EpgProgram program, ChannelInfo channel, State accessState, MutableState messageState, int case_) {
        this.caseIndex = case_;
        this.isLocked = isLocked;
        this.viewModel = viewModel;
        this.program = program;
        this.channel = channel;
        this.accessState = accessState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // isLocked short-circuits the check, so when it is true the State is not read at
                // all.
                if (this.isLocked || GuideScreens.readBooleanSource(this.accessState)) {
                    GuideViewModel guideViewModel = this.viewModel;
                    EpgProgram epgProgram = this.program;
                    ChannelInfo channelInfo = this.channel;
                    // Both checks fail before launching if program or channel is null.
                    Intrinsics.checkNotNullParameter(epgProgram, "program");
                    Intrinsics.checkNotNullParameter(channelInfo, "channel");
                    // The coroutine object itself is the launch block, and it takes the channel
                    // before the program.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelRefreshCoroutine(guideViewModel, channelInfo, epgProgram));
                } else {
                    this.messageState.setValue("DVR Recording");
                }
                return Unit.INSTANCE;
            default:
                if (this.isLocked || GuideScreens.readBooleanSource(this.accessState)) {
                    GuideViewModel guideViewModel2 = this.viewModel;
                    EpgProgram epgProgram2 = this.program;
                    ChannelInfo channelInfo2 = this.channel;
                    Intrinsics.checkNotNullParameter(epgProgram2, "program");
                    Intrinsics.checkNotNullParameter(channelInfo2, "channel");
                    // Unlike case 0, the call sits in a lambda that passes the coroutine's
                    // continuation through.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> SyncFeedCoroutineKt.syncFeed(guideViewModel2, channelInfo2, epgProgram2, continuation));
                } else {
                    this.messageState.setValue("DVR Recording");
                }
                return Unit.INSTANCE;
        }
    }
}
