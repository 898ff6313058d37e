/*
 * Runs one of two composable bodies chosen by id, casting the three captured objects differently
 * in each branch. Id 1 builds a row node with its content centered vertically; the row holds an
 * icon button that appears only for non-empty text, followed by optional trailing content. Id 2
 * shows a compact navigation bar, but only when the width class is Compact and no panel is active.
 * Both branches skip their work when the changed flags and the composer allow it, and every other
 * id throws.
 */
package app.signin;

import app.dashboard.ChannelActionLambda;

import app.dialogs.ContentLambdas;
import app.dialogs.TextCallbackAction;


import app.navigation.NavigationBarKt;

import app.playback.ActivePanel;
import app.playback.NavSection;
import app.playback.TabSelectionHandler;
import app.playback.WidthClass;


import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;




import androidx.compose.runtime.State;

import androidx.compose.foundation.BorderModifierNodeElement;

import androidx.compose.ui.layout.MeasurePolicy;

// Holds several composable bodies; the id picks which one runs.
public final class SignInContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body: values 1 and 2 run a branch, and every other value reaches the default
     * throw.
     */
    public final int id;
    /**
     * Holds a String in branch 1, where its length decides whether the icon button appears, and a
     * WidthClass in branch 2. A null String in branch 1 throws NullPointerException at the length
     * check.
     */
    public final Object first;
    /**
     * Holds a Function1 text callback in branch 1, which also keys the remembered action, and a
     * MutableState holding the active panel in branch 2.
     */
    public final Object second;
    /**
     * Holds an optional Function2 in branch 1, which is skipped when null, and a MutableState
     * holding the NavSection in branch 2.
     */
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
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Only the low two bits of changed are tested. For example, changed 2 or 6
                    // with a skipping composer skips the body, while changed 0, 1 or 3 always
                    // recomposes it.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        // These three values are captured before the node starts and are handed to
                        // the node's setters further down.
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
                        // When inserting, a fresh node comes from nodeFactory; on recomposition
                        // the existing node is reused, so the setters below only rewrite values
                        // that changed.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Each setter follows one pattern: store the value in the slot with
                        // updateRememberedValue, then apply it to the node. An equal value on
                        // recomposition skips both steps.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash setter runs only when O is set or when kotlin.jvm.internal.Intrinsics.areEqual finds rememberedValue() does
                        // not match hash.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                        // The replace group around the optional button keeps the slot layout the
                        // same whether or not the button is emitted.
                        composer.startReplaceGroup(2027324526);
                        // For example, "ab" (length 2) emits the button, while "" emits nothing
                        // inside the group.
                        if (((String) first).length() > 0) {
                            composer.startReplaceGroup(2027326557);
                            kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) this.second;
                            // The TextCallbackAction is rebuilt only when onTextChange changed or
                            // the slot is still empty, so the button keeps one action instance
                            // across recompositions.
                            boolean callbackChanged = composer.changed(onTextChange);
                            Object onClear = composer.rememberedValue();
                            if (callbackChanged || onClear == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                onClear = new TextCallbackAction(0, onTextChange);
                                composer.updateRememberedValue(onClear);
                            }
                            kotlin.jvm.functions.Function0 clearAction = (kotlin.jvm.functions.Function0) onClear;
                            composer.endReplaceGroup();
                            // The remembered action becomes the IconButton's onClick, with
                            // clearComposable as its content.
                            androidx.compose.material3.IconButtonKt.IconButton(clearAction, null, false, null, null, (kotlin.jvm.functions.Function2) ContentLambdas.clearComposable, composer, 196608, 30);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(2027333648);
                        kotlin.jvm.functions.Function2 trailingContent = (kotlin.jvm.functions.Function2) third;
                        // A null third emits nothing, yet the surrounding group still starts and
                        // ends.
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
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Nothing is emitted unless the width class is Compact and no panel is
                        // active. For instance, Compact with a panel set leaves this body empty.
                        WidthClass compact = WidthClass.Compact;
                        WidthClass widthClass = (WidthClass) first;
                        if (widthClass == compact) {
                            androidx.compose.runtime.MutableState panelState = (androidx.compose.runtime.MutableState) this.second;
                            if ((ActivePanel) panelState.getValue() == null) {
                                androidx.compose.runtime.MutableState sectionState = (androidx.compose.runtime.MutableState) third;
                                NavSection value = (NavSection) sectionState.getValue();
                                composer.startReplaceGroup(-1532206806);
                                // The non-short-circuit | makes all three changed calls run every
                                // time, so each value is recorded even when an earlier one already
                                // changed.
                                boolean invalid = composer.changed(widthClass) | composer.changed(panelState) | composer.changed(sectionState);
                                Object onSelect = composer.rememberedValue();
                                if (invalid || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    onSelect = new TabSelectionHandler(widthClass, panelState, sectionState, 0);
                                    composer.updateRememberedValue(onSelect);
                                }
                                kotlin.jvm.functions.Function1 selectCallback = (kotlin.jvm.functions.Function1) onSelect;
                                composer.endReplaceGroup();
                                // The bar receives the current section and the remembered handler.
                                NavigationBarKt.CompactNavBar(value, selectCallback, composer, 0);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 3, the reminder card, is ReminderCardContent.
            // Kind 4 is app.settings.ChangePasswordConfirmButton.
            // The default branch is app.settings.HelpCardContent.
            default:
                // Ids 0, 3 and 4, negative ids and any id above 2 end here with
                // IllegalStateException.
                throw new IllegalStateException("kind moved out");
        }
    }
}
