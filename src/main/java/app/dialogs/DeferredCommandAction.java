package app.dialogs;

import androidx.lifecycle.ViewModelKt;
import app.iptv.model.ChannelInfo;
import app.playback.PlayStreamCoroutineKt;
import app.playback.RootViewModel;

/**
 * Deferred command shared by several call sites; kind selects which body runs against the four
 * captured values. Kind 3 (app.playback.SelectionResolver: owner, profile, channel, recent
 * channels) plays the restored last channel once the parental gate lets it through.
 */
public final class DeferredCommandAction implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DeferredCommandAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                RootViewModel owner = (RootViewModel) this.first;
                ChannelInfo channel = (ChannelInfo) this.third;
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> PlayStreamCoroutineKt.PlayStreamCoroutine(owner, channel, continuation));
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
