package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import coroutines.Builders;

import androidx.lifecycle.ViewModelKt;

import app.iptv.model.ChannelInfo;

/**
 * Variant 0 runs the default branch through channelGuard for this channel. Variants 1 and 2 move
 * the channel by -1 and +1.
 */
public final class ChannelAction implements Function0 {
    public final int variant;
    public final ViewModelHolder channel;
    public final ChannelInfo presenter;

    public ChannelAction(ViewModelHolder viewModelHolder, ChannelInfo channelInfo, int i) {
        this.variant = i;
        this.channel = viewModelHolder;
        this.presenter = channelInfo;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ViewModelHolder viewModelHolder = this.channel;
                viewModelHolder.getClass();
                ChannelInfo channelInfo = this.presenter;
                Intrinsics.checkNotNullParameter(channelInfo, "channel");
                // Variant 3 falls into the default branch, so the guard decides whether the
                // favorites job launches.
                ChannelAction channelAction = new ChannelAction(viewModelHolder, channelInfo, 3);
                viewModelHolder.channelGuard.runGuarded(channelInfo, channelAction);
                return unit;
            }
            case 1:
                this.channel.moveChannel(this.presenter, -1);
                return unit;
            case 2:
                this.channel.moveChannel(this.presenter, 1);
                return unit;
            default: {
                ViewModelHolder viewModelHolder2 = this.channel;
                // Runs in the view model's scope, so the job is cancelled when the view model is
                // cleared.
                Builders.launch(ViewModelKt.getViewModelScope(viewModelHolder2), null, null, new LoadFavoritesJob(viewModelHolder2, this.presenter, null), 3);
                return unit;
            }
        }
    }
}
