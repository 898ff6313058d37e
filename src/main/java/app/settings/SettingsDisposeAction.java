package app.settings;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the Settings screen undoes when it leaves the composition (EffectCallback kind 0): a login
 * code revealed on the screen is hidden again, so it is not on show the next time Settings opens.
 */
public final class SettingsDisposeAction implements DisposableEffectResult {
    public final LiveTvViewModel viewModel;

    public SettingsDisposeAction(LiveTvViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        this.viewModel.selectedEpg.setValue(null);
    }
}
