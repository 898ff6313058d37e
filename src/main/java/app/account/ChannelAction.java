/*
 * Runs one channel command against a FavoritesViewModel, chosen by variant. Variants 1 and 2 move
 * the channel by one position through FavoritesMoves. Variant 0 builds a variant-3 ChannelAction
 * and hands it to the view model's parental gate through requestChannel. The default branch
 * launches LoadFavoritesJob in the view model's coroutine scope.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.favorites.FavoritesViewModel;

import androidx.lifecycle.ViewModelKt;

import app.iptv.model.ChannelInfo;

public final class ChannelAction implements Function0 {
    public final int variant;
    public final FavoritesViewModel channel;
    public final ChannelInfo presenter;

    public ChannelAction(FavoritesViewModel viewModelHolder, ChannelInfo channelInfo, int i) {
        this.variant = i;
        this.channel = viewModelHolder;
        this.presenter = channelInfo;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                FavoritesViewModel viewModelHolder = this.channel;
                // Throws NullPointerException here if the holder is null.
                viewModelHolder.getClass();
                ChannelInfo channelInfo = this.presenter;
                Intrinsics.checkNotNullParameter(channelInfo, "channel");
                // Passes the same holder and channel with variant 3, which falls to the default
                // branch when invoked.
                ChannelAction channelAction = new ChannelAction(viewModelHolder, channelInfo, 3);
                viewModelHolder.parental.requestChannel(channelInfo, channelAction);
                return unit;
            }
            case 1:
                // An offset of -1 moves the channel one position up; case 2 uses +1.
                FavoritesMoves.moveChannel(this.channel, this.presenter, -1);
                return unit;
            case 2:
                FavoritesMoves.moveChannel(this.channel, this.presenter, 1);
                return unit;
            default: {
                FavoritesViewModel viewModelHolder2 = this.channel;
                LoadFavoritesJob job = new LoadFavoritesJob(viewModelHolder2, this.presenter);
                // Launched in viewModelScope with the default start, so the job is cancelled
                // together with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelHolder2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
                return unit;
            }
        }
    }
}
