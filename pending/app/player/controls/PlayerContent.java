/*
 * The constructor captures twenty references, and the Compose runtime then calls invoke on each
 * composition pass with the animated-visibility scope, the composer and a flags value that goes
 * unused. Each pass first reads the current values of the captured state objects, then walks a
 * fixed series of replace groups, reusing each stored callback unless one of its checked inputs
 * differs from the last pass. Finally it reads live player values and passes everything on in a
 * single PlayerControls call. The groups share one slot sequence, so their order and count have to
 * stay the same from pass to pass. The scope int state is shared by most of the callbacks built
 * here.
 */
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

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.media3.common.Tracks;

/**
 * Reads the current state, builds or reuses one remembered callback per control, then hands
 * everything to PlayerControls.
 */
public final class PlayerContent implements kotlin.jvm.functions.Function3 {
    public final PlaybackRequest request;
    public final boolean showSpeed;
    public final SharedPlayer player;
    public final kotlin.jvm.functions.Function0 onSeek;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final RootViewModel controller;
    public final Episode analytics;
    /**
     * Declared as State but set from a MutableState, and invoke casts it back to MutableState
     * before reading it. Its value must be a non-null Boolean.
     */
    public final State speedState;
    public final Activity activity;
    public final Context context;
    /**
     * Together with audioState and videoState, it is read with getLongValue on every pass and
     * supplies the third to fifth PlayerControls arguments. audioState and videoState also go to
     * ContentLambda, and videoState also goes to the kind 5 DeferredCommandAction.
     */
    public final MutableLongState subtitleState;
    public final MutableLongState audioState;
    public final MutableLongState videoState;
    public final androidx.compose.runtime.MutableFloatState progress;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it.
     */
    public final State trackCount;
    /**
     * Holds an Integer or null. invoke turns it into the label handed to PlayerControls.
     */
    public final State selectedTrack;
    /**
     * Shared by ContentLambda and the kind 5 DeferredCommandAction, so both work on the same
     * visibility value.
     */
    public final MutableState visibleState;
    /**
     * Passed by reference to most callbacks built in invoke. No remember group checks it for
     * changes, so a callback keeps whichever instance it was built with.
     */
    public final MutableIntState scope;
    public final MutableState onOpen;
    public final MutableState onClose;

    /**
     * Stores the references only. Nothing is read until invoke, so state changes made after
     * construction are seen on the next pass.
     */
    public PlayerContent(PlaybackRequest request,
                         boolean showSpeed,
                         SharedPlayer player,
                         kotlin.jvm.functions.Function0 onSeek,
                         kotlin.jvm.functions.Function0 onDismiss,
                         RootViewModel controller,
                         Episode analytics,
                         MutableState speedState,
                         Activity activity,
                         Context context,
                         MutableLongState subtitleState,
                         MutableLongState audioState,
                         MutableLongState videoState,
                         androidx.compose.runtime.MutableFloatState progress,
                         MutableState trackCount,
                         MutableState selectedTrack,
                         MutableState visibleState,
                         MutableIntState scope,
                         MutableState onOpen,
                         MutableState onClose) {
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

    /**
     * A receiver that is not an AnimatedVisibilityScope, or a composer that is not a Composer,
     * throws ClassCastException at the casts. The flags argument is never read.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        androidx.compose.animation.AnimatedVisibilityScope animatedScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

        // These reads happen before any group starts. Reading a state during composition
        // subscribes this lambda to it, so a later change to any of them triggers another pass.
        long subColorValue = this.subtitleState.getLongValue();
        long audColorValue = this.audioState.getLongValue();
        MutableLongState videoState = this.videoState;
        long vidColorValue = videoState.getLongValue();
        androidx.compose.runtime.MutableFloatState progressState = this.progress;
        float progressValue = progressState.getFloatValue();

        State speedState = this.speedState;
        State speedLive = (MutableState) speedState;
        // The value is unboxed, so a null throws NullPointerException.
        boolean speedValue = (Boolean) speedLive.getValue();

        // Like the speed value, this is unboxed, so a null here throws NullPointerException.
        boolean trackCountValue = (Boolean) this.trackCount.getValue();

        Integer selectedValue = (Integer) this.selectedTrack.getValue();
        // For example, 15 becomes "15m" and null becomes "Off".
        String selectedLabel = selectedValue != null ? selectedValue.intValue() + "m" : "Off";

        // Each group follows the same steps: start with a fixed key, read the slot at the current
        // position with rememberedValue, write a new value with updateRememberedValue if needed,
        // then end the group. Skipping an endReplaceGroup, or adding a group on only some passes,
        // would shift every later slot and hand callbacks the wrong stored objects.
        comp.startReplaceGroup(-432072074);
        Object contentLambda = comp.rememberedValue();
        // Compared by identity to tell a never-written slot from a stored value.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A slot still holding the empty marker has never been filled. This lambda has no change
        // checks, so it is built once and keeps the first visibleState, progress, video, audio and
        // scope it received.
        if (contentLambda == emptyMarker) {
            contentLambda = new ContentLambda(this.visibleState, progressState, videoState, this.audioState, this.scope);
            comp.updateRememberedValue(contentLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432068093);
        SharedPlayer player = this.player;
        // changedInstance compares by reference, so only a different SharedPlayer object rebuilds
        // this callback. The captured state objects are not checked, because they are the same
        // objects on every pass.
        boolean changedPlayer = comp.changedInstance(player);
        Object mediaDoneLambda = comp.rememberedValue();
        // The lambda is rebuilt when the player check reports a change or the slot is empty.
        // Otherwise the stored instance is reused.
        if (changedPlayer || mediaDoneLambda == emptyMarker) {
            mediaDoneLambda = new DeferredCommandAction(player, progressState, videoState, this.visibleState, 5);
            comp.updateRememberedValue(mediaDoneLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432062147);
        boolean showSpeed = this.showSpeed;
        // The non-short-circuit | makes every check run on each pass, even once an earlier one is
        // already true.
        boolean changedSpeedMid = comp.changed(showSpeed) | comp.changedInstance(player);
        PlaybackRequest request = this.request;
        // Trace of the chain: if only controller is a new instance, changedSpeedMid and
        // changedController stay false and invalidateController becomes true, so SeekAction is
        // rebuilt. scope is passed in but never checked.
        boolean changedController = changedSpeedMid | comp.changedInstance(request);
        RootViewModel controller = this.controller;
        boolean invalidateController = changedController | comp.changedInstance(controller);
        Object seekLambda = comp.rememberedValue();
        if (invalidateController || seekLambda == emptyMarker) {
            // showSpeed becomes SeekAction's skipBack.
            seekLambda = new SeekAction(showSpeed, player, request, controller, this.scope);
            comp.updateRememberedValue(seekLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432059015);
        // Every input handed to ControlsClickAction is checked, so a change in any of them
        // rebuilds it.
        boolean changedPlayer3 = comp.changed(showSpeed) | comp.changed(this.analytics) | comp.changedInstance(controller)
                | comp.changedInstance(request) | comp.changedInstance(player);
        Object controlsLambda = comp.rememberedValue();
        if (changedPlayer3 || controlsLambda == emptyMarker) {
            // scope is passed here too but is not among the checked inputs, so replacing it alone
            // does not rebuild this callback.
            controlsLambda = new ControlsClickAction(showSpeed, this.analytics, controller, request, player, this.scope);
            comp.updateRememberedValue(controlsLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432053998); Object showTextLambda = comp.rememberedValue();
        MutableState openState = this.onOpen;
        // The five sheet actions below have no change checks and are built only when their slot is
        // empty. Kinds 9 to 13 all share onOpen.
        if (showTextLambda == emptyMarker) {
            showTextLambda = new SheetStateAction(openState, 9);
            comp.updateRememberedValue(showTextLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432052273); Object showToggleLambda = comp.rememberedValue();
        if (showToggleLambda == emptyMarker) {
            showToggleLambda = new SheetStateAction(openState, 10);
            comp.updateRememberedValue(showToggleLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432050674); Object showAudioLambda = comp.rememberedValue();
        if (showAudioLambda == emptyMarker) {
            showAudioLambda = new SheetStateAction(openState, 11);
            comp.updateRememberedValue(showAudioLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432048974); Object showVideoLambda = comp.rememberedValue();
        if (showVideoLambda == emptyMarker) {
            showVideoLambda = new SheetStateAction(openState, 12);
            comp.updateRememberedValue(showVideoLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432047249); Object showChannelLambda = comp.rememberedValue();
        if (showChannelLambda == emptyMarker) {
            showChannelLambda = new SheetStateAction(openState, 13);
            comp.updateRememberedValue(showChannelLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432045570);
        // Only the player is checked. localScope4 is captured from the first build that follows a
        // player change.
        boolean changedPlayer4 = comp.changedInstance(player);
        Object timerLambda = comp.rememberedValue();
        MutableIntState localScope4 = this.scope;
        if (changedPlayer4 || timerLambda == emptyMarker) {
            // Same class as togglePlayLambda further down, but with kind 1 instead of 0.
            timerLambda = new AspectToggleAction(player, localScope4, 1);
            comp.updateRememberedValue(timerLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432043462);
        boolean changedController4 = comp.changedInstance(controller);
        Object volumeLambda = comp.rememberedValue();
        if (changedController4 || volumeLambda == emptyMarker) {
            // Kind 12 with the controller and scope. Only the controller is checked, so a new
            // scope instance alone keeps the old dispatcher.
            volumeLambda = new ActionDispatcher(controller, 12, localScope4);
            comp.updateRememberedValue(volumeLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432041319);
        // Request and controller are compared by reference. speedState goes through changed, which
        // compares by equality, and any true result rebuilds the callback.
        boolean changedBackground = comp.changedInstance(request) | comp.changedInstance(controller);
        boolean changedSpeedState = comp.changed(speedState) | changedBackground;
        Object nextLambda = comp.rememberedValue();
        if (changedSpeedState || nextLambda == emptyMarker) {
            // speedState is checked here, while the lambda receives speedLive, which is the same
            // object cast to MutableState.
            nextLambda = new DeferredCommandAction(request, controller, speedLive, localScope4, 6);
            comp.updateRememberedValue(nextLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432037345);
        // Uses the same two reference checks as the previous group, listed in the opposite order,
        // which gives the same result.
        boolean changedPlayerState = comp.changedInstance(controller) | comp.changedInstance(request);
        Object quickLambda = comp.rememberedValue();
        if (changedPlayerState || quickLambda == emptyMarker) {
            quickLambda = new ChannelActionLambda(controller, request, localScope4, 15);
            comp.updateRememberedValue(quickLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432035043);
        // Rebuilt only for a new request or controller instance. streamId is read by VerifyState,
        // not checked here.
        boolean changedAudioState = comp.changedInstance(request) | comp.changedInstance(controller);
        Object networkLambda = comp.rememberedValue();
        if (changedAudioState || networkLambda == emptyMarker) {
            // Kind 3 goes to VerifyState's default branch, which loads a page for streamId and
            // does nothing when it is null.
            networkLambda = new VerifyState(request, controller, 3);
            comp.updateRememberedValue(networkLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432031646);
        Activity activity = this.activity;
        boolean changedActivity = comp.changedInstance(activity);
        Context context = this.context;
        // A new Activity or a new Context, for example after a configuration change, rebuilds the
        // kind 13 dispatcher with both.
        boolean changedContext = changedActivity | comp.changedInstance(context);
        Object controlsVisibleLambda = comp.rememberedValue();
        if (changedContext || controlsVisibleLambda == emptyMarker) {
            controlsVisibleLambda = new ActionDispatcher(activity, 13, context);
            comp.updateRememberedValue(controlsVisibleLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432020535); Object activityLambda = comp.rememberedValue();
        if (activityLambda == emptyMarker) {
            // Unlike the other sheet actions, this one uses onClose.
            activityLambda = new SheetStateAction(this.onClose, 14);
            comp.updateRememberedValue(activityLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432018735);
        // The animated-visibility receiver is part of the key, so each new scope instance from the
        // caller rebuilds DeferredAction.
        boolean activityChanged = comp.changedInstance(animatedScope) | comp.changedInstance(activity);
        Object backwardLambda = comp.rememberedValue();
        if (activityChanged || backwardLambda == emptyMarker) {
            backwardLambda = new DeferredAction(animatedScope, activity);
            comp.updateRememberedValue(backwardLambda);
        }
        comp.endReplaceGroup();

        comp.startReplaceGroup(-432004008);
        boolean changedPlayerKey = comp.changedInstance(player);
        Object togglePlayLambda = comp.rememberedValue();
        if (changedPlayerKey || togglePlayLambda == emptyMarker) {
            // Kind 0 goes with the same player and scope as the kind 1 callback above. Both are
            // keyed on the player only.
            togglePlayLambda = new AspectToggleAction(player, localScope4, 0);
            comp.updateRememberedValue(togglePlayLambda);
        }
        comp.endReplaceGroup();

        // These values are read fresh on every pass and are not remembered.
        boolean isBuffering = player.isBuffering();
        // The casts to String accept null, so empty track or subtitle values pass straight through
        // to PlayerControls.
        String trackLabelText = (String) player.trackLabelState.getValue();
        String subtitleDisplay = (String) player.subtitleState.getValue();
        // The value is cast to ResizeMode, so a null state value throws NullPointerException when
        // mode is read.
        String resizeLabel = ((ResizeMode) player.resizeModeState.getValue()).mode;

        // Counts individual audio tracks, not groups. For example, one group holding two tracks
        // gives 2, which makes hasMultipleAudioTracks true.
        Iterable<Tracks.Group> groups = player.getPlayer().getCurrentTracks().getGroups();
        // Reads the player's current tracks on each pass without subscribing to them, so a track
        // change shows up only on a pass that some other state triggers.
        int audioCount = 0;
        for (Tracks.Group group : groups) {
            // track type 1 is audio
            if (group.getType() == 1) {
                audioCount += group.length;
            }
        }
        // The sum ignores grouping, so two audio groups holding one track each also give 2 and
        // make this true.
        boolean hasMultipleAudioTracks = audioCount > 1;
        // API 26 is Android O.
        boolean sdkAtLeastO = Build.VERSION.SDK_INT >= 26;

        // Many arguments share the type kotlin.jvm.functions.Function0, so swapping two of them still compiles. Their
        // order has to be kept. The four trailing ints are passed through unchanged.
        PlayerUiKt.PlayerControls(this.request, this.showSpeed, subColorValue, audColorValue, vidColorValue,
                progressValue, speedValue, trackCountValue, selectedLabel, (kotlin.jvm.functions.Function1) contentLambda,
                (kotlin.jvm.functions.Function0) mediaDoneLambda, this.onSeek, this.onDismiss, (kotlin.jvm.functions.Function0) seekLambda,
                (kotlin.jvm.functions.Function0) controlsLambda, (kotlin.jvm.functions.Function0) showTextLambda, (kotlin.jvm.functions.Function0) showToggleLambda,
                (kotlin.jvm.functions.Function0) showAudioLambda, (kotlin.jvm.functions.Function0) showVideoLambda, (kotlin.jvm.functions.Function0) showChannelLambda,
                (kotlin.jvm.functions.Function0) timerLambda, (kotlin.jvm.functions.Function0) volumeLambda, (kotlin.jvm.functions.Function0) nextLambda, (kotlin.jvm.functions.Function0) quickLambda,
                (kotlin.jvm.functions.Function0) networkLambda, (kotlin.jvm.functions.Function0) controlsVisibleLambda, (kotlin.jvm.functions.Function0) activityLambda,
                (kotlin.jvm.functions.Function0) backwardLambda, (kotlin.jvm.functions.Function0) togglePlayLambda, isBuffering, trackLabelText,
                subtitleDisplay, resizeLabel, hasMultipleAudioTracks, sdkAtLeastO, comp,
                805306368, 920322048, 1572864, 24576);
        // Function3 must return an Object, so Unit is returned once PlayerControls has run.
        return kotlin.Unit.INSTANCE;
    }
}
