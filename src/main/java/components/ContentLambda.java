package components;

import androidx.compose.runtime.Composer;
import app.iptv.model.ChannelInfo;
import app.theme.AccentColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon content of the first Live TV screen's channel rows, chosen by kind. Kind 2 (ChannelListItem)
 * is the favourite button's star.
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
            // The star (Live TV's "tap the star on a channel"): filled for a favourite.
            if (channel.isFavorite) app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Favorite", null, AccentColors.warningColor, composer, 0, 4);
            else app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.StarBorderKt.getStarBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Not a favorite", null, AccentColors.surfaceDark, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
