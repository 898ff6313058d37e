package app.dialogs;

import content.ItemContent;

import app.cache.Alignments;
import app.cache.ComposedModifier;
import app.cache.LambdaModifier;
import app.cache.Modifier;
import app.cache.ModifierKt;

import app.dashboard.DashboardConnection;
import app.dashboard.NavigationActions;

import app.stream.ComposeUiNodeCompanion;
import app.stream.ComposeUiNodeFactory;
import app.stream.SetValue;

import app.theme.AccentColors;

import app.tvguide.ui.GuideComposablesKt;

import app.ui.UiHelpers;

import app.ui.common.UiUtils;

import app.settings.ChangelogEntry;

import material.Tab;
import material.TabIndicators;
import material.Text;
import material.Typography;
import material.TypographyLocal;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposeRuntime;
import runtime.CompositionLocal;
import runtime.Empty;
import runtime.EmptyMarker;
import runtime.IndexState;
import runtime.LocalValues;

import functions.Action;
import functions.Action3;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import checks.Intrinsics;

import animation.spring.SpringState;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import graphics.Shapes;

import navigation.ScreenNavigator;

import vector.GestureIcon;

import core.Unit;

import text.TextStyle;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.MeasurePolicy;
import layout.ModalSheetScope;
import layout.RowKt;
import layout.RowScope;
import layout.Spacer;

import measure.BoxMeasurePolicy;

import lazy.LazyItemScope;

import visibility.VisibilityScope;

/**
 * Single Action3 whose behavior is chosen by kind. arg must have the type that kind's branch casts
 * it to, or invoke throws ClassCastException: 0 SpringState, 1 DashboardConnection, 2
 * ScreenNavigator, 3 IndexState, 4 TwoArgFunction, any other kind ChangelogEntry.
 */
public final class ScreenContent implements Action3 {
    public final int kind;
    public final Object arg;

    public ScreenContent(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The first argument is the receiver scope, the second the Composer and the third the change
     * flags. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Animated overlay: a full-size centered box on the seed-blue background with the
            // loading indicator inside. The flags are read but never tested, so this branch never
            // skips.
            case 0:
                VisibilityScope animatedVisibilityScope = (VisibilityScope) obj;
                Composer bVar = (Composer) obj2;
                ((Number) obj3).intValue();
                // A null scope fails here, before anything is emitted.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                FillElement fillAll = androidx.compose.foundation.layout.c_2.c;
                ComposedModifier dVarBackground = androidx.compose.foundation.a_2.b(fillAll, AccentColors.seedBlue, Shapes.DEFAULT);
                BoxMeasurePolicy mEffectiveBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false);
                int i = bVar.keyHash;
                LocalValues bVarO = bVar.currentLocals();
                ComposedModifier pOMaterializeModifier = ModifierKt.materialize(bVar, dVarBackground);
                ComposeUiNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                // Nodes can only be emitted through this applier type. The throw keeps the failing
                // branch from falling through to startNode.
                if (!(bVar.applier instanceof Applier)) {
                    ComposeRuntime.composeFailure();
                    throw null;
                }
                bVar.startNode();
                // The first composition creates the layout node; later ones reuse the existing
                // node.
                if (bVar.inserting) {
                    bVar.createNode(constructor);
                } else {
                    bVar.useNode();
                }
                // Every branch sets these in the same order: measure policy, composition locals,
                // the block keyed on keyHash, and the modifier last.
                ComposeRuntime.setValue(ComposeUiNodeCompanion.SetMeasurePolicy, bVar, mEffectiveBoxMeasurePolicy);
                ComposeRuntime.setValue(ComposeUiNodeCompanion.SetCompositionContext, bVar, bVarO);
                SetValue setValue = ComposeUiNodeCompanion.SetBlock;
                // The block is applied only on insert or when the stored key hash differs, so an
                // unchanged node is not reset on each recomposition.
                if (bVar.inserting || !Intrinsics.areEqual(bVar.rememberedValue(), (Object) i)) {
                    androidx.datastore.preferences.protobuf.K.x(i, bVar, i, setValue);
                }
                ComposeRuntime.setValue(ComposeUiNodeCompanion.SetModifier, bVar, pOMaterializeModifier);
                ComposedModifier padded = androidx.compose.foundation.layout.a_2.k(
                        Spacer.fill(Spacer.wrap(fillAll)),
                        28);
                // The lambda is remembered in its own group. It is rebuilt only when a different
                // SpringState instance arrives or nothing is stored yet, so recompositions reuse
                // the same object.
                bVar.startReplaceableGroup(-1730260857);
                SpringState composeSpringState = (SpringState) this.arg;
                boolean zChanged = bVar.changedInstance(composeSpringState);
                Object objRememberedValue = bVar.rememberedValue();
                if (zChanged || objRememberedValue == Empty.INSTANCE) {
                    objRememberedValue = new AnimatedGraphicsLambda(composeSpringState, 0);
                    bVar.updateRememberedValue(objRememberedValue);
                }
                OneArgFunction actual = (OneArgFunction) objRememberedValue;
                bVar.endReplaceableGroup(false);
                LoadingPoses.LoadingIndicator(androidx.compose.ui.graphics.a_2.a(padded, actual), bVar, 0);
                // Closes the node opened by startNode and must stay paired with it.
                bVar.endReplaceableGroup(true);
                return Unit.UnitInstance;
            // Connection sheet body: the profile name as the title, an optional error line, then
            // the Account and Server sections separated by spacers.
            case 1:
                ModalSheetScope columnScope = (ModalSheetScope) obj;
                Composer bVar2 = (Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // Skips the whole body only when the flags match and the composer allows skipping.
                // skipToGroupEnd then keeps the previously emitted content.
                if ((i2 & 17) == 16 && bVar2.skipping()) {
                    bVar2.skipToGroupEnd();
                } else {
                    Modifier companionModifier = Modifier.Companion;
                    ComposedModifier paddedColumn = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.m(
                                    companionModifier,
                                    20,
                                    0.0f,
                                    2),
                            0.0f, 0.0f, 0.0f, 28, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignments.CenterStart, bVar2, 0);
                    int i3 = bVar2.keyHash;
                    LocalValues bVarO2 = bVar2.currentLocals();
                    ComposedModifier composedModifierMaterialize = ModifierKt.materialize(bVar2, paddedColumn);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeCompanion.Constructor;
                    if (!(bVar2.applier instanceof Applier)) {
                        ComposeRuntime.composeFailure();
                        throw null;
                    }
                    bVar2.startNode();
                    if (bVar2.inserting) {
                        bVar2.createNode(composeUiNodeFactory);
                    } else {
                        bVar2.useNode();
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetMeasurePolicy, bVar2, columnPolicy);
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetCompositionContext, bVar2, bVarO2);
                    SetValue setValue2 = ComposeUiNodeCompanion.SetBlock;
                    if (bVar2.inserting || !Intrinsics.areEqual(bVar2.rememberedValue(), (Object) i3)) {
                        androidx.datastore.preferences.protobuf.K.x(i3, bVar2, i3, setValue2);
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetModifier, bVar2, composedModifierMaterialize);
                    DashboardConnection connection = (DashboardConnection) this.arg;
                    String str = connection.profile.name;
                    CompositionLocal typographyLocal = TypographyLocal.current;
                    TextStyle titleStyle = ((Typography) bVar2.consume(typographyLocal)).titleLarge;
                    Text.Text(str, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle,
                            bVar2, 384, 0, 65530);
                    // The group is entered even when error is null, so the group structure is the
                    // same whether or not the error line is shown.
                    bVar2.startReplaceableGroup(-113652308);
                    String error = connection.error;
                    if (error != null) {
                        long j6 = AccentColors.errorColor;
                        TextStyle textStyle = ((Typography) bVar2.consume(typographyLocal)).bodyMedium;
                        Text.Text(error, androidx.compose.foundation.layout.a_2.o(companionModifier, 0.0f, 6, 0.0f, 0.0f, 13), j6, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, bVar2, 432, 0, 65528);
                    }
                    bVar2.endReplaceableGroup(false);
                    // One height value is shared by both spacers, so the two sections are spaced
                    // alike.
                    float height = 12;
                    Spacer.Spacer(bVar2, androidx.compose.foundation.layout.c_2.f(companionModifier, height));
                    long jOnPrimaryColor = AccentColors.onPrimary;
                    TextStyle textStyle2 = ((Typography) bVar2.consume(typographyLocal)).bodySmall;
                    Text.Text("Account", null, jOnPrimaryColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, textStyle2, bVar2, 390, 0, 65530);
                    UiUtils.ConnectionDetails(connection.account, bVar2, 0);
                    Spacer.Spacer(bVar2, androidx.compose.foundation.layout.c_2.f(companionModifier, height));
                    TextStyle textStyle3 = ((Typography) bVar2.consume(typographyLocal)).bodySmall;
                    Text.Text("Server", null, jOnPrimaryColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, textStyle3, bVar2, 390, 0, 65530);
                    UiUtils.HostDetails(connection.server, bVar2, 0);
                    bVar2.endReplaceableGroup(true);
                }
                return Unit.UnitInstance;
            // Quick-actions row: four buttons of equal weight, each navigating through
            // NavigationActions with its own index, 0 to 3.
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer bVar3 = (Composer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i4 & 17) == 16 && bVar3.skipping()) {
                    bVar3.skipToGroupEnd();
                } else {
                    Modifier companionModifier2 = Modifier.Companion;
                    ComposedModifier outerModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(companionModifier2, 1.0f),
                            0.0f, 8, 1);
                    BoxMeasurePolicy mEffectiveBoxMeasurePolicy2 = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false);
                    int i5 = bVar3.keyHash;
                    LocalValues bVarO3 = bVar3.currentLocals();
                    ComposedModifier pON2 = ModifierKt.materialize(bVar3, outerModifier);
                    ComposeUiNodeFactory constructor2 = ComposeUiNodeCompanion.Constructor;
                    // The applier check result is kept and reused for the inner row node, which is
                    // emitted on the same composer.
                    boolean hasApplier = bVar3.applier instanceof Applier;
                    if (!hasApplier) {
                        ComposeRuntime.composeFailure();
                        throw null;
                    }
                    bVar3.startNode();
                    if (bVar3.inserting) {
                        bVar3.createNode(constructor2);
                    } else {
                        bVar3.useNode();
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetMeasurePolicy, bVar3, mEffectiveBoxMeasurePolicy2);
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetCompositionContext, bVar3, bVarO3);
                    SetValue setValue3 = ComposeUiNodeCompanion.SetBlock;
                    if (bVar3.inserting || !Intrinsics.areEqual(bVar3.rememberedValue(), (Object) i5)) {
                        androidx.datastore.preferences.protobuf.K.x(i5, bVar3, i5, setValue3);
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetModifier, bVar3, pON2);
                    // Inner row node nested inside the box. It is closed by the first of the two
                    // endReplaceableGroup(true) calls at the end.
                    ComposedModifier rowModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.o(
                                            companionModifier2,
                                            0.0f,
                                            560, 1),
                                    1.0f),
                            16, 0.0f, 2);
                    // Buttons are spaced 10 apart and centered vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.calculateRowMeasurePolicy(Arrangement.spacedBy(10), Alignments.CenterVertically, bVar3, 6);
                    int i6 = bVar3.keyHash;
                    LocalValues bVarO4 = bVar3.currentLocals();
                    ComposedModifier pON3 = ModifierKt.materialize(bVar3, rowModifier);
                    if (!hasApplier) {
                        ComposeRuntime.composeFailure();
                        throw null;
                    }
                    bVar3.startNode();
                    if (bVar3.inserting) {
                        bVar3.createNode(constructor2);
                    } else {
                        bVar3.useNode();
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetMeasurePolicy, bVar3, rowMeasurePolicy);
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetCompositionContext, bVar3, bVarO4);
                    if (bVar3.inserting || !Intrinsics.areEqual(bVar3.rememberedValue(), (Object) i6)) {
                        androidx.datastore.preferences.protobuf.K.x(i6, bVar3, i6, setValue3);
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetModifier, bVar3, pON3);
                    RowScope rowScope = RowScope.INSTANCE;
                    GestureIcon gestureIcon = GuideComposablesKt.getDateRangeIcon();
                    ComposedModifier dVarWeight = rowScope.weight(companionModifier2, true);
                    // Each button's callback lives in its own replaceable group, so the four
                    // remembered values keep separate slots. Each is rebuilt only when the
                    // navigator instance changes.
                    bVar3.startReplaceableGroup(-522998745);
                    ScreenNavigator navController = (ScreenNavigator) this.arg;
                    boolean zChanged2 = bVar3.changedInstance(navController);
                    Object objRememberedValue2 = bVar3.rememberedValue();
                    EmptyMarker empty = Empty.INSTANCE;
                    if (zChanged2 || objRememberedValue2 == empty) {
                        int i7 = 0;
                        objRememberedValue2 = new NavigationActions(navController, i7);
                        bVar3.updateRememberedValue(objRememberedValue2);
                    }
                    Action callback = (Action) objRememberedValue2;
                    bVar3.endReplaceableGroup(false);
                    UiUtils.IconLabelButton(gestureIcon, "TV Guide",
                            dVarWeight, 0L, callback, bVar3, 48, 8);
                    GestureIcon gestureIcon2 = UiHelpers.getStarIcon();
                    ComposedModifier dVarWeight2 = rowScope.weight(companionModifier2, true);
                    long colorSurfaceDark = AccentColors.surfaceDark;
                    bVar3.startReplaceableGroup(-522993719);
                    boolean zChanged3 = bVar3.changedInstance(navController);
                    Object objRememberedValue3 = bVar3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new NavigationActions(navController, 1);
                        bVar3.updateRememberedValue(objRememberedValue3);
                    }
                    Action callback2 = (Action) objRememberedValue3;
                    bVar3.endReplaceableGroup(false);
                    // Only Favorites passes a color; the others pass 0L and different flag values.
                    UiUtils.IconLabelButton(gestureIcon2, "Favorites", dVarWeight2,
                            colorSurfaceDark, callback2,
                            bVar3, 3120, 0);
                    GestureIcon gestureIcon3 = android.support.v4.media.session.b_2.J();
                    ComposedModifier dVarWeight3 = rowScope.weight(companionModifier2, true);
                    bVar3.startReplaceableGroup(-522989206);
                    boolean zChanged4 = bVar3.changedInstance(navController);
                    Object objRememberedValue4 = bVar3.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new NavigationActions(navController, 2);
                        bVar3.updateRememberedValue(objRememberedValue4);
                    }
                    Action callback3 = (Action) objRememberedValue4;
                    bVar3.endReplaceableGroup(false);
                    UiUtils.IconLabelButton(gestureIcon3, "Recordings", dVarWeight3, 0L, callback3,
                            bVar3, 48, 8);
                    GestureIcon gestureIcon4 = GuideComposablesKt.getGridViewIcon();
                    ComposedModifier dVarWeight4 = rowScope.weight(companionModifier2, true);
                    bVar3.startReplaceableGroup(-522984905);
                    boolean zChanged5 = bVar3.changedInstance(navController);
                    Object objRememberedValue5 = bVar3.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        objRememberedValue5 = new NavigationActions(navController, 3);
                        bVar3.updateRememberedValue(objRememberedValue5);
                    }
                    Action callback4 = (Action) objRememberedValue5;
                    bVar3.endReplaceableGroup(false);
                    UiUtils.IconLabelButton(gestureIcon4, "Library", dVarWeight4, 0L, callback4,
                            bVar3, 48, 8);
                    // The first call closes the row node and the second the outer box node,
                    // mirroring the two startNode calls.
                    bVar3.endReplaceableGroup(true);
                    bVar3.endReplaceableGroup(true);
                }
                return Unit.UnitInstance;
            // Indicator for the tab at the selected index. The index from IndexState must lie
            // within pos, otherwise List.get throws IndexOutOfBoundsException.
            case 3:
                List pos = (List) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pos, "pos");
                TabIndicators indicators = TabIndicators.INSTANCE;
                Tab tab = (Tab) pos.get(((IndexState) this.arg).index());
                ItemContent itemContent = new ItemContent(4, tab);
                indicators.indicator(new LambdaModifier(itemContent), 0.0f, AccentColors.primaryColor(), composer2, 0, 2);
                return Unit.UnitInstance;
            // Full-size sheet box aligned to the top start, wrapping the content function held in
            // arg. That function is called with this composer and flags 0.
            case 4:
                ModalSheetScope columnScope2 = (ModalSheetScope) obj;
                Composer bVar4 = (Composer) obj2;
                int i8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ModalBottomSheet");
                if ((i8 & 17) == 16 && bVar4.skipping()) {
                    bVar4.skipToGroupEnd();
                } else {
                    ComposedModifier dVarSize = Spacer.fill(Modifier.Companion);
                    BoxMeasurePolicy mEffectiveBoxMeasurePolicy3 = BoxLayout.rememberBoxMeasurePolicy(Alignments.TopStart, false);
                    int i9 = bVar4.keyHash;
                    LocalValues bVarO5 = bVar4.currentLocals();
                    ComposedModifier pON4 = ModifierKt.materialize(bVar4, dVarSize);
                    ComposeUiNodeFactory constructor3 = ComposeUiNodeCompanion.Constructor;
                    if (!(bVar4.applier instanceof Applier)) {
                        ComposeRuntime.composeFailure();
                        throw null;
                    }
                    bVar4.startNode();
                    if (bVar4.inserting) {
                        bVar4.createNode(constructor3);
                    } else {
                        bVar4.useNode();
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetMeasurePolicy, bVar4, mEffectiveBoxMeasurePolicy3);
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetCompositionContext, bVar4, bVarO5);
                    SetValue setValue4 = ComposeUiNodeCompanion.SetBlock;
                    if (bVar4.inserting || !Intrinsics.areEqual(bVar4.rememberedValue(), (Object) i9)) {
                        androidx.datastore.preferences.protobuf.K.x(i9, bVar4, i9, setValue4);
                    }
                    ComposeRuntime.setValue(ComposeUiNodeCompanion.SetModifier, bVar4, pON4);
                    Integer integer = 0;
                    ((TwoArgFunction) this.arg).invoke(bVar4,
                            integer);
                    bVar4.endReplaceableGroup(true);
                }
                return Unit.UnitInstance;
            // Changelog item header: "VERSION " followed by the entry's version, in the primary
            // color.
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer bVar5 = (Composer) obj2;
                int i10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((i10 & 17) == 16 && bVar5.skipping()) {
                    bVar5.skipToGroupEnd();
                } else {
                    String strConcat = androidx.datastore.preferences.protobuf.K.D("VERSION ", ((ChangelogEntry) this.arg).version);
                    long jPrimaryColor = AccentColors.primaryColor();
                    TextStyle textStyle4 = ((Typography) bVar5.consume(TypographyLocal.current)).bodySmall;
                    Text.Text(strConcat, androidx.compose.foundation.layout.a_2.o(Modifier.Companion, 0.0f, 10, 0.0f, 0.0f, 13), jPrimaryColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, bVar5, 48, 0, 65528);
                }
                return Unit.UnitInstance;
        }
    }
}
