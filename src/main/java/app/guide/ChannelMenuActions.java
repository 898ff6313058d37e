/*
 * Gates three channel menu actions behind boolean States and reports a blocked action by writing a
 * feature title to messageState. Each constructor fixes caseIndex to 0, 1 or 2, and the shared
 * fields target and state hold different things per case. In cases 0 and 1, target is a
 * PasswordGate and state a boolean source; in case 2, state holds a Set and target another State.
 * Cases 0 and 1 do not act directly: they pass a ChannelActions to showConfirm, so the real work
 * runs only if the gate invokes it. Case 2 launches a StartRecordingJob.
 */
package app.guide;

import androidx.lifecycle.ViewModelKt;
import app.dialogs.PasswordGate;
import app.iptv.model.ChannelInfo;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.Set;

public final class ChannelMenuActions implements Function0 {
    public final int caseIndex;
    /**
     * Typed Object because cases 0 and 1 store a PasswordGate here while case 2 stores a State;
     * invoke casts it according to caseIndex.
     */
    public final Object target;
    public final State state;
    public final MutableState messageState;
    public final GuideViewModel viewModel;
    public final ChannelInfo channel;

    public ChannelMenuActions(PasswordGate target, State state, MutableState messageState, GuideViewModel viewModel, ChannelInfo channel) {
        this.caseIndex = 0;
        this.target = target;
        this.state = state;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    public ChannelMenuActions(ChannelInfo channel, PasswordGate target, State hasPassword, MutableState messageState, GuideViewModel viewModel) {
        this.caseIndex = 1;
        this.channel = channel;
        this.target = target;
        this.state = hasPassword;
        this.messageState = messageState;
        this.viewModel = viewModel;
    }

    /**
     * Argument order differs from the other constructors: recordingSet goes into state and
     * channelToRecord into target, and case 2 reads the latter as the gating boolean.
     */
    public ChannelMenuActions(ChannelInfo channel, GuideViewModel viewModel, State recordingSet, State channelToRecord, MutableState messageState) {
        this.caseIndex = 2;
        this.channel = channel;
        this.viewModel = viewModel;
        this.state = recordingSet;
        this.target = channelToRecord;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // When the state reads false, only the title is set and no confirmation is shown.
                if (!GuideScreens.readBooleanSource(state)) {
                    messageState.setValue("Category & Channel Management");
                    return Unit.INSTANCE;
                }
                // Index 1 selects the DeleteItemJob branch of ChannelActions.
                ChannelActions act = new ChannelActions(viewModel, channel, 1);
                ((PasswordGate) target).showConfirm(act, "Hide Channel", false);
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelInfo channel1 = channel;
                // An already locked channel always passes this check, so it can be unblocked;
                // locking a channel requires the state to read true.
                if (channel1.isLocked || GuideScreens.readBooleanSource(state)) {
                    boolean locked = channel1.isLocked;
                    // For example, isLocked true gives "Unblock Channel" and passes true to
                    // showConfirm, while false gives "Block Channel" and passes false.
                    String confirmText = locked ? "Unblock Channel" : "Block Channel";
                    ChannelActions act = new ChannelActions(channel1, viewModel);
                    ((PasswordGate) target).showConfirm(act, confirmText, locked);
                } else {
                    messageState.setValue("Parental Controls");
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unchecked cast: the state's value must be a Set, and it is read again on every
                // invoke.
                Set existingRecordings = (Set) state.getValue();
                ChannelInfo ch = channel;
                // A channel whose profileStreamPath is already in the set skips the gate;
                // otherwise the target State must read true, or the "DVR Recording" message is set
                // instead.
                if (!existingRecordings.contains(ch.profileStreamPath())) {
                    State hasPassword = (State) target;
                    if (!GuideScreens.readBooleanSource(hasPassword)) {
                        messageState.setValue("DVR Recording");
                        return Unit.INSTANCE;
                    }
                }
                GuideViewModel vm = viewModel;
                vm.getClass();
                // Launched in viewModelScope; invoke returns without waiting for the recording
                // job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartRecordingJob(vm, ch, null));
                return Unit.INSTANCE;
            }
        }
    }
}
