/*
 * Feeds each non-empty channel list into the view model's sync by calling startSync with false as
 * the second argument. The list arrives through invoke, create stores it on a fresh instance, and
 * invokeSuspend reads it back.
 */
package app.playback;

import java.util.List;

public final class ChannelListLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final RootViewModel viewModel;

    public ChannelListLambda(RootViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The raw argument is cast to List, so a non-List value throws ClassCastException here.
        ChannelListLambda channelListLambda = (ChannelListLambda) create((List) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        channelListLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ChannelListLambda channelListLambda = new ChannelListLambda(viewModel, continuation);
        channelListLambda.value = value;
        return channelListLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A null value passes this cast but throws at isEmpty below.
        List list = (List) this.value;
        // An empty list is skipped, so startSync never receives one and earlier data is not
        // overwritten with nothing.
        if (!list.isEmpty()) {
            viewModel.sync.startSync(list, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
