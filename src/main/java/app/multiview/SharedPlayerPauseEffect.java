package app.multiview;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import app.playback2.SharedPlayer;

/**
 * ShowMultiviewScreen's DisposableEffect: the app's single shared player is paused while the
 * multiview's own players run; leaving the multiview cancels a channel change still loading.
 */
public final class SharedPlayerPauseEffect implements kotlin.jvm.functions.Function1 {
    public final SharedPlayer sharedPlayer;
    public final ChannelBrowseViewModel viewModel;

    public SharedPlayerPauseEffect(SharedPlayer sharedPlayer, ChannelBrowseViewModel viewModel) {
        this.sharedPlayer = sharedPlayer;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        if (this.sharedPlayer.player != null) {
            this.sharedPlayer.pausePlayback();
        }
        ChannelBrowseViewModel viewModel = this.viewModel;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                kotlinx.coroutines.Job job = viewModel.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
            }
        };
    }
}
