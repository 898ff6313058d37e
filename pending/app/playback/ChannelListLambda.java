package app.playback;

import java.util.List;

/**
 * Forwards each non-empty channel list to viewModel.sync.
 */
public final class ChannelListLambda extends y3.i_2 implements F3.e_2 {
    public Object value;
    public final RootViewModel viewModel;

    public ChannelListLambda(RootViewModel viewModel, w3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object o, Object o1) {
        ChannelListLambda channelListLambda = (ChannelListLambda) m((List) o, (w3.d_2) o1);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        channelListLambda.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        ChannelListLambda channelListLambda = new ChannelListLambda(viewModel, continuation);
        channelListLambda.value = value;
        return channelListLambda;
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        List list = (List) this.value;
        // An empty list is skipped, so submit never receives one and earlier data is not
        // overwritten with nothing.
        if (!list.isEmpty()) {
            viewModel.sync.submit(list, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
