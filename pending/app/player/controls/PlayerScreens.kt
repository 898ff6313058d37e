// The player screen part of app.player.controls.PlayerUiKt. It needs PlaybackRequest, SharedPlayer
// and RootViewModel; when they compile, this text joins src/main/java/app/player/controls/PlayerUi.kt
// (one file facade: PlayerUiKt), with its imports merged there.

package app.player.controls

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.media.AudioManager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PictureInPictureAlt
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback.RootViewModel
import app.playback2.HudOverlay
import app.playback2.PlaybackRequest
import app.playback2.SharedPlayer
import app.playback2.AudioTrack
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import app.playback2.SleepTimerState
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Plays [request] on the shared player (RootViewModel.sharedPlayer): the video, a spinner while it
 * loads, the error text, and the controls, which show on a tap and hide 4 s after the last
 * interaction. [expanded] is the full-screen player; otherwise it is the mini player, where a tap
 * calls [onExpand]. [onClose] closes the player. A null [viewModel] takes the activity's one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("PlayerScreen")
fun PlayerScreen(request: PlaybackRequest, expanded: Boolean, onExpand: () -> Unit, onClose: () -> Unit, viewModel: RootViewModel?) {
    val vm = viewModel ?: hiltViewModel<RootViewModel>()
    val player = vm.sharedPlayer
    val context = LocalContext.current
    val activity = remember(context) { context.findActivity() }
    // Live channels carry a HUD; everything else (films, episodes, catch-up) can seek.
    val seekable = request.hud == null || request.isCatchup

    // Open the request's stream once per launch; VOD resumes where it was left.
    LaunchedEffect(request.launchId) {
        @Suppress("UNCHECKED_CAST")
        player.openUrl(request.url, request.headers as Map<String, String>, !seekable, request.resumePositionMs.takeIf { it > 0L })
    }

    val interactions = remember { mutableIntStateOf(0) }
    val controlsVisible = remember { mutableStateOf(true) }
    val page = remember { mutableStateOf(SettingsPage.None) }
    val lockedState = remember { mutableStateOf(false) }
    val favorite = remember(request.launchId) { mutableStateOf(false) }
    val recording = remember(request.launchId) { mutableStateOf(request.isRecording) }
    val positionMs = remember { mutableLongStateOf(0L) }
    val durationMs = remember { mutableLongStateOf(0L) }
    val seekTargetMs = remember { mutableLongStateOf(-1L) }
    val progress = remember { mutableFloatStateOf(0f) }
    val clock = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val sleepMinutes by vm.sleepTimer.pickerFlow.collectAsState()

    // Position, duration and the clock for the HUD, twice a second.
    LaunchedEffect(player) {
        while (true) {
            positionMs.longValue = player.positionMs
            durationMs.longValue = player.durationMs
            if (seekTargetMs.longValue < 0L && durationMs.longValue > 0L) {
                progress.floatValue = positionMs.longValue.toFloat() / durationMs.longValue
            }
            clock.longValue = System.currentTimeMillis()
            delay(500L)
        }
    }
    // Any interaction restarts the 4 s hide delay; an open sheet keeps the controls up.
    LaunchedEffect(interactions.intValue, controlsVisible.value, page.value) {
        if (controlsVisible.value && page.value == SettingsPage.None) {
            delay(4_000L)
            controlsVisible.value = false
        }
    }

    val gestureHud = remember { mutableStateOf<GestureHud?>(null) }
    val haptic = LocalHapticFeedback.current
    val audio = remember(context) { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    // A gesture's indicator (seek, brightness, volume) fades 800 ms after its last change.
    LaunchedEffect(gestureHud.value) {
        if (gestureHud.value != null) {
            delay(800L)
            gestureHud.value = null
        }
    }

    Box(
        Modifier.fillMaxSize().background(Color.Black)
            // Mini player: a tap expands it. Full screen: a tap shows or hides the controls, a
            // double tap on the left or right third seeks 10 s (ProgressWatcher), vertical drags
            // on the left or right half set brightness or volume (VolumeRampCoroutine), and a
            // horizontal drag seeks (VolumeFadeCoroutine); a locked screen ignores them all.
            .pointerInput(expanded, seekable) {
                if (!expanded) detectTapGestures(onTap = { onExpand() })
                else ProgressWatcher(this, seekable, player, haptic, lockedState, gestureHud, interactions, controlsVisible)
            }
            .pointerInput(expanded) {
                val host = activity
                if (expanded && host != null) VolumeRampCoroutine(this, audio, lockedState, host, gestureHud)
            },
    ) {
        // The video view; while it is on screen it holds the player (PlayerViewBinder).
        CompositionLocalProvider(HudOverlay.localPlayer provides player) {
            HudOverlay.showHud(Modifier.fillMaxSize(), 0f, currentComposer, 0)
        }
        if (player.showSpinner.value == true) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
        val error = player.errorMessage.value as String?
        if (player.errorVisible.value == true && error != null) {
            Column(
                Modifier.align(Alignment.Center).background(Color(0xCC000000)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(error, color = Color.White, style = MaterialTheme.typography.bodyLarge)
                TextButton(onClick = { player.clearErrorOverlay(); SharedPlayer.restartSource(player, false, true, 0) }) { Text("Retry") }
            }
        }
        gestureHud.value?.let { hud ->
            Column(
                Modifier.align(Alignment.Center).background(Color(0xB3000000), RoundedCornerShape(12.dp)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                hud.icon?.let { Icon(it, contentDescription = null, tint = Color.White, modifier = Modifier.size(36.dp)) }
                Text(hud.text, color = Color.White, style = MaterialTheme.typography.titleMedium)
                hud.level?.let { level ->
                    androidx.compose.material3.LinearProgressIndicator(progress = { level }, modifier = Modifier.width(120.dp).padding(top = 8.dp))
                }
            }
        }
        if (expanded && lockedState.value) {
            // A locked screen shows only the unlock button.
            IconButton(onClick = { lockedState.value = false; incrementCounter(interactions) }, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)) {
                Icon(Icons.Filled.LockOpen, "Unlock", tint = Color.White)
            }
        }
        if (expanded && !lockedState.value) {
            AnimatedVisibility(visible = controlsVisible.value, enter = fadeIn(), exit = fadeOut()) {
                PlayerControls(
                    request, seekable, positionMs.longValue, durationMs.longValue, seekTargetMs.longValue,
                    progress.floatValue, favorite.value, recording.value,
                    sleepMinutes?.let { "${it}m" } ?: "Off",
                    { f ->
                        progress.floatValue = f
                        seekTargetMs.longValue = (f * durationMs.longValue).toLong()
                        incrementCounter(interactions)
                    },
                    {
                        if (seekTargetMs.longValue >= 0L) player.player.seekTo(seekTargetMs.longValue)
                        seekTargetMs.longValue = -1L
                    },
                    onClose, onExpand,
                    { if (seekable) player.seekBy(-10_000L) else switchChannel(request, vm, interactions, -1); incrementCounter(interactions) },
                    { if (seekable) player.seekBy(10_000L) else switchChannel(request, vm, interactions, 1); incrementCounter(interactions) },
                    { page.value = SettingsPage.Captions },
                    { page.value = SettingsPage.Audio },
                    { page.value = SettingsPage.Info },
                    { page.value = SettingsPage.Channels },
                    { page.value = SettingsPage.Speed },
                    { AspectToggleAction(player, interactions, 1).invoke() },
                    { stepSleepTimer(vm.sleepTimer); incrementCounter(interactions) },
                    { favorite.value = !favorite.value; incrementCounter(interactions) },
                    { vm.playItem(request); incrementCounter(interactions) },
                    { request.streamId?.let { vm.loadPage(it, request.profileId) } },
                    {
                        activity?.requestedOrientation =
                            if (context.resources.configuration.orientation == 2) 12 else 11
                    },
                    { lockedState.value = true },
                    { if (Build.VERSION.SDK_INT >= 26) activity?.enterPictureInPictureMode(android.app.PictureInPictureParams.Builder().build()) },
                    { AspectToggleAction(player, interactions, 0).invoke() },
                    player.isBuffering(),
                    player.trackLabelState.value as String?,
                    player.subtitleState.value as String?,
                    (player.resizeModeState.value as app.playback2.ResizeMode).mode,
                    player.player.currentTracks.groups.filter { it.type == 1 }.sumOf { it.length } > 1,
                    Build.VERSION.SDK_INT >= 26,
                )
            }
            if (page.value != SettingsPage.None) {
                ModalBottomSheet(onDismissRequest = { page.value = SettingsPage.None }, containerColor = Color(0xF0181818)) {
                    PlayerSettingsSheet(page.value, request, player, vm, clock.longValue) { page.value = SettingsPage.None }
                }
            }
        }
    }
}

/** Plays the next (delta 1) or previous (delta -1) channel of the request's surf list, wrapping. */
fun switchChannel(request: PlaybackRequest, viewModel: RootViewModel, counter: MutableIntState, delta: Int) {
    @Suppress("UNCHECKED_CAST")
    val channels = request.surfChannels as List<ChannelInfo>
    if (channels.isEmpty()) return
    val current = channels.indexOfFirst { it.streamId == request.streamId }
    val next = if (current < 0) 0 else Math.floorMod(current + delta, channels.size)
    viewModel.playChannel(channels[next], request)
    incrementCounter(counter)
}

private fun Context.findActivity(): Activity? {
    var c: Context? = this
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

/**
 * The page of the player's settings sheet: subtitle tracks (with Off), audio tracks, the
 * programme info, the channel list (a tap plays that channel) and the playback speeds.
 */
@Composable
private fun PlayerSettingsSheet(page: SettingsPage, request: PlaybackRequest, player: SharedPlayer, vm: RootViewModel, nowMs: Long, onBack: () -> Unit) {
    when (page) {
        SettingsPage.Captions -> {
            val tracks = player.getTextTracks()
            val rows = listOf(TrackRow({ player.selectTextTrack(null); onBack() }, "Off", tracks.none { it.selected })) +
                tracks.map { t -> TrackRow({ player.selectTextTrack(t); onBack() }, t.label, t.selected) }
            TrackSheet("Subtitles / CC", rows, "This stream has no subtitle tracks.", onBack)
        }
        SettingsPage.Audio -> {
            val rows = ArrayList<TrackRow>()
            for (group in player.player.currentTracks.groups) {
                if (group.type != C.TRACK_TYPE_AUDIO) continue
                for (i in 0 until group.length) {
                    val format = group.getTrackFormat(i)
                    val label = format.label ?: format.language?.let { Locale(it).displayLanguage.ifBlank { it } } ?: "Track ${rows.size + 1}"
                    val track = AudioTrack(label, group.mediaTrackGroup, i, group.isTrackSelected(i))
                    rows += TrackRow({
                        player.player.trackSelectionParameters = player.player.trackSelectionParameters.buildUpon()
                            .setOverrideForType(TrackSelectionOverride(track.trackGroup, track.trackIndex)).build()
                        onBack()
                    }, track.label, track.selected)
                }
            }
            TrackSheet("Audio", rows, "This stream has a single audio track.", onBack)
        }
        SettingsPage.Info -> InfoSheet(request, nowMs)
        SettingsPage.Channels -> ChannelSheet(request, nowMs) { channel -> onBack(); vm.playChannel(channel, request) }
        SettingsPage.Speed -> {
            val current = player.player.playbackParameters.speed
            val rows = playbackSpeeds.map { rate ->
                TrackRow({ player.player.setPlaybackSpeed(rate); onBack() }, if (rate == 1.0f) "Normal" else "${rate}x", current == rate)
            }
            TrackSheet("Playback speed", rows, "", onBack)
        }
        SettingsPage.None -> Unit
    }
}

