package app.multiview;

import app.iptv.model.ChannelInfo;

/**
 * Item key of the multiview channel picker's list (cut from app.signin.ScreenMapper id 17): the
 * channel's profile stream path.
 */
public final class ChannelKeyMapper implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object arg) {
        {
            ChannelInfo channelInfo = (ChannelInfo) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
            return channelInfo.profileStreamPath();
        }
    }
}
