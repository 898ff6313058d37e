/*
 * Hosts the app's Compose screen, turns launch and new intents into tune and search requests, and
 * keeps shared playback and picture-in-picture state in step with the activity lifecycle. Hilt
 * fills the public controller fields, and the getters and lifecycle methods throw an
 * uninitialized-property exception if a field they read is still null. onStart marks the app
 * visible, launches reminder cleanup and restarts the playback collector. onStop reverses this
 * and, while in picture-in-picture, clears the current item and leaves that mode. onUserLeaveHint
 * enters picture-in-picture, and onDestroy tears the shared player down only when the activity is
 * finishing.
 */
package app.brisatro.mobile;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import home.ContentLambda;
import home.ContextAvailableListener;
import home.PlaybackCollector;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.playback2.PlaybackController;
import app.playback2.PlaybackStateHolder;
import app.playback2.PlayerStateFlows;
import app.playback2.ReminderCleanupRestorer;
import app.playback2.ReminderScheduler;
import app.playback2.SearchRequest;
import app.playback2.SharedPlayer;
import app.playback2.TuneRequest;

import app.prefs.ApiRepository;

@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Set in onCreateBase only when the Application holds a generated component, so it can stay
     * null; onDestroyBase clears it when present.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Compose snapshot state, so composables that read it recompose when picture-in-picture is
     * entered or left; onStop resets it.
     */
    public final MutableState inPictureInPicture;
    public PlaybackStateHolder appVisibility;
    public PlaybackController playback;
    public ReminderScheduler reminderController;
    public SharedPlayer sharedPlayer;
    public PlayerStateFlows launchRouter;
    public ApiRepository pipelineHolder;
    /**
     * Collector launched in onStart; it is cancelled before each relaunch and in onStop, so at
     * most one runs at a time.
     */
    public Job collectJob;
    /**
     * Guards only the first creation of the component manager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available in onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this));
        // Structural equality means writing the same Boolean again does not invalidate readers.
        this.inPictureInPicture = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check is the fast path; the second check inside the lock keeps two first
        // callers from creating two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * View models come from the Hilt factory of the activity component, which knows the app's
     * view-model keys; other classes fall through to the default factory.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the injected controller, or throws naming the property when it is still null.
     */
    public final PlaybackController getPlayback() {
        PlaybackController pipelineHolderVar = this.playback;
        if (pipelineHolderVar != null) {
            return pipelineHolderVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playback");
        throw null;
    }

    public final SharedPlayer getSharedPlayer() {
        SharedPlayer pipelineHolderVar = this.sharedPlayer;
        if (pipelineHolderVar != null) {
            return pipelineHolderVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPlayer");
        throw null;
    }

    public final void onCreateBase(Bundle bundle) {
        super.onCreate(bundle);
        // Without a generated-component Application no holder is fetched, and onDestroyBase then
        // has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolderFor = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolderFor;
            // An invalid holder is given this activity's default view-model creation extras.
            if (savedStateHandleHolderFor.isInvalid()) {
                savedStateHandleHolderFor.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void onDestroyBase() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final PictureInPictureParams buildPictureInPictureParams() {
        // The aspect ratio comes from the shared player's state; the checks below handle any value
        // it reports, including 0.
        float floatValue = ((Number) getSharedPlayer().aspectRatioState.getValue()).floatValue();
        Float ratio = floatValue;
        // Only plausible video aspect ratios are used; anything else falls back to 16:9
        if (!(floatValue > 0.3f) || !(floatValue < 3.0f)) {
            ratio = null;
        }
        float asRatio = ratio != null ? ratio.floatValue() : 1.7777778f;
        // The ratio is scaled by 1000 and truncated. For example, 1.5 gives 1500:1000, while an
        // out-of-range value, 0 or NaN falls back to 1.7777778, which gives 1777:1000. The result
        // is then kept within the platform's picture-in-picture limits of 1:2.39 to 2.39:1.
        int scaledRatio = Math.max(419, Math.min(2390, (int) (asRatio * 1000)));
        PictureInPictureParams.Builder sourceRectHint = new PictureInPictureParams.Builder().setAspectRatio(new Rational(scaledRatio, 1000));
        // Auto-enter needs API 31. It is on only while a stream is active, so leaving the app with
        // nothing playing does not shrink it into a window.
        if (Build.VERSION.SDK_INT >= 31) {
            sourceRectHint.setAutoEnterEnabled(getPlayback().activeStream.getValue() != null);
        }
        PictureInPictureParams paramsBuild = sourceRectHint.build();
        Intrinsics.checkNotNullExpressionValue(paramsBuild, "build(...)");
        return paramsBuild;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The edge-to-edge set-up picks its implementation by API level (30, 29, 28, 26 or the
        // base version below that).
        EdgeToEdge.enable(this);
        // handleIntent reads launchRouter, so it runs after super.onCreate, where
        // context-available listeners such as the one from the constructor are dispatched.
        onCreateBase(bundle);
        // Handles the launch intent; later intents arrive through onNewIntent.
        handleIntent(getIntent());
        // If the content root already holds a ComposeView, only its content is replaced; otherwise
        // a new one is set, with the view tree owners set on the decor view where absent.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-2094320210, true, new ContentLambda(this, 1)));
    }

    public final void handleIntent(Intent intent) {
        // A missing extra or a null intent gives -1, and only ids above 0 are routed. For example,
        // an extra of 42 publishes TuneRequest(42, profileId), where profileId is null if that
        // extra is absent.
        int intExtra = intent != null ? intent.getIntExtra("app.brisatro.mobile.extra.REMINDER_STREAM_ID", -1) : -1;
        if (intExtra > 0) {
            PlayerStateFlows playerStateFlowsVar = this.launchRouter;
            if (playerStateFlowsVar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launchRouter");
                throw null;
            }
            playerStateFlowsVar.tuneRequests.setValue(new TuneRequest(intExtra, intent != null ? intent.getStringExtra("app.brisatro.mobile.extra.REMINDER_PROFILE_ID") : null));
        }
        String action = intent != null ? intent.getAction() : null;
        // Both search actions are handled the same way. intent is non-null past this test, because
        // a null intent gives a null action.
        if ("android.media.action.MEDIA_PLAY_FROM_SEARCH".equals(action) || "android.intent.action.SEARCH".equals(action)) {
            String stringExtra = intent.getStringExtra("query");
            PlayerStateFlows playerStateFlowsVar2 = this.launchRouter;
            if (playerStateFlowsVar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launchRouter");
                throw null;
            }
            // A blank query becomes null plus a flag. For example, "  " gives SearchRequest(null,
            // true), and "news" gives SearchRequest("news", false).
            boolean z = stringExtra == null || StringsKt.isBlank(stringExtra);
            String query = stringExtra == null || StringsKt.isBlank(stringExtra) ? null : stringExtra;
            playerStateFlowsVar2.searchRequests.setValue(new SearchRequest(query, z));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the newest intent rather than the launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PlaybackStateHolder playbackStateHolderVar = this.appVisibility;
        if (playbackStateHolderVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appVisibility");
            throw null;
        }
        // Marks the app as visible; onStop writes false.
        playbackStateHolderVar.mutableState.setValue(Boolean.TRUE);
        ReminderScheduler reminderSchedulerVar = this.reminderController;
        if (reminderSchedulerVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderController");
            throw null;
        }
        // Cleanup runs in the scheduler's own scope rather than in collectJob, so cancelling the
        // collector in onStop does not cancel it.
        BuildersKt.launch(reminderSchedulerVar.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ReminderCleanupRestorer(reminderSchedulerVar).cleanup(continuation));
        Job coroutineJob2Var = this.collectJob;
        // Cancelling first keeps repeated onStart calls from leaving two collectors running.
        if (coroutineJob2Var != null) {
            coroutineJob2Var.cancel(null);
        }
        // The lifecycle's coroutine scope is reused, or created and published once.
        this.collectJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackCollector(this, null));
    }

    @Override
    public final void onDestroy() {
        onDestroyBase();
        // Teardown happens only when the activity is really finishing, so a destroy for a
        // configuration change keeps the player and its state.
        if (isFinishing()) {
            SharedPlayer sharedPlayerVar = getSharedPlayer();
            // Pending handler work is removed first so that no queued task reaches the player
            // after it is released below.
            sharedPlayerVar.statusHandler.removeCallbacksAndMessages(null);
            sharedPlayerVar.resumePending = false;
            sharedPlayerVar.clearHeartbeat();
            sharedPlayerVar.playerHandler.removeCallbacksAndMessages(null);
            sharedPlayerVar.clearErrorOverlay();
            sharedPlayerVar.progressHandler.removeCallbacks(sharedPlayerVar.stallCheckTask);
            sharedPlayerVar.restartHandler.removeCallbacks(sharedPlayerVar.restartTask);
            sharedPlayerVar.heartbeatHandler.removeCallbacks(sharedPlayerVar.recoveryTask);
            Player player = sharedPlayerVar.player;
            if (player != null) {
                // The player is stopped, then released, then dropped, so later reads find no
                // player.
                player.stop();
            }
            ExoPlayer exoPlayer = sharedPlayerVar.player;
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            // Playback bookkeeping goes back to its defaults, so a new activity starts with no
            // URL, position, retries or spinner.
            sharedPlayerVar.player = null;
            sharedPlayerVar.currentUrl = null;
            sharedPlayerVar.resumePositionMs = 0L;
            sharedPlayerVar.playIntent = 0;
            sharedPlayerVar.retryCount = 0;
            Boolean bool = Boolean.FALSE;
            sharedPlayerVar.showSpinner.setValue(bool);
            sharedPlayerVar.bufferingState.setValue(bool);
            sharedPlayerVar.startingState.setValue(bool);
            // Clearing the gate flag lets the next playback start be treated as a first start
            // again.
            sharedPlayerVar.playbackGate.started.set(false);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Mirrors the platform's mode into Compose state for the UI.
        this.inPictureInPicture.setValue(Boolean.valueOf(isInPictureInPictureMode));
    }

    @Override
    public final void onStop() {
        PlaybackStateHolder playbackStateHolderVar = this.appVisibility;
        if (playbackStateHolderVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appVisibility");
            throw null;
        }
        playbackStateHolderVar.mutableState.setValue(Boolean.FALSE);
        Job coroutineJob2Var = this.collectJob;
        if (coroutineJob2Var != null) {
            coroutineJob2Var.cancel(null);
        }
        MutableState stateValueVar = this.inPictureInPicture;
        // A stop while the flag is true ends the picture-in-picture session. The current and
        // queued items are cleared, the player is collapsed, and the shared player leaves that
        // mode.
        if (((Boolean) stateValueVar.getValue()).booleanValue()) {
            stateValueVar.setValue(Boolean.FALSE);
            getPlayback().currentItemFlow.setValue(null);
            PlaybackController playbackControllerVar = getPlayback();
            playbackControllerVar.queuedItem.setValue(null);
            playbackControllerVar.currentItem = null;
            playbackControllerVar.expanded.setValue(Boolean.FALSE);
            getSharedPlayer().leavePictureInPicture();
        }
        super.onStop();
        // Runs after super.onStop, once visibility, the collector and picture-in-picture state
        // have been reset.
        getSharedPlayer().onActivityStopped();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Picture-in-picture is attempted only on API 26 or higher, with a stream active, on
        // devices that report the feature; otherwise nothing happens.
        if (Build.VERSION.SDK_INT < 26 || getPlayback().activeStream.getValue() == null || !getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            return;
        }
        try {
            // Reuses the same parameters as auto-enter, so manual and automatic entry get the same
            // ratio.
            enterPictureInPictureMode(buildPictureInPictureParams());
        } catch (Throwable th) {
            // Any throwable is wrapped as a Result failure and dropped, so a refused entry never
            // propagates out of onUserLeaveHint.
            ResultKt.createFailure(th);
        }
    }
}
