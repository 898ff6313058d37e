/*
 * Re-invokes the player controls composable. It captures every argument of
 * PlayerUiKt.PlayerControls together with four flag words. Each invoke calls PlayerControls again
 * with exactly those stored values and the composer it is given. This lets Compose run the
 * controls again with the last arguments it saw, without the caller supplying them anew.
 */
package app.player.controls;

import app.playback2.PlaybackRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PlayerControlsContent implements Function2 {
    public final PlaybackRequest request;
    public final boolean isPaused;
    /**
     * These three long values and speed are handed over unchanged; no unit conversion or range
     * check happens here.
     */
    public final long positionMs;
    public final long durationMs;
    public final long bufferedMs;
    public final float speed;
    public final boolean showSubtitles;
    public final boolean showNextUp;
    public final String title;
    public final Function1 overlay;
    public final Function0 onPlayPause;
    public final Function0 onSeekBack;
    public final Function0 onSeekForward;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onSettings;
    public final Function0 onSubtitles;
    public final Function0 onAudio;
    public final Function0 onChannels;
    public final Function0 onSpeed;
    public final Function0 onFavorite;
    public final Function0 onRecord;
    public final Function0 onShare;
    public final Function0 onInfo;
    public final Function0 onAspect;
    public final Function0 onLock;
    public final Function0 onMute;
    public final Function0 onRewind;
    public final Function0 onClose;
    public final boolean isLocked;
    public final String subtitleLabel;
    public final String audioLabel;
    public final String qualityLabel;
    public final boolean showLiveBadge;
    public final boolean isSeekable;
    /**
     * Flag words for the PlayerControls parameters; Compose packs ten parameters per word, so the
     * 35 parameters need four words (10, 10, 10 and 5).
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores each argument as given, with no null checks; PlayerControls later receives the same
     * references.
     */
    public PlayerControlsContent(PlaybackRequest request, boolean isPaused, long positionMs, long durationMs, long bufferedMs, float speed, boolean showSubtitles, boolean showNextUp, String title, Function1 overlay, Function0 onPlayPause, Function0 onSeekBack, Function0 onSeekForward, Function0 onPrevious, Function0 onNext, Function0 onSettings, Function0 onSubtitles, Function0 onAudio, Function0 onChannels, Function0 onSpeed, Function0 onFavorite, Function0 onRecord, Function0 onShare, Function0 onInfo, Function0 onAspect, Function0 onLock, Function0 onMute, Function0 onRewind, Function0 onClose, boolean isLocked, String subtitleLabel, String audioLabel, String qualityLabel, boolean showLiveBadge, boolean isSeekable, int changed, int changed1, int changed2, int changed3) {
        this.request = request;
        this.isPaused = isPaused;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.speed = speed;
        this.showSubtitles = showSubtitles;
        this.showNextUp = showNextUp;
        this.title = title;
        this.overlay = overlay;
        this.onPlayPause = onPlayPause;
        this.onSeekBack = onSeekBack;
        this.onSeekForward = onSeekForward;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSettings = onSettings;
        this.onSubtitles = onSubtitles;
        this.onAudio = onAudio;
        this.onChannels = onChannels;
        this.onSpeed = onSpeed;
        this.onFavorite = onFavorite;
        this.onRecord = onRecord;
        this.onShare = onShare;
        this.onInfo = onInfo;
        this.onAspect = onAspect;
        this.onLock = onLock;
        this.onMute = onMute;
        this.onRewind = onRewind;
        this.onClose = onClose;
        this.isLocked = isLocked;
        this.subtitleLabel = subtitleLabel;
        this.audioLabel = audioLabel;
        this.qualityLabel = qualityLabel;
        this.showLiveBadge = showLiveBadge;
        this.isSeekable = isSeekable;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();

        // Arguments are positional and many share the type Function0, so swapping two callbacks
        // here still compiles but sends each action to the wrong parameter; keep this order
        // identical to the PlayerControls parameter list. The first flag word gets bit 1 ORed in,
        // which Compose treats as forcing the call to run rather than skip, and every word passes
        // through updateChangedFlags.
        PlayerUiKt.PlayerControls(
                this.request,
                this.isPaused,
                this.positionMs,
                this.durationMs,
                this.bufferedMs,
                this.speed,
                this.showSubtitles,
                this.showNextUp,
                this.title,
                this.overlay,
                this.onPlayPause,
                this.onSeekBack,
                this.onSeekForward,
                this.onPrevious,
                this.onNext,
                this.onSettings,
                this.onSubtitles,
                this.onAudio,
                this.onChannels,
                this.onSpeed,
                this.onFavorite,
                this.onRecord,
                this.onShare,
                this.onInfo,
                this.onAspect,
                this.onLock,
                this.onMute,
                this.onRewind,
                this.onClose,
                this.isLocked,
                this.subtitleLabel,
                this.audioLabel,
                this.qualityLabel,
                this.showLiveBadge,
                this.isSeekable,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed3)
        );
        return Unit.INSTANCE;
    }
}
