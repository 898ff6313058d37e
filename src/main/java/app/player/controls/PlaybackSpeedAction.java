/*
 * Sets the shared player's playback speed to the captured value each time it is invoked.
 */
package app.player.controls;

import app.playback2.SharedPlayer;

public final class PlaybackSpeedAction implements kotlin.jvm.functions.Function0 {
    public final SharedPlayer player;
    public final float speed;

    public PlaybackSpeedAction(float speed, SharedPlayer player) {
        this.player = player;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        // The underlying player is fetched on every call rather than held by this object.
        player.getPlayer().setPlaybackSpeed(this.speed);
        return kotlin.Unit.INSTANCE;
    }
}
