/*
 * Supplies a Compose content body selected by kind. Kind 1 draws a LazyColumn padded for the
 * navigation bar, whose item content is an ErrorLogListContent built from a date format, an
 * Android Context and a MutableState. That item lambda is remembered across recompositions and
 * rebuilt only when the format or Context instance changes. Any other kind throws
 * IllegalStateException.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;


import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * Supplies content bodies chosen by kind (kind 0, the dashboard service chips, is ServiceChipsRow). Each receives the composer as the second argument
 * and the changed flags as the third.
 */
public final class ComposableItemContent implements Function3 {
    public final int kind;
    /**
     * Holds the SimpleDateFormat, despite its name.
     */
    public final Object context;
    public final Object scope;
    /**
     * Holds the Android Context that is passed to ErrorLogListContent.
     */
    public final Object dependency;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 1:
                {
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    // Skipping needs bit 0x10 set and bit 0x01 clear in the changed flags. For
                    // example, 16 & 0x11 = 16, which may skip if the composer allows it, while 17
                    // & 0x11 = 17, which always composes.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
                        float horizontal = 20;
                        float vertical = 8;
                        // The 20 and 8 go in the order horizontal, vertical, horizontal, vertical,
                        // and items are spaced by 10.
                        PaddingValues contentPadding = ComposeInterop.paddingValues(horizontal, vertical, horizontal, vertical);
                        Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(10);
                        // This replace group brackets the remember logic, so the slot read by
                        // rememberedValue lines up with the one written by updateRememberedValue.
                        composer.startReplaceGroup(1652885763);
                        SimpleDateFormat format = (SimpleDateFormat) this.context;
                        boolean changedFormat = composer.changedInstance(format);
                        Context appContext = (Context) this.dependency;
                        boolean invalid = changedFormat | composer.changedInstance(appContext);
                        Object remembered = composer.rememberedValue();
                        // The lambda is rebuilt on the first composition, when the slot is Empty,
                        // or when either instance differs from the last composition. Otherwise the
                        // stored lambda is reused.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ErrorLogListContent((MutableState) scope, format, appContext);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 itemContent = (Function1) remembered;
                        composer.endReplaceGroup();
                        // The remembered lambda is passed as the LazyColumn item content together
                        // with the modifier, padding and arrangement built above.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, contentPadding, false, arrangement, null, null, false, itemContent, composer, 24960, 234);
                    }
                    return Unit.INSTANCE;
                }
            // The default branch is app.settings.HelpCardItem.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }

    /**
     * The first argument becomes the format (context field), the second the Context (dependency
     * field) and the state becomes scope. The casts in invoke rely on this order.
     */
    public ComposableItemContent(Object obj, Object obj2, MutableState state, int i) {
        this.kind = i;
        this.context = obj;
        this.dependency = obj2;
        this.scope = state;
    }
}
