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
            // Kinds 1 to 4 are app.search.SearchSectionHeader.
            // Kind 5 is app.settings.AccountHeaderItem.
            // The default branch is app.settings.RevealCodeButtonLabel.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}
