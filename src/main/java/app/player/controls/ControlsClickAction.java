/*
 * Implements three click handlers for the player screens, chosen by the constructor that sets
 * mode: 0 handles a back press, 1 plays an episode, seeks or switches channel, and 2 records an
 * EPG programme or updates a status text. The generic fields hold different types in each mode and
 * invoke casts them back per branch, so a handler must be built with the constructor that matches
 * its mode. Every mode 1 path ends by bumping the counter in stateFlow.
 */
package app.player.controls;

import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.iptv.model.Episode;
import app.playback.RootViewModel;
import app.playback2.PlaybackRequest;
import app.playback2.SharedPlayer;
import app.search.SearchViewModel;
import app.search.SessionRefresherKt;

public final class ControlsClickAction implements kotlin.jvm.functions.Function0 {


    /**
     * Set only by the constructors, to 2, 1 and 0 in declaration order; invoke sends 0 and any
     * unknown value to the back branch.
     */
    public final int mode;
    public final boolean isRecording;
    /**
     * Function0 in mode 0, Episode in mode 1, SearchViewModel in mode 2.
     */
    public final Object owner;
    /**
     * MutableState of SettingsPage in mode 0, RootViewModel in mode 1, MutableState for the status
     * text in mode 2.
     */
    public final Object state;
    /**
     * MutableState flag in mode 0, SharedPlayer in mode 1, ChannelInfo in mode 2.
     */
    public final Object channelHolder;
    /**
     * MutableIntState counter in modes 0 and 1, MutableState of Boolean in mode 2.
     */
    public final androidx.compose.runtime.State stateFlow;
    /**
     * MutableState of Boolean in mode 0, PlaybackRequest in mode 1, EpgProgram in mode 2.
     */
    public final Object player;

    public ControlsClickAction(final boolean isRecording, final SearchViewModel owner, final EpgProgram player, final ChannelInfo channelHolder, final androidx.compose.runtime.MutableState stateFlow, final androidx.compose.runtime.MutableState state) {
        mode = 2;
        this.isRecording = isRecording;
        this.owner = owner;
        this.player = player;
        this.channelHolder = channelHolder;
        this.stateFlow = stateFlow;
        this.state = state;
    }

    public ControlsClickAction(final boolean isRecording, final Episode owner, final RootViewModel onClick, final PlaybackRequest onSeekBackward, final SharedPlayer onSeekForward, final androidx.compose.runtime.MutableIntState onDismiss) {
        mode = 1;
        this.isRecording = isRecording;
        this.owner = owner;
        this.state = onClick;
        this.player = onSeekBackward;
        this.channelHolder = onSeekForward;
        this.stateFlow = onDismiss;
    }

    public ControlsClickAction(final boolean isRecording, final kotlin.jvm.functions.Function0 owner, final androidx.compose.runtime.MutableState state, final androidx.compose.runtime.MutableState player, final androidx.compose.runtime.MutableIntState stateFlow, final androidx.compose.runtime.MutableState channelHolder) {
        mode = 0;
        this.isRecording = isRecording;
        this.owner = owner;
        this.state = state;
        this.player = player;
        this.stateFlow = stateFlow;
        this.channelHolder = channelHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            default: {
                // Back closes an open settings page first, then any overlay, before leaving
                final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState)this.state;
                // Example: with a settings page open, one press only resets it to None; a second
                // press reaches the overlay check.
                if ((SettingsPage)mutableState.getValue() != SettingsPage.None) {
                    mutableState.setValue(SettingsPage.None);
                } else {
                    final androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState)this.player;
                    // When the overlay flag is set, the press clears it and increments the
                    // stateFlow counter; otherwise isRecording chooses between setting the
                    // channelHolder flag and calling owner.
                    if (PlayerUiKt.readBooleanState(mutableState2)) {
                        mutableState2.setValue(Boolean.FALSE);
                        PlayerUiKt.incrementCounter((androidx.compose.runtime.MutableIntState)this.stateFlow);
                    } else if (this.isRecording) {
                        ((androidx.compose.runtime.MutableState)this.channelHolder).setValue(Boolean.TRUE);
                    } else {
                        ((kotlin.jvm.functions.Function0)this.owner).invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // When neither isRecording nor the stateFlow flag is set, only the state text
                // changes. Otherwise recordProgramme launches the recording of the program in the
                // view model's scope.
                if (!this.isRecording && !(boolean) ((androidx.compose.runtime.MutableState)this.stateFlow).getValue()) {
                    ((androidx.compose.runtime.MutableState)this.state).setValue("DVR Recording");
                }
                else {
                    // getClass() throws if the view model is null; the programme and the channel
                    // are checked the same way before recordProgramme runs.
                    final SearchViewModel viewModel = (SearchViewModel)this.owner;
                    viewModel.getClass();
                    final EpgProgram program = (EpgProgram)this.player;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program, "program");
                    ChannelInfo channelInfo = (ChannelInfo)this.channelHolder;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channel");
                    SessionRefresherKt.recordProgramme(viewModel, channelInfo, program);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // True: with an Episode, play the request through RootViewModel.playItem; with no
                // Episode, seek forward 10 s on the shared player. False: switchChannel with a
                // step of 1.
                if (this.isRecording) {
                    if ((Episode) this.owner != null) {
                        ((RootViewModel)this.state).playItem((PlaybackRequest)this.player);
                    }
                    else {
                        ((SharedPlayer) this.channelHolder).seekBy(10000L);
                    }
                } else {
                    PlayerUiKt.switchChannel((PlaybackRequest) this.player, (RootViewModel) this.state, (androidx.compose.runtime.MutableIntState) this.stateFlow, 1);
                }
                // Runs after every mode 1 path, the channel switch included.
                PlayerUiKt.incrementCounter((androidx.compose.runtime.MutableIntState) this.stateFlow);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
