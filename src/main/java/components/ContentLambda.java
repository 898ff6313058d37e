package components;

import androidx.compose.runtime.Composer;
import app.iptv.model.ChannelInfo;
import app.theme.AccentColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon content of the first Live TV screen's channel rows, chosen by kind. Kind 2 (ChannelListItem)
 * is the info button's icon, described with the channel's name.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object value;

    public ContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChannelInfo channel = (ChannelInfo) this.value;
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Info: " + channel.name, null, AccentColors.surfaceDark, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
