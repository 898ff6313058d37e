/*
 * Runnable whose kind picks one of four loops over a SharedPlayer, reading and writing that
 * player's counters, timestamps and UI state objects. The FPS loop repeats every 2 s, the health
 * loop every pauseGraceMs, and the watchdog every stallCheckDelayMs, each on its own handler. The
 * decoder-recycle kind does not repost itself on the run in which it calls restartSource. All
 * loops keep their state in SharedPlayer fields, so resetting one of those fields elsewhere
 * changes what the next tick sees.
 */
package app.playback2;

import android.app.ActivityManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import app.diagnostics.DiagnosticLog;
import androidx.compose.runtime.MutableState;
import app.util.Resolution;

import java.util.Arrays;
import java.util.Locale;

// Periodic player checks: FPS label (0), memory and 4K health (1), proactive decoder recycle (2), stall watchdog (other).
public final class PlaybackMonitor implements Runnable {
    public final int kind;
    public final SharedPlayer owner;

    public PlaybackMonitor(SharedPlayer sharedPlayer, int i) {
        this.kind = i;
        this.owner = sharedPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SharedPlayer sharedPlayer = this.owner;
        switch (i) {
            case 0:
                ExoPlayer exoPlayer = sharedPlayer.player;
                if (exoPlayer != null) {
                    Format videoFormat = exoPlayer.getVideoFormat();
                    // -1 marks an unknown rate, so the measured fallback below runs when there is
                    // no format or its rate is not positive.
                    float f = -1.0f;
                    if (videoFormat != null) {
                        f = videoFormat.frameRate;
                    }
                    MutableState stateValue = sharedPlayer.subtitleState;
                    // A declared frame rate is shown directly after rounding; e.g. 29.97 shows as
                    // "30 FPS".
                    if (f > 0.0f) {
                        stateValue.setValue(Math.round(f) + " FPS");
                    } else {
                        // Without a declared rate, FPS is measured from the change in rendered
                        // buffers between successive ticks.
                        DecoderCounters videoDecoderCounters = exoPlayer.getVideoDecoderCounters();
                        int i2 = videoDecoderCounters != null ? videoDecoderCounters.renderedOutputBufferCount : 0;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long j = sharedPlayer.fpsSampleMs;
                        // Needs a previous sample (fpsSampleMs > 0) and a counter that has not
                        // gone backwards; a counter that dropped skips this measurement and only
                        // rebaselines.
                        if (j > 0 && i2 >= sharedPlayer.fpsFrameCount) {
                            float f2 = (float) (elapsedRealtime - j);
                            float f3 = f2 / 1000.0f;
                            int i3 = i2 - sharedPlayer.fpsFrameCount;
                            // Needs at least 0.5 s and one new frame, and rates outside 1–130
                            // leave the previous label unchanged; e.g. 120 frames over 2.0 s gives
                            // "60 FPS".
                            if (f3 >= 0.5f && i3 > 0) {
                                float f4 = i3;
                                float f5 = f4 / f3;
                                if (1.0f <= f5 && f5 <= 130.0f) {
                                    stateValue.setValue(Math.round(f5) + " FPS");
                                }
                            }
                        }
                        // The baseline moves forward on every tick, even when no label was set, so
                        // each measurement covers only the latest interval.
                        sharedPlayer.fpsFrameCount = i2;
                        sharedPlayer.fpsSampleMs = elapsedRealtime;
                    }
                }
                // Reposts unconditionally, so the loop keeps running while the player is null.
                sharedPlayer.restoreHandler.postDelayed(this, 2000L);
                return;
            case 1:
                ExoPlayer exoPlayer2 = sharedPlayer.player;
                if (exoPlayer2 != null) {
                    Runtime runtime = Runtime.getRuntime();
                    // Heap use as a fraction of the maximum; e.g. 900 MB used of a 1024 MB maximum
                    // gives about 0.88, above the 0.85 trigger.
                    double totalMemory = (double) (runtime.totalMemory() - runtime.freeMemory()) / runtime.maxMemory();
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) sharedPlayer.supportFlagLazy.getValue()).getMemoryInfo(memoryInfo);
                    // Hysteresis: stopRequested turns on at system low memory or heap above 85%,
                    // and turns off only when the system is not low and heap is below 70%. Values
                    // between 70% and 85% keep the current mode.
                    if (!sharedPlayer.stopRequested) {
                        if (memoryInfo.lowMemory || totalMemory > 0.85d) {
                            sharedPlayer.stopRequested = true;
                            String str = "system low=" + memoryInfo.lowMemory + " · app heap " + ((int) (totalMemory * 100)) + "% · holding 15s ahead";
                            Log.w("SharedPlayer", "Memory tight — ".concat(str));
                            DiagnosticLog.appendAsync(sharedPlayer.appContext, "Memory tight", str);
                        }
                    } else if (!memoryInfo.lowMemory && totalMemory < 0.7d) {
                        sharedPlayer.stopRequested = false;
                        Log.i("SharedPlayer", "Memory eased — normal buffering again");
                    }
                    // While stopRequested holds, the allocator target is set to 0 and trimmed on
                    // every tick, not only when the mode is entered.
                    if (sharedPlayer.stopRequested) {
                        DefaultAllocator defaultAllocator = sharedPlayer.allocator;
                        if (defaultAllocator != null) {
                            defaultAllocator.setTargetBufferSize(0);
                            defaultAllocator.trim();
                        }
                    }
                    // On the first 4K-playing tick loadStartMs is stamped and the first report is
                    // scheduled pauseGraceMs later. After that, each report pushes the next one
                    // sessionResetMs further out.
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    if (exoPlayer2.isPlaying() && Resolution.isFourK(((Number) sharedPlayer.bitrateState.getValue()).intValue(), ((Number) sharedPlayer.frameDropState.getValue()).intValue())) {
                        if (sharedPlayer.loadStartMs == 0) {
                            sharedPlayer.loadStartMs = elapsedRealtime2;
                            sharedPlayer.lastSeekMs = sharedPlayer.pauseGraceMs + elapsedRealtime2;
                        }
                        long j2 = sharedPlayer.seekStartMs;
                        // Adds the time between consecutive 4K-playing ticks to totalLoadMs.
                        // seekStartMs is zeroed whenever the condition fails, so time spent not
                        // playing 4K is never added.
                        if (j2 > 0) {
                            sharedPlayer.totalLoadMs = (elapsedRealtime2 - j2) + sharedPlayer.totalLoadMs;
                        }
                        sharedPlayer.seekStartMs = elapsedRealtime2;
                        if (elapsedRealtime2 >= sharedPlayer.lastSeekMs) {
                            sharedPlayer.lastSeekMs = sharedPlayer.sessionResetMs + elapsedRealtime2;
                            sharedPlayer.reportStats("4K health");
                        }
                    } else {
                        sharedPlayer.seekStartMs = 0L;
                    }
                    if (exoPlayer2.isPlaying() && Resolution.isFourK(((Number) sharedPlayer.bitrateState.getValue()).intValue(), ((Number) sharedPlayer.frameDropState.getValue()).intValue())) {
                        try {
                            // The timestamp is refreshed only if the key already exists, so this
                            // never creates it. Any exception from preferences is caught and not
                            // rethrown.
                            if (sharedPlayer.getPrefs().contains("fourk_hb")) {
                                sharedPlayer.getPrefs().edit().putLong("fourk_hb", System.currentTimeMillis()).commit();
                            }
                        } catch (Throwable th) {
                            kotlin.ResultKt.createFailure(th);
                        }
                    }
                    DecoderCounters videoDecoderCounters2 = exoPlayer2.getVideoDecoderCounters();
                    // lastTrackIndex holds the previous dropped-buffer count, and -1 means there
                    // is no baseline yet.
                    if (videoDecoderCounters2 == null) {
                        sharedPlayer.lastTrackIndex = -1;
                    } else {
                        videoDecoderCounters2.ensureUpdated();
                        int i4 = videoDecoderCounters2.droppedBufferCount;
                        int i5 = videoDecoderCounters2.renderedOutputBufferCount;
                        int i6 = sharedPlayer.lastTrackIndex;
                        int i7 = sharedPlayer.lastRendererIndex;
                        long j3 = sharedPlayer.lastTimestamp;
                        long elapsedRealtime3 = SystemClock.elapsedRealtime();
                        sharedPlayer.lastTrackIndex = i4;
                        sharedPlayer.lastRendererIndex = i5;
                        sharedPlayer.lastTimestamp = elapsedRealtime3;
                        // Grades a sample only when a baseline exists, both counters have not gone
                        // backwards (a reset skips one round) and stallDeadlineMs has passed.
                        if (i6 >= 0 && i4 >= i6 && i5 >= i7 && elapsedRealtime3 >= sharedPlayer.stallDeadlineMs) {
                            // The render rate is computed only over intervals of at least 5 s;
                            // e.g. 240 frames in 8 s gives 30.0, while a shorter interval stores
                            // null.
                            double d = (elapsedRealtime3 - j3) / 1000.0d;
                            Double valueOf = d >= 5.0d ? Double.valueOf((i5 - i7) / d) : null;
                            sharedPlayer.lastDropRate = valueOf;
                            // Outside 4K, the bad-sample streak resets.
                            if (!Resolution.isFourK(((Number) sharedPlayer.bitrateState.getValue()).intValue(), ((Number) sharedPlayer.frameDropState.getValue()).intValue())) {
                                sharedPlayer.stallTicks = 0;
                            } else {
                                int i8 = i4 - i6;
                                int i9 = (i5 - i7) + i8;
                                long totalBufferedDuration = exoPlayer2.getTotalBufferedDuration();
                                // A drop sample is bad when drops reach minFrameCount and their
                                // share of all decoded frames exceeds dropRateThreshold; e.g. 30
                                // dropped of 100 gives 0.3. Both checks require at least
                                // startupCheckMs of buffer, so samples taken on a low buffer never
                                // count.
                                boolean z = i9 > 0 && i8 >= sharedPlayer.minFrameCount && ((double) i8) / ((double) i9) > sharedPlayer.dropRateThreshold && totalBufferedDuration >= sharedPlayer.startupCheckMs;
                                Format videoFormat2 = exoPlayer2.getVideoFormat();
                                Float f6 = null;
                                if (videoFormat2 != null) {
                                    // The expected rate is the declared frame rate times playback
                                    // speed; e.g. 50 fps at speed 1.0 with a healthThreshold of
                                    // 0.8 makes a measured 35 bad.
                                    Float speed = videoFormat2.frameRate > 0.0f ? videoFormat2.frameRate * exoPlayer2.getPlaybackParameters().speed : null;
                                    if (speed != null) {
                                        f6 = Float.valueOf(speed.floatValue());
                                    }
                                }
                                boolean z2 = f6 != null && valueOf != null && valueOf.doubleValue() < f6.floatValue() * sharedPlayer.healthThreshold && totalBufferedDuration >= sharedPlayer.startupCheckMs;
                                boolean z3 = z || z2;
                                // Consecutive bad samples count up, and any good sample resets the
                                // streak to 0.
                                sharedPlayer.stallTicks = z3 ? sharedPlayer.stallTicks + 1 : 0;
                                if (z3) {
                                    String format = valueOf != null ? String.format(Locale.US, "", Arrays.copyOf(new Object[]{valueOf}, 1)) : null;
                                    Log.i("SharedPlayer", "4K struggling sample: " + i8 + "" + i9 + " frames dropped, rendering " + format + "" + f6 + " fps in " + (sharedPlayer.pauseGraceMs / 1000) + "s with " + totalBufferedDuration + "ms buffered (bad sample " + sharedPlayer.stallTicks + '/' + sharedPlayer.maxTrackRetries + ')');
                                }
                                // Escalates once the streak reaches maxTrackRetries, unless
                                // currentUrl equals lastTrackLabel. It also does not fire again
                                // while retryingState stays true.
                                if (sharedPlayer.stallTicks >= sharedPlayer.maxTrackRetries && !kotlin.jvm.internal.Intrinsics.areEqual(sharedPlayer.currentUrl, sharedPlayer.lastTrackLabel) && !((Boolean) sharedPlayer.retryingState.getValue()).booleanValue()) {
                                    Log.w("SharedPlayer", "4K playback is struggling on this device — offering a fix");
                                    sharedPlayer.retryingState.setValue(Boolean.TRUE);
                                    sharedPlayer.reportStats("4K struggling");
                                }
                            }
                        }
                    }
                }
                // Reposts every pauseGraceMs, whether or not a player exists.
                sharedPlayer.heartbeatHandler.postDelayed(this, sharedPlayer.pauseGraceMs);
                return;
            case 2:
                Player player = sharedPlayer.player;
                long j4 = sharedPlayer.restartTimeoutMs;
                // Recycles only while play is wanted, the stream is live and the state is 3
                // (Player.STATE_READY); otherwise it checks again after restartTimeoutMs.
                if (player != null && sharedPlayer.playIntent > 0 && player.getPlayWhenReady() && sharedPlayer.isLive && player.getPlaybackState() == 3) {
                    Log.i("SharedPlayer", "Proactive decoder recycle after " + j4 + "ms of continuous live playback");
                    SharedPlayer.restartSource(sharedPlayer, true, false, 2);
                } else {
                    sharedPlayer.restartHandler.postDelayed(this, j4);
                }
                return;
            default:
                ExoPlayer exoPlayer3 = sharedPlayer.player;
                // Runs only while play is wanted and the state is 3 (ready) or 2
                // (Player.STATE_BUFFERING). Otherwise lastCheckMs is zeroed, so the next active
                // tick cannot act on a stale timestamp.
                if (exoPlayer3 != null && sharedPlayer.playIntent > 0 && exoPlayer3.getPlayWhenReady()
                        && (exoPlayer3.getPlaybackState() == 3 || exoPlayer3.getPlaybackState() == 2)) {
                    DecoderCounters videoDecoderCounters3 = exoPlayer3.getVideoDecoderCounters();
                    int i10 = videoDecoderCounters3 != null ? videoDecoderCounters3.renderedOutputBufferCount : 0;
                    long currentPosition = exoPlayer3.getCurrentPosition();
                    long elapsedRealtime4 = SystemClock.elapsedRealtime();
                    // Progress means the rendered count rose above stuckChecks or the position
                    // moved more than 250 ms past lastPositionMs; e.g. a saved 10000 ms and a
                    // current 10200 ms with no new frames counts as stuck.
                    int progressed = i10 <= sharedPlayer.stuckChecks && currentPosition <= sharedPlayer.lastPositionMs + 250 ? 0 : 1;
                    // After maxRestarts consecutive failed recoveries, the wait before acting
                    // switches from hangTimeoutMs to liveEdgeMs.
                    long j5 = sharedPlayer.stallCount >= sharedPlayer.maxRestarts ? sharedPlayer.liveEdgeMs : sharedPlayer.hangTimeoutMs;
                    // The first active tick while awaitingFirstFrame is set only records a
                    // baseline and never acts.
                    if (sharedPlayer.awaitingFirstFrame) {
                        sharedPlayer.awaitingFirstFrame = false;
                        sharedPlayer.lastCheckMs = elapsedRealtime4;
                        sharedPlayer.stuckChecks = i10;
                        sharedPlayer.lastPositionMs = currentPosition;
                    } else {
                        MutableState stateValue2 = sharedPlayer.errorVisible;
                        long lastCheckMs;
                        // Acts only with a baseline and after the chosen wait with no progress.
                        // lastCheckMs is then reset, so each further action needs another full
                        // wait.
                        if (progressed == 0 && (lastCheckMs = sharedPlayer.lastCheckMs) != 0) {
                            if (elapsedRealtime4 - lastCheckMs >= j5) {
                                sharedPlayer.lastCheckMs = elapsedRealtime4;
                                sharedPlayer.retryCount++;
                                int i11 = sharedPlayer.stallCount + 1;
                                sharedPlayer.stallCount = i11;
                                // Testing with == rather than >= sets the unavailable state once,
                                // on the tick the streak reaches maxRestarts.
                                if (i11 == sharedPlayer.maxRestarts) {
                                    Log.w("SharedPlayer", "Stall watchdog: " + i11 + " recoveries failed with no progress — feed likely down; showing unavailable, backing off to " + sharedPlayer.liveEdgeMs + "ms retry");
                                    stateValue2.setValue(Boolean.TRUE);
                                }
                                int i12 = sharedPlayer.samePositionTicks + 1;
                                sharedPlayer.samePositionTicks = i12;
                                // Every warmupCount-th consecutive action rebuilds instead of
                                // repreparing and restarts that count; e.g. with warmupCount 3 the
                                // actions go reprepare, reprepare, rebuild.
                                if (i12 >= sharedPlayer.warmupCount) {
                                    sharedPlayer.samePositionTicks = 0;
                                    Log.w("SharedPlayer", "Stall watchdog: soft reprepare didn't recover playback — rebuilding the player/decoder from scratch");
                                    sharedPlayer.rebuildPlayer();
                                } else {
                                    Log.w("SharedPlayer", "Stall watchdog: no picture progress for " + j5 + "ms — silent reprepare (attempt " + i12 + ", total " + sharedPlayer.stallCount + ')');
                                    SharedPlayer.restartSource(sharedPlayer, true, false, 2);
                                }
                            }
                        } else {
                            // Any progress rebaselines, clears both stuck counters and, if the
                            // error state is showing, hides it and clears its message.
                            sharedPlayer.lastCheckMs = elapsedRealtime4;
                            sharedPlayer.stuckChecks = i10;
                            sharedPlayer.lastPositionMs = currentPosition;
                            sharedPlayer.samePositionTicks = 0;
                            sharedPlayer.stallCount = 0;
                            if (((Boolean) stateValue2.getValue()).booleanValue()) {
                                stateValue2.setValue(Boolean.FALSE);
                                sharedPlayer.errorMessage.setValue(null);
                            }
                        }
                    }
                } else {
                    sharedPlayer.lastCheckMs = 0L;
                }
                // Reposts every stallCheckDelayMs on every path through this case.
                sharedPlayer.progressHandler.postDelayed(this, sharedPlayer.stallCheckDelayMs);
                return;
        }
    }
}
