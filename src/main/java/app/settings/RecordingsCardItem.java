/*
 * Composes one item of a lazy list. When Compose allows it, the call skips; otherwise it draws a
 * SettingsCard whose body is a remembered RecordingsCardContent built from the five captured
 * values. The fields are stored untyped and cast only inside invoke.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

/**
 * The Settings list's Recordings card: padding before and after, and where recordings are saved (TrackSheetContent kind 1 before the split).
 */
public final class RecordingsCardItem implements Function3 {
    public final Object session;
    public final Object callbacks;
    public final MutableState state;
    public final Object player;
    public final MutableState tracks;

    /**
     * The values are stored without any type check. The types are fixed only by the casts in
     * invoke, so a wrong argument fails at first composition, not here.
     */
    public RecordingsCardItem(Object session, Object callbacks, MutableState state, Object player, MutableState tracks) {
        this.session = session;
        this.callbacks = callbacks;
        this.state = state;
        this.player = player;
        this.tracks = tracks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
            {
        LazyItemScope item = (LazyItemScope) obj;
        Composer $composer2 = (Composer) obj2;
        int $changed2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The item skips only when bit 0 of the flags is clear, bit 4 is set and the composer is
        // skipping. For example, 16 & 17 is 16, so it may skip, while 17 & 17 is 17, so it draws.
        if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Each call builds a new RecordingsCardContent. rememberComposableLambda reuses the
            // lambda stored under this key and hands it the new content. callbacks and player are
            // cast to MutableState here, whatever their field names suggest.
            SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1502818134, true, new RecordingsCardContent((LiveTvViewModel) this.session, (MutableState) this.callbacks, (MutableState) this.state, (MutableState) this.player, (MutableState) this.tracks), $composer2, 54), $composer2, 6);
        }
        return Unit.INSTANCE;
            }
    }
}
