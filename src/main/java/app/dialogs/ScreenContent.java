/*
 * Composable lambda bodies dispatched on kind. Kind 1 fills a modal bottom sheet column with a
 * connection's profile name, its error text when present, and labelled account and server details.
 * Kind 3 places a tab row indicator under the selected tab. Every other kind throws
 * IllegalStateException when invoked. The three invoke arguments are the receiver or list, the
 * Composer and the change flags, and each branch casts them to what it needs.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;


import app.dashboard.DashboardConnection;
import app.dashboard.NavigationActions;

import app.theme.AccentColors;

import app.tvguide.ui.GuideComposablesKt;


import app.ui.common.UiUtils;

import app.settings.ChangelogEntry;



import androidx.compose.animation.core.Animatable;

import java.util.List;





import androidx.compose.animation.AnimatedVisibilityScope;
import app.playback.SnackbarController;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Single Function3 whose behavior is chosen by kind. arg must have the type that kind's branch casts
 * it to, or invoke throws ClassCastException: (kind 0, the startup animation, is StartupSplashContent) 1 DashboardConnection, (2,
 * the dashboard shortcuts, is app.dashboard.DashboardShortcutsContent) 3 MutableIntState, 4 Function2, any other kind ChangelogEntry.
 */
public final class ScreenContent implements Function3 {
    /**
     * Picks the invoke branch, and only 1 and 3 produce UI.
     */
    public final int kind;
    /**
     * Read only inside invoke, so a mismatched type surfaces on first composition rather than at
     * construction.
     */
    public final Object arg;

    public ScreenContent(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer bVar2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // The content is skipped only when bit 16 is set, the force bit 1 is clear and the
                // composer allows skipping; with i2 = 17 it always runs.
                if ((i2 & 17) == 16 && bVar2.getSkipping()) {
                    bVar2.skipToGroupEnd();
                } else {
                    Modifier companionModifier = Modifier.Companion;
                    Modifier paddedColumn = ComposeInterop.padding(ComposeInterop.padding(companionModifier, 20, 0.0F), 0.0F, 0.0F, 0.0F, 28);
                    // Column layout policy: children stack from the top and align to the start
                    // edge.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), bVar2, 0);
                    int i3 = bVar2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap bVarO2 = bVar2.getCurrentCompositionLocalMap();
                    Modifier composedModifierMaterialize = ComposedModifierKt.materializeModifier(bVar2, paddedColumn);
                    Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A UI node needs an Applier; invalidApplier throws, so the throw null after
                    // it is never reached.
                    if (!(bVar2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Must be matched by the endNode at the end of this branch. On first insertion
                    // a node is created from the ComposeUiNode factory, and otherwise the existing
                    // node is reused.
                    bVar2.startReusableNode();
                    if (bVar2.getInserting()) {
                        bVar2.createNode(composeUiNodeFactory);
                    } else {
                        bVar2.useNode();
                    }
                    // Each node property (measure policy, composition locals, key hash, modifier)
                    // is applied only on insertion or when it differs from the remembered value,
                    // so unchanged properties cost no node update.
                    if (bVar2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar2.rememberedValue(), columnPolicy)) { bVar2.updateRememberedValue(columnPolicy); bVar2.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (bVar2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar2.rememberedValue(), bVarO2)) { bVar2.updateRememberedValue(bVarO2); bVar2.apply(bVarO2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setValue2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (bVar2.getInserting() || !Intrinsics.areEqual(bVar2.rememberedValue(), (Object) i3)) {
                        bVar2.updateRememberedValue(i3); bVar2.apply(i3, setValue2);
                    }
                    if (bVar2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar2.rememberedValue(), composedModifierMaterialize)) { bVar2.updateRememberedValue(composedModifierMaterialize); bVar2.apply(composedModifierMaterialize, ComposeUiNode.Companion.getSetModifier()); }
                    DashboardConnection connection = (DashboardConnection) this.arg;
                    String str = connection.profile.name;
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) bVar2.consume(typographyLocal)).getTitleLarge();
                    // Each parameter takes three flag bits above bit 0, so 384 marks the third
                    // argument, the color, as static. The default mask 65530 clears only bits 0
                    // and 2, treating the text and the color as supplied among the first sixteen
                    // parameters.
                    ComposeInterop.Text(str, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle,
                            bVar2, 384, 0, 65530);
                    // The group keeps the slot table shape stable whether or not the error text is
                    // emitted.
                    bVar2.startReplaceableGroup(-113652308);
                    String error = connection.error;
                    if (error != null) {
                        long j6 = AccentColors.errorColor;
                        TextStyle textStyle = ((Typography) bVar2.consume(typographyLocal)).getBodyMedium();
                        // Here 432 also marks the padded modifier static, and 65528 clears bit 1
                        // as well because the modifier is supplied.
                        ComposeInterop.Text(error, ComposeInterop.padding(companionModifier, 0.0F, 6, 0.0F, 0.0F), j6, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, bVar2, 432, 0, 65528);
                    }
                    bVar2.endReplaceableGroup();
                    // Spacer height reused before both the account and the server sections.
                    float height = 12;
                    SpacerKt.Spacer(ComposeInterop.height(companionModifier, height), bVar2, 0);
                    long jOnPrimaryColor = AccentColors.surfaceLight;
                    TextStyle textStyle2 = ((Typography) bVar2.consume(typographyLocal)).getBodySmall();
                    // 390 adds 6, marking the literal label text static as well as the color.
                    ComposeInterop.Text("Account", null, jOnPrimaryColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, textStyle2, bVar2, 390, 0, 65530);
                    UiUtils.ConnectionDetails(connection.account, bVar2, 0);
                    SpacerKt.Spacer(ComposeInterop.height(companionModifier, height), bVar2, 0);
                    TextStyle textStyle3 = ((Typography) bVar2.consume(typographyLocal)).getBodySmall();
                    ComposeInterop.Text("Server", null, jOnPrimaryColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, textStyle3, bVar2, 390, 0, 65530);
                    UiUtils.HostDetails(connection.server, bVar2, 0);
                    // Closes the node opened by startReusableNode, making the children emitted
                    // above its content.
                    bVar2.endNode();
                }
                return Unit.INSTANCE;
            // Indicator for the tab at the selected index. The index from MutableIntState must lie
            // within pos, otherwise List.get throws IndexOutOfBoundsException.
            case 3:
                List pos = (List) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pos, "pos");
                androidx.compose.material3.TabRowDefaults indicators = androidx.compose.material3.TabRowDefaults.INSTANCE;
                // Reading getIntValue during composition subscribes to the state, so changing the
                // selected index recomposes the indicator.
                androidx.compose.material3.TabPosition tab = (androidx.compose.material3.TabPosition) pos.get(((MutableIntState) this.arg).getIntValue());
                // tabIndicatorOffset moves and sizes the indicator to the chosen tab's left offset
                // and width.
                Modifier itemContent = indicators.tabIndicatorOffset(Modifier.Companion, tab);
                app.interop.ComposeInterop.TabIndicator(itemContent, 0.0f, AccentColors.primaryColor(), composer2, 0, 2);
                return Unit.INSTANCE;
            // Kind 4 (the multiview dialog frame's sheet box) is app.multiview.SheetBoxContent.
            // The default branch is app.settings.ChangelogVersionHeader.
            default:
                // Kinds 0, 2, 4 and any unknown value reach here; since only invoke checks kind, a
                // bad kind fails on first composition.
                throw new IllegalStateException("kind moved out");
        }
    }
}
