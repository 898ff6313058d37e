package app.player.controls;

import app.dashboard.ChannelActionLambda;
import app.dashboard.ContentLambda;
import app.dialogs.DeferredAction;
import app.dialogs.DeferredCommandAction;
import app.iptv.model.Episode;
import app.playback.RootViewModel;
import app.playback.SheetStateAction;
import app.playback.VerifyState;
import app.playback2.PlaybackRequest;
import app.playback2.ResizeMode;
import app.playback2.SharedPlayer;
import app.signin.ActionDispatcher;

import Q.S0_2;
import Q.T_2;
import Q.Z_2;
import Q.e0_2;
import Q.f0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.media3.common.Tracks;

/**
 * Reads the current state, builds or reuses one remembered callback per control, then hands
 * everything to PlayerControls.
 */
public final class PlayerContent implements F3.f_2 {
    public final PlaybackRequest request;
    public final boolean showSpeed;
    public final SharedPlayer player;
    public final F3.a_2 onSeek;
    public final F3.a_2 onDismiss;
    public final RootViewModel controller;
    public final Episode analytics;
    public final S0_2 speedState;
    public final Activity activity;
    public final Context context;
    public final f0_2 subtitleState;
    public final f0_2 audioState;
    public final f0_2 videoState;
    public final Q.d0_2 progress;
    public final S0_2 trackCount;
    public final S0_2 selectedTrack;
    public final Z_2 visibleState;
    public final e0_2 scope;
    public final Z_2 onOpen;
    public final Z_2 onClose;

    public PlayerContent(PlaybackRequest request,
                         boolean showSpeed,
                         SharedPlayer player,
                         F3.a_2 onSeek,
                         F3.a_2 onDismiss,
                         RootViewModel controller,
                         Episode analytics,
                         Z_2 speedState,
                         Activity activity,
                         Context context,
                         f0_2 subtitleState,
                         f0_2 audioState,
                         f0_2 videoState,
                         Q.d0_2 progress,
                         Z_2 trackCount,
                         Z_2 selectedTrack,
                         Z_2 visibleState,
                         e0_2 scope,
                         Z_2 onOpen,
                         Z_2 onClose) {
        this.request = request;
        this.showSpeed = showSpeed;
        this.player = player;
        this.onSeek = onSeek;
        this.onDismiss = onDismiss;
        this.controller = controller;
        this.analytics = analytics;
        this.speedState = speedState;
        this.activity = activity;
        this.context = context;
        this.subtitleState = subtitleState;
        this.audioState = audioState;
        this.videoState = videoState;
        this.progress = progress;
        this.trackCount = trackCount;
        this.selectedTrack = selectedTrack;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public final Object c(Object receiver, Object composer, Object flags) {
        q.j_2 animatedScope = (q.j_2) receiver;
        Q.q_2 comp = (Q.q_2) composer;

        long subColorValue = this.subtitleState.f();
        long audColorValue = this.audioState.f();
        f0_2 videoState = this.videoState;
        long vidColorValue = videoState.f();
        Q.d0_2 progressState = this.progress;
        float progressValue = progressState.f();

        S0_2 speedState = this.speedState;
        S0_2 speedLive = (Z_2) speedState;
        // The value is unboxed, so a null throws NullPointerException.
        boolean speedValue = (Boolean) speedLive.getValue();

        boolean trackCountValue = (Boolean) this.trackCount.getValue();

        Integer selectedValue = (Integer) this.selectedTrack.getValue();
        // For example, 15 becomes "15m" and null becomes "Off".
        String selectedLabel = selectedValue != null ? selectedValue.intValue() + "m" : "Off";

        comp.b0(-432072074);
        Object contentLambda = comp.Q();
        T_2 emptyMarker = Q.m_2.a;
        // A slot still holding the empty marker has never been filled. This lambda has no change
        // checks, so it is built once and keeps the first visibleState, progress, video, audio and
        // scope it received.
        if (contentLambda == emptyMarker) {
            contentLambda = new ContentLambda(this.visibleState, progressState, videoState, this.audioState, this.scope);
            comp.l0(contentLambda);
        }
        comp.r(false);

        comp.b0(-432068093);
        SharedPlayer player = this.player;
        boolean changedPlayer = comp.i(player);
        Object mediaDoneLambda = comp.Q();
        // The lambda is rebuilt when the player check reports a change or the slot is empty.
        // Otherwise the stored instance is reused.
        if (changedPlayer || mediaDoneLambda == emptyMarker) {
            mediaDoneLambda = new DeferredCommandAction(player, progressState, videoState, this.visibleState, 5);
            comp.l0(mediaDoneLambda);
        }
        comp.r(false);

        comp.b0(-432062147);
        boolean showSpeed = this.showSpeed;
        // The non-short-circuit | makes every check run on each pass, even once an earlier one is
        // already true.
        boolean changedSpeedMid = comp.h(showSpeed) | comp.i(player);
        PlaybackRequest request = this.request;
        boolean changedController = changedSpeedMid | comp.i(request);
        RootViewModel controller = this.controller;
        boolean invalidateController = changedController | comp.i(controller);
        Object seekLambda = comp.Q();
        if (invalidateController || seekLambda == emptyMarker) {
            // showSpeed becomes SeekAction's skipBack.
            seekLambda = new SeekAction(showSpeed, player, request, controller, this.scope);
            comp.l0(seekLambda);
        }
        comp.r(false);

        comp.b0(-432059015);
        // Every input handed to ControlsClickAction is checked, so a change in any of them
        // rebuilds it.
        boolean changedPlayer3 = comp.h(showSpeed) | comp.g(this.analytics) | comp.i(controller)
                | comp.i(request) | comp.i(player);
        Object controlsLambda = comp.Q();
        if (changedPlayer3 || controlsLambda == emptyMarker) {
            controlsLambda = new ControlsClickAction(showSpeed, this.analytics, controller, request, player, this.scope);
            comp.l0(controlsLambda);
        }

        Object showTextLambda = androidx.datastore.preferences.protobuf.K.m(-432053998, comp, false);
        Z_2 openState = this.onOpen;
        // The five sheet actions below have no change checks and are built only when their slot is
        // empty. Kinds 9 to 13 all share onOpen.
        if (showTextLambda == emptyMarker) {
            showTextLambda = new SheetStateAction(openState, 9);
            comp.l0(showTextLambda);
        }

        Object showToggleLambda = androidx.datastore.preferences.protobuf.K.m(-432052273, comp, false);
        if (showToggleLambda == emptyMarker) {
            showToggleLambda = new SheetStateAction(openState, 10);
            comp.l0(showToggleLambda);
        }

        Object showAudioLambda = androidx.datastore.preferences.protobuf.K.m(-432050674, comp, false);
        if (showAudioLambda == emptyMarker) {
            showAudioLambda = new SheetStateAction(openState, 11);
            comp.l0(showAudioLambda);
        }

        Object showVideoLambda = androidx.datastore.preferences.protobuf.K.m(-432048974, comp, false);
        if (showVideoLambda == emptyMarker) {
            showVideoLambda = new SheetStateAction(openState, 12);
            comp.l0(showVideoLambda);
        }

        Object showChannelLambda = androidx.datastore.preferences.protobuf.K.m(-432047249, comp, false);
        if (showChannelLambda == emptyMarker) {
            showChannelLambda = new SheetStateAction(openState, 13);
            comp.l0(showChannelLambda);
        }
        comp.r(false);

        comp.b0(-432045570);
        boolean changedPlayer4 = comp.i(player);
        Object timerLambda = comp.Q();
        e0_2 localScope4 = this.scope;
        if (changedPlayer4 || timerLambda == emptyMarker) {
            // Same class as togglePlayLambda further down, but with kind 1 instead of 0.
            timerLambda = new PlayerStateAction(player, localScope4, 1);
            comp.l0(timerLambda);
        }
        comp.r(false);

        comp.b0(-432043462);
        boolean changedController4 = comp.i(controller);
        Object volumeLambda = comp.Q();
        if (changedController4 || volumeLambda == emptyMarker) {
            volumeLambda = new ActionDispatcher(controller, 12, localScope4);
            comp.l0(volumeLambda);
        }
        comp.r(false);

        comp.b0(-432041319);
        boolean changedBackground = comp.i(request) | comp.i(controller);
        boolean changedSpeedState = comp.g(speedState) | changedBackground;
        Object nextLambda = comp.Q();
        if (changedSpeedState || nextLambda == emptyMarker) {
            // speedState is checked here, while the lambda receives speedLive, which is the same
            // object cast to Z_2.
            nextLambda = new DeferredCommandAction(request, controller, speedLive, localScope4, 6);
            comp.l0(nextLambda);
        }
        comp.r(false);

        comp.b0(-432037345);
        boolean changedPlayerState = comp.i(controller) | comp.i(request);
        Object quickLambda = comp.Q();
        if (changedPlayerState || quickLambda == emptyMarker) {
            quickLambda = new ChannelActionLambda(controller, request, localScope4, 15);
            comp.l0(quickLambda);
        }
        comp.r(false);

        comp.b0(-432035043);
        boolean changedAudioState = comp.i(request) | comp.i(controller);
        Object networkLambda = comp.Q();
        if (changedAudioState || networkLambda == emptyMarker) {
            // Kind 3 goes to VerifyState's default branch, which loads a page for streamId and
            // does nothing when it is null.
            networkLambda = new VerifyState(request, controller, 3);
            comp.l0(networkLambda);
        }
        comp.r(false);

        comp.b0(-432031646);
        Activity activity = this.activity;
        boolean changedActivity = comp.i(activity);
        Context context = this.context;
        boolean changedContext = changedActivity | comp.i(context);
        Object controlsVisibleLambda = comp.Q();
        if (changedContext || controlsVisibleLambda == emptyMarker) {
            controlsVisibleLambda = new ActionDispatcher(activity, 13, context);
            comp.l0(controlsVisibleLambda);
        }

        Object activityLambda = androidx.datastore.preferences.protobuf.K.m(-432020535, comp, false);
        if (activityLambda == emptyMarker) {
            // Unlike the other sheet actions, this one uses onClose.
            activityLambda = new SheetStateAction(this.onClose, 14);
            comp.l0(activityLambda);
        }
        comp.r(false);

        comp.b0(-432018735);
        boolean activityChanged = comp.i(animatedScope) | comp.i(activity);
        Object backwardLambda = comp.Q();
        if (activityChanged || backwardLambda == emptyMarker) {
            backwardLambda = new DeferredAction(animatedScope, activity);
            comp.l0(backwardLambda);
        }
        comp.r(false);

        comp.b0(-432004008);
        boolean changedPlayerKey = comp.i(player);
        Object togglePlayLambda = comp.Q();
        if (changedPlayerKey || togglePlayLambda == emptyMarker) {
            togglePlayLambda = new PlayerStateAction(player, localScope4, 0);
            comp.l0(togglePlayLambda);
        }
        comp.r(false);

        // These values are read fresh on every pass and are not remembered.
        boolean isBuffering = player.isBuffering();
        String trackLabelText = (String) player.trackLabelState.getValue();
        String subtitleDisplay = (String) player.subtitleState.getValue();
        // The value is cast to ResizeMode, so a null state value throws NullPointerException when
        // mode is read.
        String resizeLabel = ((ResizeMode) player.resizeModeState.getValue()).mode;

        // Counts individual audio tracks, not groups. For example, one group holding two tracks
        // gives 2, which makes hasMultipleAudioTracks true.
        Iterable<Tracks.Group> groups = player.getPlayer().getCurrentTracks().getGroups();
        int audioCount = 0;
        for (Tracks.Group group : groups) {
            // track type 1 is audio
            if (group.getType() == 1) {
                audioCount += group.length;
            }
        }
        boolean hasMultipleAudioTracks = audioCount > 1;
        // API 26 is Android O.
        boolean sdkAtLeastO = Build.VERSION.SDK_INT >= 26;

        // Many arguments share the type F3.a_2, so swapping two of them still compiles. Their
        // order has to be kept. The four trailing ints are passed through unchanged.
        PlayerUiKt.PlayerControls(this.request, this.showSpeed, subColorValue, audColorValue, vidColorValue,
                progressValue, speedValue, trackCountValue, selectedLabel, (F3.c_2) contentLambda,
                (F3.a_2) mediaDoneLambda, this.onSeek, this.onDismiss, (F3.a_2) seekLambda,
                (F3.a_2) controlsLambda, (F3.a_2) showTextLambda, (F3.a_2) showToggleLambda,
                (F3.a_2) showAudioLambda, (F3.a_2) showVideoLambda, (F3.a_2) showChannelLambda,
                (F3.a_2) timerLambda, (F3.a_2) volumeLambda, (F3.a_2) nextLambda, (F3.a_2) quickLambda,
                (F3.a_2) networkLambda, (F3.a_2) controlsVisibleLambda, (F3.a_2) activityLambda,
                (F3.a_2) backwardLambda, (F3.a_2) togglePlayLambda, isBuffering, trackLabelText,
                subtitleDisplay, resizeLabel, hasMultipleAudioTracks, sdkAtLeastO, comp,
                805306368, 920322048, 1572864, 24576);
        return kotlin.Unit.INSTANCE;
    }
}
