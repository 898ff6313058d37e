/*
 * Draws the body of one settings card in Jetpack Compose, chosen by kind. Kind 0 lays out a row
 * holding a weighted column, which shows the login code or a bullet placeholder, and a text button
 * running SettingsAction; a switch bound to setLoginCodeEnabled follows the row. Kind 1 lists the
 * sessions held in codeState, marks the one whose deviceId equals enabledState, and gives each a
 * revoke action. Other kinds show a flow row of accent swatches and a switch bound to
 * setColoredChannelRows. The two state fields mean different things per kind, and the callback
 * objects are remembered so they are rebuilt only when their inputs change.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import kotlin.Unit;
import app.common.SetterReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.theme.AccentColors;
import app.xtream.DeviceInfo2;

import java.util.List;

/**
 * Content of the settings cards: login code (kind 0), signed-in devices (kind 1)
 * and channel row display options (other kinds).
 */
public final class SettingsContentLambda implements Function2 {
    public final int kind;
    /**
     * Kind 0 reads a nullable String code from it, kind 1 a List of DeviceInfo2, and other kinds
     * pass it on to AccentSwatches.
     */
    public final MutableState codeState;
    /**
     * Holds a Boolean for the login-code switch in kind 0, the current device id String in kind 1,
     * and the colored-rows Boolean in other kinds.
     */
    public final MutableState enabledState;
    public final LiveTvViewModel viewModel;

    /**
     * The caller chooses the kind here; the second constructor below always fixes kind 1.
     */
    public SettingsContentLambda(LiveTvViewModel viewModel, MutableState codeState, MutableState enabledState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.codeState = codeState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and the composer is skipping, nothing
                // the body reads is known to have changed, so the whole group is skipped. Any
                // other combination draws the body again.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // The row spans the full width, with padding arguments 16 and 12 passed to
                    // ComposeInterop.padding.
                    Modifier rowModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16, 12);
                    Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The node is created only during first insertion; on recomposition the
                    // existing node is reused via useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each node property (measure policy, composition locals, key hash, modifier)
                    // is applied only when inserting or when it differs from the remembered value.
                    // A recomposition with nothing changed therefore does no node work.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setValue = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setValue);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedRow)) { composer.updateRememberedValue(materializedRow); composer.apply(materializedRow, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The weight is 1, so the positivity check passes, and coerceAtMost caps it at
                    // Float.MAX_VALUE. With fill true, the column takes all the row width left
                    // after the button is measured.
                    float f = 1.0f;
                    if (f <= 0.0d) {
                        throw new IllegalArgumentException("invalid weight " + f + "; must be greater than zero");
                    }
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(f, Float.MAX_VALUE), true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // The column's modifier carries only the weight element.
                    Modifier materializedColumn = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The second node opened here is the column, nested inside the still-open row
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocalMap)) { composer.updateRememberedValue(columnLocalMap); composer.apply(columnLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setValue);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedColumn)) { composer.updateRememberedValue(materializedColumn); composer.apply(materializedColumn, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    app.interop.ComposeInterop.Text("Your login code", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    List list = SettingsScreensKt.STREAM_FORMATS;
                    String code = (String) this.codeState.getValue();
                    if (code == null) {
                        // placeholder while no code is available
                        code = "\u2022 \u2022 \u2022 \u2022 \u2022 \u2022";
                    }
                    // Shown in the headlineSmall style of the current LocalTypography.
                    app.interop.ComposeInterop.Text(code, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 0, 0, 65530);
                    // Closing the column here places the text button beside it, inside the row.
                    composer.endNode();
                    composer.startReplaceGroup(527820671);
                    // composer.changed compares with the value from the previous composition. The
                    // SettingsAction below is rebuilt when codeState or the view model instance
                    // changes, or on first composition when the slot holds Empty.
                    boolean invalid = composer.changed(this.codeState) | composer.changedInstance(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        remembered = new SettingsAction(this.viewModel, (MutableState) this.codeState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's label comes from RevealCodeButtonLabel, which reads the same
                    // codeState; the label lambda is remembered under its own key.
                    androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-451743686, true, new RevealCodeButtonLabel((MutableState) this.codeState), composer, 54), composer, 805306368, 510);
                    // Closing the row here puts the switch row after it, outside the row.
                    composer.endNode();
                    // The switch state is read during composition, so a change to enabledState
                    // recomposes this body.
                    boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                    composer.startReplaceGroup(1645427019);
                    LiveTvViewModel liveTvViewModel = this.viewModel;
                    Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    boolean viewModelChanged = composer.changedInstance(liveTvViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (viewModelChanged || remembered2 == empty2) {
                        // The setter reference is bound to this view model's
                        // setLoginCodeEnabled(Boolean). Keeping it in the slot passes the same
                        // function object to SwitchRow for as long as the view model instance
                        // stays the same.
                        remembered2 = new SetterReference(1, liveTvViewModel, LiveTvViewModel.class, "setLoginCodeEnabled", "setLoginCodeEnabled(Z)V", 0, 8);
                        composer.updateRememberedValue(remembered2);
                    }
                    KFunction kFunction = (KFunction) remembered2;
                    composer.endReplaceGroup();
                    // The remembered setter is passed to SwitchRow as its Function1 argument.
                    SettingsScreensKt.SwitchRow("Enable code login", "Lower security: anyone with this code can sign in without your password. Only turn this on if you need to sign in on a TV or similar device.", enabled, (kotlin.jvm.functions.Function1) kFunction, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(1645431253);
                    List list2 = SettingsScreensKt.STREAM_FORMATS;
                    // The replace group wraps the optional hint, so the slot table stays
                    // consistent whether or not the text is emitted. An empty list shows the hint
                    // with padding 16.
                    if (((List) this.codeState.getValue()).isEmpty()) {
                        long j = AccentColors.onSurfaceLight;
                        Modifier modifier2 = Modifier.Companion;
                        app.interop.ComposeInterop.Text("This device. Other signed-in devices appear here.", app.interop.ComposeInterop.padding(modifier2, 16), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer2, 54, 0, 65528);
                    }
                    composer2.endReplaceGroup();
                    // Each device gets one SessionRow, in list order, and codeState is read again
                    // for the loop.
                    for (DeviceInfo2 deviceInfo2 : (List<DeviceInfo2>) this.codeState.getValue()) {
                        // areEqual handles null on either side: a deviceId "a1" against an
                        // enabledState of "a1" marks that row as the current device.
                        boolean isCurrent = Intrinsics.areEqual(deviceInfo2.deviceId, (String) this.enabledState.getValue());
                        composer2.startReplaceGroup(527847219);
                        LiveTvViewModel liveTvViewModel2 = this.viewModel;
                        // The RevokeSessionAction is rebuilt only when the view model instance or
                        // that device's info changes.
                        boolean invalid2 = composer2.changedInstance(liveTvViewModel2) | composer2.changed(deviceInfo2);
                        Object remembered3 = composer2.rememberedValue();
                        if (invalid2 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered3 = new RevokeSessionAction(liveTvViewModel2, deviceInfo2);
                            composer2.updateRememberedValue(remembered3);
                        }
                        Function0 action2 = (Function0) remembered3;
                        composer2.endReplaceGroup();
                        SettingsScreensKt.SessionRow(deviceInfo2, isCurrent, action2, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Modifier modifier3 = Modifier.Companion;
                    // Arguments run in the order modifier, horizontal spacing 14, vertical spacing
                    // 12, no limit on items per line or on lines, and clipping on overflow.
                    // AccentSwatches draws the items from the view model and codeState.
                    androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(app.interop.ComposeInterop.padding(modifier3, 16), app.interop.ComposeInterop.spacedBy(14), app.interop.ComposeInterop.spacedBy(12), Integer.MAX_VALUE, Integer.MAX_VALUE, androidx.compose.foundation.layout.FlowRowOverflow.Companion.getClip(), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1374287556, true, new AccentSwatches(this.viewModel, (MutableState) this.codeState), composer3, 54), composer3, 1573302, 0);
                    List list3 = SettingsScreensKt.STREAM_FORMATS;
                    // Here enabledState is the colored-rows flag.
                    boolean coloredRows = ((Boolean) this.enabledState.getValue()).booleanValue();
                    composer3.startReplaceGroup(1645507661);
                    LiveTvViewModel liveTvViewModel3 = this.viewModel;
                    boolean viewModelChanged3 = composer3.changedInstance(liveTvViewModel3);
                    Object remembered4 = composer3.rememberedValue();
                    if (viewModelChanged3 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // This reference targets setColoredChannelRows(Boolean), whose signature
                        // returns a Job.
                        remembered4 = new SetterReference(1, liveTvViewModel3, LiveTvViewModel.class, "setColoredChannelRows", "setColoredChannelRows(Z)Lkotlinx/coroutines/Job;", 8, 3);
                        composer3.updateRememberedValue(remembered4);
                    }
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) remembered4;
                    composer3.endReplaceGroup();
                    // The setter is passed to SwitchRow as its Function1 argument, as in kind 0.
                    SettingsScreensKt.SwitchRow("Colorful channel rows", "Tint channel rows in Live TV and the Guide with your theme color", coloredRows, oneArgFunction, composer3, 54);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes codeState first and always sets kind 1. It is the constructor SettingsItemLambda uses
     * for the device list.
     */
    public SettingsContentLambda(MutableState codeState, LiveTvViewModel viewModel, MutableState enabledState) {
        this.kind = 1;
        this.codeState = codeState;
        this.viewModel = viewModel;
        this.enabledState = enabledState;
    }
}
