package app.favorites;

import androidx.compose.runtime.MutableState;
import app.iptv.model.ChannelInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a Favorites row (ActionRunner kind 5 before the split): selects the channel. */
public final class SelectFavoriteAction implements Function0 {
    public final Object target;
    public final Object payload;

    public SelectFavoriteAction(ChannelInfo channel, MutableState selected) {
        this.target = channel;
        this.payload = selected;
    }

    @Override
    public final Object invoke() {
                ((MutableState) this.payload).setValue((ChannelInfo) this.target);
                return Unit.INSTANCE;
    }
}
