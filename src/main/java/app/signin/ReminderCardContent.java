/*
 * Renders a reminder card through Compose as a function of the composer and its change flags. A
 * column with a clipped, tinted, gradient-bordered background holds three things: a header row
 * with a clock icon and heading, the reminder's title and channel name, and a row of two
 * equal-width buttons that run the stored callbacks. Each of the three layout nodes is built by
 * hand in the same steps: read its measure policy, key hash, locals and modifier, start or reuse
 * the node, then push any property that changed. Nodes close in reverse order of opening.
 */
package app.signin;

import app.channel.ReminderEntity;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material3.Typography;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The in-app reminder card (SignInContent kind 3 before the split): "Starting in about a minute",
 * the programme's title and channel, Dismiss and Watch Now.
 */
public final class ReminderCardContent implements kotlin.jvm.functions.Function2 {
    /**
     * The three fields are untyped and are cast only where they are used, so a value of the wrong
     * type fails only when the card composes, not when it is constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments as given, without any checks.
     */
    public ReminderCardContent(Object reminder, Object onDismiss, Object onWatch) {
        this.first = reminder;
        this.second = onDismiss;
        this.third = onWatch;
    }

    /**
     * Returns Unit on both paths, whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
            // Reminder card. first is the reminder (ReminderScheduler.reminderState), second the
            // dismiss action, third the watch action.
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Only when the low two bits of changed are 2 and the composer allows skipping
                    // is the body skipped and the previous output kept. For example, changed of 2
                    // or 6 gives 2 and can skip, while 0, 1 or 3 always runs the body.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This empty modifier is the base of every modifier chain below, so the
                        // header row, the button row and each child start with no styling from the
                        // card.
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // One radius of 24 feeds the background shape, the border shape and the padding,
                        // so changing it moves all three together. The border width is 1.5.
                        float radius = 24;
                        // The clip is applied before the background, so the tint fills only the
                        // rounded outline even though the background itself is given a plain
                        // rectangle shape.
                        androidx.compose.ui.Modifier background = app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(modifier, app.interop.ComposeInterop.roundedCornerShape(radius)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        androidx.compose.ui.graphics.Brush borderBrush = AccentColors.primaryGradient();
                        androidx.compose.foundation.shape.RoundedCornerShape shape = app.interop.ComposeInterop.roundedCornerShape(radius);
                        // Padding comes after the border in the chain, so the content sits 24
                        // inside the border line and the border hugs the card's outer edge.
                        androidx.compose.ui.Modifier cardModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.border(background, (float) 1.5,
                                borderBrush, shape), radius);
                        // The column stacks its children from the top and aligns them to the start
                        // edge, so the header, texts and buttons line up on the left padding.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The column is the only node that materializes cardModifier. The two rows
                        // below materialize the bare modifier.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // One node factory serves all three layout nodes, because each is a plain
                        // layout node that differs only in the properties pushed onto it.
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Checked once and reused for the column, the header row and the button
                        // row. Each failure path calls K() and throws before starting its node.
                        boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                        if (!validApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On first composition a new node is created. On recomposition the
                        // existing node in this slot is reused, and only changed properties are
                        // sent to it below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter constants are kept in locals so the two rows below reuse them
                        // in the same order as the column.
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each property follows the same rule: on insert, or when the remembered
                        // value differs, the new value is remembered and its setter is applied to
                        // the node. Unchanged values cause no node update.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            // The hash is boxed once so that the remembered value and the value
                            // applied to the node are the same Integer.
                            composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
                        // Header row: an 18-size clock icon, an 8-wide spacer, then the accent
                        // heading.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Centring the row vertically keeps the 18-size icon aligned with the
                        // label text, whatever the line height of the text.
                        MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int headerHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        // The header row has no styling of its own. It takes its size and position
                        // from the column.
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
                        // Pushes the header row's properties with the same setters and the same
                        // change checks as the column.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerModifier)) { composer.updateRememberedValue(headerModifier); composer.apply(headerModifier, setModifier); }
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long iconTint = AccentColors.primaryColor();
                        // The icon has a null content description and the primary accent tint, the
                        // same colour as the heading text beside it.
                        app.interop.ComposeInterop.Icon(icon, null, app.interop.ComposeInterop.size(modifier, 18), iconTint, composer, 432, 0);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 8), composer, 0);
                        long headerColor = AccentColors.primaryColor();
                        androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        // The typography is read from the composition local each time it is used,
                        // so the text styles follow whatever theme encloses the card.
                        app.interop.ComposeInterop.Text("Starting in about a minute", null, headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getLabelLarge(), composer, 6, 0, 65530);
                        // Closes the header row. The title, subtitle and spacers after it belong
                        // to the column.
                        composer.endNode();
                        // Spacers of 10, 4 and 22 separate header, title, subtitle and buttons.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 10), composer, 0);
                        // The cast happens after the header has been emitted, so a first field
                        // that is not a ReminderEntity throws in the middle of the column.
                        ReminderEntity reminder = (ReminderEntity) first;
                        // The title uses the headlineSmall style in surfaceLight, and the channel
                        // line below uses bodyLarge in surfaceDark.
                        app.interop.ComposeInterop.Text(reminder.title, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(typography)).getHeadlineSmall(), composer, 0, 3120, 55290);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 4), composer, 0);
                        long subtitleColor = AccentColors.surfaceDark;
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodyLarge();
                        app.interop.ComposeInterop.Text(reminder.channelName, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.height(modifier, 22), composer, 0);
                        // The buttons are separated by a fixed gap of 12 and aligned to the top of
                        // the row.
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
                        // Pushes the button row's properties with the same setters and the same
                        // change checks as the column.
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
                        // The dismiss callback is cast to a no-argument function at this point and
                        // passed unchanged as the click action of the Dismiss button.
                        GuideComposablesKt.SecondaryButton("Dismiss", (kotlin.jvm.functions.Function0) this.second, dismissModifier, null, 0L, false, false, composer, 6, 120);
                        androidx.compose.ui.Modifier watchModifier = rowScope.weight(modifier, 1.0F, true);
                        androidx.compose.ui.graphics.vector.ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        // The watch callback becomes the click action of the Watch Now button,
                        // which also shows a play icon. It is cast to a no-argument function in
                        // the same way as the dismiss callback.
                        GuideComposablesKt.PrimaryButton("Watch Now", (kotlin.jvm.functions.Function0) third, watchModifier, playIcon, false, false, null, false, composer, 6, 240);
                        // The first endNode() closes the button row and the second closes the
                        // column. The header row was closed earlier.
                        composer.endNode();
                        // Three nodes were started and three are ended, so the composer's node
                        // stack returns to where it was before the card began.
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
    }
}
