/*
 * A no-argument callback bound to a GuideViewModel and a ChannelInfo, where caseIndex selects the
 * action. Case 0 calls checkParentalAccess directly. Case 1 launches a DeleteItemJob. Case 2
 * launches either a ChannelStatusCoroutine or a RemoveItemJob, depending on the channel's isLocked
 * flag. Any other index launches ArticleLoaderKt.ArticleLoader. Every launch uses viewModelScope,
 * so these coroutines are tied to the view model's lifetime, and invoke returns without waiting
 * for them.
 */
package app.guide;

import androidx.lifecycle.ViewModelKt;
import app.iptv.model.ChannelInfo;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChannelActions implements Function0 {
    public final GuideViewModel viewModel;
    public final ChannelInfo channel;
    public final int caseIndex;

    public ChannelActions(GuideViewModel viewModel, ChannelInfo channel, int case_) {
        this.caseIndex = case_;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    /**
     * Shorthand that fixes the index to 2, the lock-dependent branch; ChannelMenuActions case 1
     * builds its callback this way.
     */
    public ChannelActions(ChannelInfo channel, GuideViewModel viewModel) {
        this.caseIndex = 2;
        this.channel = channel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Runs synchronously on the calling thread; this is the only branch that starts no
                // coroutine.
                this.viewModel.checkParentalAccess(this.channel);
                return Unit.INSTANCE;
            case 1: {
                GuideViewModel guideViewModel = this.viewModel;
                ChannelInfo channelInfo = this.channel;
                // Fails before launching if channel is null.
                Intrinsics.checkNotNullParameter(channelInfo, "channel");
                BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new DeleteItemJob(guideViewModel, channelInfo).invoke(continuation));
                return Unit.INSTANCE;
            }
            case 2:
                ChannelInfo channel1 = this.channel;
                // isLocked is read when invoke runs: true launches ChannelStatusCoroutine, and
                // false launches RemoveItemJob, both with the same view model and channel.
                boolean channelLocked = channel1.isLocked;
                GuideViewModel guideViewModel = this.viewModel;
                if (channelLocked) {
                    // Here the coroutine object itself is the launch block, not a lambda that
                    // creates a job.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelStatusCoroutine(guideViewModel, channel1));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> new RemoveItemJob(guideViewModel, channel1).invoke(continuation));
                }
                return Unit.INSTANCE;
            default: {
                GuideViewModel guideViewModel2 = this.viewModel;
                // this.channel is read inside the lambda, but because the field is final it is the
                // same channel that was captured at construction.
                BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> ArticleLoaderKt.ArticleLoader(guideViewModel2, this.channel, continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
