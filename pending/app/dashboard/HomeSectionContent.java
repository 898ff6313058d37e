package app.dashboard;

import app.interop.ComposeInterop;

import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import androidx.datastore.preferences.protobuf.K;

import app.tvguide.ui.GuideComposablesKt;

import java.util.List;
import java.util.Locale;

import app.iptv.model.Account;
import app.iptv.model.LibraryStats;

import app.search.SearchSection;

import app.guide.ui.GuideUtils;

import app.settings.SettingsScreensKt;

import app.theme.AccentColors;

import app.ui.common.UiUtils;

/**
 * Renders one home-screen item, chosen by kind, from the single infoState holder. The holder's
 * value is cast to a different type per kind (kind 0, LibraryStats, is LibraryStatsContent): SearchSection for 1 to 4,
 * Account for 5, and String for the default. The caller must pair kind with a matching state, or
 * getValue() casts throw ClassCastException.
 */
public final class HomeSectionContent implements Function3 {
    public final int kind;
    public final State infoState;

    public HomeSectionContent(MutableState state, int kind) {
        this.kind = kind;
        this.infoState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = kotlin.Unit.INSTANCE;
        State mutableState = this.infoState;
        switch (this.kind) {
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    // Cases 1 to 4 differ only in the header title. The state value must be
                    // non-null, since .loading is read directly.
                    GuideUtils.SectionHeader("Live channels", ((SearchSection) mutableState.getValue()).loading, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    GuideUtils.SectionHeader("On TV", ((SearchSection) mutableState.getValue()).loading, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((flags4 & 17) != 16 || !composer4.getSkipping()) {
                    GuideUtils.SectionHeader("Movies", ((SearchSection) mutableState.getValue()).loading, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((flags5 & 17) != 16 || !composer5.getSkipping()) {
                    GuideUtils.SectionHeader("Series", ((SearchSection) mutableState.getValue()).loading, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Kind 5 is app.settings.AccountHeaderItem.
            // The default branch is app.settings.RevealCodeButtonLabel.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}
