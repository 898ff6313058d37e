package app.signin;

import app.dashboard.ChannelActionLambda;

import app.dialogs.ContentLambdas;
import app.dialogs.TextCallbackAction;


import app.navigation.NavigationBarKt;

import app.playback.ActivePanel;
import app.playback.NavSection;
import app.playback.TabSelectionHandler;
import app.playback.WidthClass;

import app.reminders.ReminderHolder;

import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;

import app.theme.AccentColors;

import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;

import androidx.compose.foundation.BorderModifierNodeElement;

import androidx.compose.ui.layout.MeasurePolicy;

// Holds several composable bodies; the id picks which one runs.
public final class SignInContent implements kotlin.jvm.functions.Function2 {
    /**
     * What first, second and third hold depends on id, and each branch casts them. Passing the
     * wrong kinds for an id fails with ClassCastException when that branch first runs.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public SignInContent(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Ids 1 to 4 pick a fixed body (id 0, the 6-digit code login, is now CodeSignInContent). Any other id, negative ones included, runs the settings-list
     * body in default. Every branch returns the same unit value kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (id) {
            // Row with an optional clear button and optional trailing content. first is the
            // current text, second the text-change callback, third the trailing content or null.
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // If composer.getApplier() is not a androidx.compose.runtime.Applier, K() runs, and the throw null after it
                        // raises NullPointerException should K() return, so no node is started.
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // startReusableNode(), then m(nodeFactory) or useNode() depending on O, then the four a0
                        // setters must run in this order before any child is emitted. endNode() at
                        // the end closes this node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash setter runs only when O is set or when kotlin.jvm.internal.Intrinsics.areEqual finds rememberedValue() does
                        // not match hash.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        composer.startReplaceGroup(2027324526);
                        // The clear button exists only for non-empty text, so an empty string
                        // shows just the trailing content.
                        if (((String) first).length() > 0) {
                            composer.startReplaceGroup(2027326557);
                            kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) this.second;
                            boolean callbackChanged = composer.changed(onTextChange);
                            Object onClear = composer.rememberedValue();
                            if (callbackChanged || onClear == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // Rebuilt only when g(onTextChange) reports a change or the slot
                                // is empty.
                                onClear = new TextCallbackAction(0, onTextChange);
                                composer.updateRememberedValue(onClear);
                            }
                            kotlin.jvm.functions.Function0 clearAction = (kotlin.jvm.functions.Function0) onClear;
                            composer.endReplaceGroup();
                            androidx.compose.material3.IconButtonKt.IconButton(clearAction, null, false, null, null, (kotlin.jvm.functions.Function2) ContentLambdas.clearComposable, composer, 196608, 30);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(2027333648);
                        kotlin.jvm.functions.Function2 trailingContent = (kotlin.jvm.functions.Function2) third;
                        // third may be null. Then nothing is drawn after the optional clear
                        // button.
                        if (trailingContent != null) {
                            trailingContent.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the row started at startReusableNode(). It must stay after both optional
                        // children.
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Nav bar for compact width. first is the WidthClass, second the active-panel state,
            // third the section state.
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WidthClass compact = WidthClass.Compact;
                        WidthClass widthClass = (WidthClass) first;
                        // The bar is drawn only for Compact and only while no panel is open. Any
                        // other width, or a non-null panel, composes nothing.
                        if (widthClass == compact) {
                            androidx.compose.runtime.MutableState panelState = (androidx.compose.runtime.MutableState) this.second;
                            if ((ActivePanel) panelState.getValue() == null) {
                                androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) third;
                                NavSection value = (NavSection) sectionState.getValue();
                                composer.startReplaceGroup(-1532206806);
                                // Bitwise | makes all three g() calls run every time. || would
                                // stop at the first true and skip the rest.
                                boolean invalid = composer.changed(widthClass) | composer.changed(panelState) | composer.changed(sectionState);
                                Object onSelect = composer.rememberedValue();
                                if (invalid || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    onSelect = new TabSelectionHandler(widthClass, panelState, sectionState, 0);
                                    composer.updateRememberedValue(onSelect);
                                }
                                kotlin.jvm.functions.Function1 selectCallback = (kotlin.jvm.functions.Function1) onSelect;
                                composer.endReplaceGroup();
                                NavigationBarKt.CompactNavBar(value, selectCallback, composer, 0);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reminder card. first is the ReminderHolder, second the dismiss action, third the
            // watch action.
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // One radius of 24 feeds the background shape, the border shape and the padding,
                        // so changing it moves all three together. The border width is 1.5.
                        float radius = 24;
                        androidx.compose.ui.Modifier background = app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(modifier, app.interop.ComposeInterop.roundedCornerShape(radius)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        androidx.compose.ui.graphics.Brush borderBrush = AccentColors.primaryGradient();
                        androidx.compose.foundation.shape.RoundedCornerShape shape = app.interop.ComposeInterop.roundedCornerShape(radius);
                        androidx.compose.ui.Modifier cardModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.border(background, (float) 1.5,
                                borderBrush, shape), radius);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Checked once and reused for the column, the header row and the button
                        // row. Each failure path calls K() and throws before starting its node.
                        boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                        if (!validApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter constants are kept in locals so the two rows below reuse them
                        // in the same order as the column.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
                        // Header row: an 18-size clock icon, an 8-wide spacer, then the accent
                        // heading.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int headerHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        if (!validApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerModifier)) { composer.updateRememberedValue(headerModifier); composer.apply(headerModifier, setModifier); }
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long iconTint = AccentColors.primaryColor();
                        app.interop.ComposeInterop.Icon(icon, null, app.interop.ComposeInterop.size(modifier, 18), iconTint, composer, 432, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 8), composer, 0);
                        long headerColor = AccentColors.primaryColor();
                        androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        app.interop.ComposeInterop.Text("Starting in about a minute", null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getLabelLarge(), composer, 6, 0, 65530);
                        // Closes the header row. The title, subtitle and spacers after it belong
                        // to the column.
                        composer.endNode();
                        // Spacers of 10, 4 and 22 separate header, title, subtitle and buttons.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 10), composer, 0);
                        ReminderHolder reminder = (ReminderHolder) first;
                        app.interop.ComposeInterop.Text(reminder.title, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(typography)).getHeadlineSmall(), composer, 0, 3120, 55290);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 4), composer, 0);
                        long subtitleColor = AccentColors.surfaceDark;
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodyLarge();
                        app.interop.ComposeInterop.Text(reminder.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 22), composer, 0);
                        MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.interop.ComposeInterop.spacedBy(12), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int buttonsHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier buttonsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        if (!validApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsPolicy)) { composer.updateRememberedValue(buttonsPolicy); composer.apply(buttonsPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsLocals)) { composer.updateRememberedValue(buttonsLocals); composer.apply(buttonsLocals, setLocals); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                            composer.updateRememberedValue(Integer.valueOf(buttonsHash)); composer.apply(Integer.valueOf(buttonsHash), setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsModifier)) { composer.updateRememberedValue(buttonsModifier); composer.apply(buttonsModifier, setModifier); }
                        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // Both buttons get the same rowScope.weight(modifier, 1.0F, true) modifier, so the
                        // row treats them alike.
                        androidx.compose.ui.Modifier dismissModifier = rowScope.weight(modifier, 1.0F, true);
                        GuideComposablesKt.SecondaryButton(6, 120, 0L, (kotlin.jvm.functions.Function0) this.second, composer, dismissModifier, "Dismiss", null, false, false);
                        androidx.compose.ui.Modifier watchModifier = rowScope.weight(modifier, 1.0F, true);
                        androidx.compose.ui.graphics.vector.ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        GuideComposablesKt.PrimaryButton("Watch Now", (kotlin.jvm.functions.Function0) third, watchModifier, playIcon, false, false, null, false, composer, 6, 240);
                        // The first endNode() closes the button row and the second closes the
                        // column. The header row was closed earlier.
                        composer.endNode();
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 4 is app.settings.ChangePasswordConfirmButton.
            // The default branch is app.settings.HelpCardContent.
            default:
                throw new IllegalStateException("kind moved out");
        }
    }
}
