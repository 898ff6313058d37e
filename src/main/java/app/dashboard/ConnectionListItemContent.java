/*
 * Holds a kind selector, a SnackbarController and an account State so it can serve as a
 * three-argument function. The constructor takes a MutableState but keeps it under the read-only
 * State type. Its invoke switches on kind, but the switch has only a default branch, so every kind
 * value ends in an IllegalStateException and none of the three arguments is read.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.ui.layout.ContentScale;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.settings.SettingsScreensKt;
import app.iptv.model.Account;
import app.playback.SnackbarController;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0, the dashboard header row, is DashboardHeaderContent. Any other kind wraps CardContent in a
 * SettingsScreensKt.SettingsCard.
 */
public final class ConnectionListItemContent implements Function3 {
    /**
     * Chooses the branch in invoke. It is taken from the constructor's last argument even though
     * it is assigned first.
     */
    public final int kind;
    public final SnackbarController navigator;
    /**
     * Stored as a State, although callers must pass a MutableState to the constructor.
     */
    public final State accountState;

    /**
     * The parameter order (controller, state, kind) differs from the field order. No argument is
     * checked for null.
     */
    public ConnectionListItemContent(SnackbarController snackbarController, MutableState mutableState, int i) {
        this.kind = i;
        this.navigator = snackbarController;
        this.accountState = mutableState;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        // The only label is default, so any kind, 0 included, reaches the throw below.
        switch (kind) {
            // The default branch is app.settings.ProvidersCardItem.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}
