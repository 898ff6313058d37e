package app.playback2;

public final class PlayerStopCallback implements androidx.compose.runtime.DisposableEffectResult {
    public final boolean isActive;
    public final SharedPlayer player;
    
    public PlayerStopCallback(SharedPlayer player) {
        this.isActive = true;
        this.player = player;
    }
    
    @Override
    public final void dispose() {

        if (isActive) {
            // Clamped at zero, so an extra stop call never drives playIntent below 0.
            player.playIntent = Math.max(0, player.playIntent - 1);
            // Runs only when the last holder stops: playback is paused, pending tasks are
            // cancelled, and the decoder release is posted 3000 ms later.
            if (player.playIntent == 0) {
                player.getPlayer().setPlayWhenReady(false);
                player.progressHandler.removeCallbacks(player.stallCheckTask);
                player.restartHandler.removeCallbacks(player.restartTask);
                player.statusHandler.removeCallbacks(player.resumeTask);
                player.statusHandler.postDelayed(player.decoderReleaseTask, 3000L);
            }
        }
    }
}
