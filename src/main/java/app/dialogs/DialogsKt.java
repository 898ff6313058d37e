/*
 * Builds the app's dialog and status composables on Compose: an action sheet in a material3 modal
 * bottom sheet, channel-loading and channel-unavailable panels, and confirm, message, PIN and
 * notice dialogs. Each function opens a restart group and folds the change state of each argument
 * into a dirty bitmask. It skips its body when every slot is unchanged or static and the composer
 * allows skipping; otherwise it emits its content. It then hands the runtime a restart object
 * holding its arguments, so the function can be called again on recomposition. Buttons, titles and
 * texts are small composable lambda classes kept with rememberComposableLambda, and the three
 * AlertDialogs share dialogShape. The two channel panels emit a box node with a centered column
 * node inside, writing each node property only when it differs from the stored one.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.SnapshotMutationPolicy;

import app.interop.ComposeInterop;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.components.Components;
import app.signin.DispatchStepB;
import app.theme.AccentColors;

import androidx.compose.material3.ModalBottomSheetKt;

import java.util.List;

public abstract class DialogsKt {

    /**
     * Rounded shape passed as the dialog shape by ConfirmDialog, MessageDialog and NoticeDialog;
     * as a static field it is built once and the same instance is used by every composition.
     */
    public static final Shape dialogShape = ComposeInterop.roundedCornerShape(24);

    /**
     * Shows a list of actions in a modal bottom sheet under a title and optional subtitle. Slots
     * in dirty are title 1, actions 2, onDismiss 3 and subtitle 4, each three bits wide from bit
     * 1, with bit 0 kept from changed. Bit 3 of defaults (value 8) means subtitle was omitted;
     * then the slot is marked static and description becomes null when the body runs.
     */
    public static final void ActionSheet(String title, List actions, Function0 onDismiss, String subtitle, Composer composer,
            int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // The integer key names this function's group in the slot table, so it has to stay fixed
        // for state to survive recomposition.
        composer.startRestartGroup(-1911566996);
        int dirty;
        if ((changed & 6) == 0) {
            // composer.changed compares title with the value stored for it last time: 4 in the
            // slot means it changed, 2 means it is equal. Any bits the caller set in changed are
            // kept.
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the actions parameter
        if ((changed & 0x30) == 0) {
            // changedInstance compares by identity, so an equal but newly built list still sets 32
            // and makes the body run.
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }

        // Handle the onDismiss parameter
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }

        int subtitleDefault = defaults & 8;
        String description;
        if (subtitleDefault != 0) {
            // 0xc00 fills both bits of slot 4 (value 6 in slot terms), so an omitted subtitle is
            // never compared and never blocks skipping.
            dirty |= 0xc00;
            description = subtitle;
        } else if ((changed & 0xc00) == 0) {
            description = subtitle;
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        } else {
            description = subtitle;
        }

        // 0x493 keeps bit 0 plus the low bit of each of the four slots, and 1170 is 0x492. The
        // mask test passes only when bit 0 is clear and every slot holds 2 or 6. A slot of 4
        // (changed) fails it and forces the body to run. Skipping also requires composer.getSkipping() to
        // return true.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the body path; when the group is skipped, description
            // keeps the passed value, and that value goes to the restart object.
            if (subtitleDefault != 0) {
                description = null;
            }
            // The first argument true tells rememberModalBottomSheetState to skip the partially
            // expanded state; the state is remembered, so the same SheetState lives across
            // recompositions.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            // The scope is built only when the slot holds the Composer.Companion.getEmpty() marker and is then stored
            // with l0. Later passes reuse the same CompositionScopedCoroutineScopeCanceller instead of making a new one on each
            // recomposition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // EmptyCoroutineContext adds nothing of its own, so the scope runs on the
                // composition's coroutine context; the canceller wrapping it cancels the scope
                // when the remembered value leaves the composition.
                CoroutineScope coroutineContext = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller composableCoroutineScope = new CompositionScopedCoroutineScopeCanceller(coroutineContext);
                composer.updateRememberedValue(composableCoroutineScope);
                rememberedValue = composableCoroutineScope;
            }
            // The scope and sheetState go into ModalSheetContent together with actions, title,
            // description and onDismiss. rememberComposableLambda keeps one lambda per key and
            // gives it the newly built ModalSheetContent each time the body runs.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
            // dirty >> 6 & 0xe moves the onDismiss slot (0x180) down to 0x6, the first-parameter
            // slot of the ModalBottomSheet call, so its change state is passed on rather than compared again.
            ComposeInterop.ModalBottomSheet(onDismiss, null, sheetState, 0.0F, null, AccentColors.seedGreen, AccentColors.surfaceLight, 0.0F, 0L,
                    null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1188978543, true, new ModalSheetContent(actions, title, description, (CoroutineScope) scope, sheetState, onDismiss), composer, 54),
                    composer, dirty >> 6 & 0xe | 0x1b0000, 384, 3994);
        }

        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope gets
        // a DispatchStepB built from the current arguments and the original changed and defaults,
        // so a later recomposition re-enters ActionSheet with them.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DispatchStepB(title, actions, onDismiss, description, changed, defaults));
        }
    }

    /**
     * Loading panel: a background box holding a padded, centered column with an optional pose
     * image and status label, a loading indicator and the channel name. Slots are channelName 1,
     * modifier 2, statusText 3 and compact 4. Defaults bit 2 (4) gives the status LOADING CHANNEL
     * and bit 3 (8) gives compact false. compact drops the image and label and shrinks the
     * indicator from 40 to 28.
     */
    public static final void ChannelLoading(String channelName, Modifier modifier, String statusText, boolean compact,
            Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
        composer.startRestartGroup(-1510565843);
        int dirty;

        // Handle the channelName parameter
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channelName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the modifier parameter
        if ((changed & 0x30) == 0) {
            // modifier is compared with changed, which uses equality, so an equal modifier chain
            // built anew counts as unchanged.
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        // Handle the statusText parameter
        int statusDefault = defaults & 4;
        String status;
        if (statusDefault != 0) {
            // An omitted statusText marks slot 3 static with 0x180; the actual default text is
            // filled in later, on the body path.
            dirty |= 0x180;
            status = statusText;
        } else if ((changed & 0x180) == 0) {
            status = statusText;
            dirty |= composer.changed(statusText) ? 256 : 128;
        } else {
            status = statusText;
        }

        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(compact) ? 2048 : 1024;
        }

        // Example: all four arguments supplied and equal to last time gives 2|16|128|1024 = 1170,
        // so the body may skip. A changed channelName puts 4 in slot 1, bit 1 is clear, and the
        // test fails.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
        } else {
            // base is the empty modifier used for the inner children, while the caller's modifier
            // decorates only the outer box.
            Modifier base = Modifier.Companion;
            if (statusDefault != 0) {
                status = "LOADING CHANNEL";
            }
            if (compactDefault != 0) {
                compact = false;
            }

            // Background box
            Modifier backgroundModifier = ComposeInterop.background(modifier, ColorKt.Color(3859482643L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Children are centered in the box; false means the box does not pass its minimum
            // constraints down to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // modifier is written to the node.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            // The same node constructor serves both the box and the column emitted below.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Both layout nodes below require composer.getApplier() to be a Applier. Otherwise ComposablesKt.invalidApplier() is
            // called and throw null ends the call.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode opens the box node; the two endNode calls at the end of the body
            // close the column first and then this box.
            composer.startReusableNode();
            // composer.getInserting() picks between creating a node with factory and reusing the existing one.
            // The measure policy, local map and modifier are written on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is written only on insertion or when it differs from the
            // remembered value, so an unchanged property costs no node update. The remembered
            // slots are read in a fixed order (policy, locals, key hash, modifier) that must be
            // the same on every pass.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is boxed and compared with areEqual, so an equal hash skips the write
            // just as the other properties do.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }

            // Centered column
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Padding 16 applies only to the column, inside the background box.
            Modifier paddedModifier = ComposeInterop.padding(base, 16);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // hasApplier was checked once for the box and is reused here, since both nodes come
            // from the same composer.
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap2)) { composer.updateRememberedValue(localMap2); composer.apply(localMap2, setLocalMap); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }

            // The replace group around the optional block keeps its slots separate, so flipping
            // compact inserts or drops them without disturbing the indicator and text after it.
            composer.startReplaceGroup(-1533741277);
            if (!compact) {
                // The non-compact layout draws the pose image, a height 18 spacer, the status
                // label and a height 10 spacer.
                PoseImages.drawPoseImage(2131230721, 180, null, "BrisaTro", composer, 3120, 4);
                SpacerKt.Spacer(ComposeInterop.height(base, 18), composer, 0);
                // The status label takes the theme's labelMedium style read from LocalTypography
                // and is drawn in the primary accent color.
                TextStyle statusStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                // dirty >> 6 & 0xe moves the status slot into Text's first slot. A changed status
                // gives 256 >> 6 = 4; a defaulted status gives 0x180 >> 6 = 6.
                ComposeInterop.Text(status, null, AccentColors.primaryColor(), 0L, null, null, null,
                        androidx.compose.ui.unit.TextUnitKt.getSp(2), null, null, 0L, 0, false, 0, 0, null, statusStyle,
                        composer, dirty >> 6 & 0xe | 0xc00180, 0, 65402);
                SpacerKt.Spacer(ComposeInterop.height(base, 10), composer, 0);
            }
            composer.endReplaceGroup();

            // The indicator size is 40, or 28 when compact; the spacer below it is 14 or 8.
            Components.LoadingIndicator(compact ? 28 : 40, composer, 0);
            SpacerKt.Spacer(ComposeInterop.height(base, compact ? (float) 8 : 14), composer, 0);

            // Each branch opens a replace group with its own key, so the two style reads sit in
            // separate groups and switching compact replaces one with the other.
            TextStyle nameStyle;
            if (compact) {
                composer.startReplaceGroup(-1533723802);
                nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            } else {
                composer.startReplaceGroup(-1533722520);
                nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            }
            composer.endReplaceGroup();

            // The channel name is drawn in surfaceLight with the style chosen above; dirty & 0xe
            // passes the channelName slot on unchanged, since it is already slot 1.
            ComposeInterop.Text(channelName, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(3), 0L, 0,
                    false, 2, 0, null, nameStyle, composer, dirty & 0xe | 0x180, 3072, 56826);

            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }

        // On the body path, status already holds the default text. The original defaults are
        // passed as well, so the next run applies the default again.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ChannelLoadingRestart(channelName, modifier, status, compact, changed, defaults));
        }
    }

    /**
     * Panel shown when a channel or title is unavailable: a background box with a centered column
     * holding a TvOff icon and a headline, plus, unless compact, a supporting message and the
     * channel name. Slots are channelName 1, modifier 2, isChannel 3, message 4 and compact 5.
     * Defaults bit 2 (4) makes isChannel true and bit 4 (16) makes compact false; message has no
     * default bit.
     */
    public static final void ChannelUnavailable(String channelName, Modifier modifier, boolean isChannel, String message,
            boolean compact, Composer composer, int changed, int defaults) {
        // messageText is the same reference as message and is shown as the supporting text
        // whenever message is non-null.
        String messageText = message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelName, "channelName");
        composer.startRestartGroup(-160161819);
        int dirty;

        // Handle the channelName parameter
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channelName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the modifier parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        // Handle the isChannel parameter
        int isChannelDefault = defaults & 4;
        if (isChannelDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // 256 is 4 << 6 (isChannel changed) and 128 is 2 << 6 (unchanged), both in slot 3.
            dirty |= composer.changed(isChannel) ? 256 : 128;
        }

        // Handle the message parameter
        if ((changed & 0xc00) == 0) {
            // message is compared even when null; a null message falls back to a built-in sentence
            // on the body path.
            dirty |= composer.changed(message) ? 2048 : 1024;
        }

        // Handle the compact parameter
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            // 0x6000 fills slot 5, so an omitted compact is never compared.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }

        // The five-slot form of the same test: 0x2493 is bit 0 plus bits 1, 4, 7, 10 and 13.
        // Example: all unchanged gives 2|16|128|1024|8192 = 9362, so the body may skip.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            if (isChannelDefault != 0) {
                isChannel = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }

            // subject fills both the headline and the fallback supporting text; for example,
            // isChannel false gives This title isn't available right now.
            String subject = isChannel ? "channel" : "title";

            // Background box
            Modifier backgroundModifier = ComposeInterop.background(modifier, ColorKt.Color(4027254803L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }

            // Centered column
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier paddedModifier = ComposeInterop.padding(base, 16);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap2)) { composer.updateRememberedValue(localMap2); composer.apply(localMap2, setLocalMap); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }

            // The TvOff vector is turned into a painter that is remembered across recompositions.
            Painter iconPainter = androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(androidx.compose.material.icons.filled.TvOffKt.getTvOff(androidx.compose.material.icons.Icons.Filled.INSTANCE), composer, 0);
            long accent = AccentColors.primaryColor();
            // The icon size is 56, or 28 when compact, and the icon is tinted with the same accent
            // color used later for the channel name.
            ComposeInterop.Icon(iconPainter, null, ComposeInterop.size(base, compact ? 28 : 56), accent,
                    composer, 3120, 0);
            SpacerKt.Spacer(ComposeInterop.height(base, compact ? (float) 6 : 14), composer, 0);

            String headline = "This " + subject + " isn't available right now";
            TextStyle headlineStyle;
            if (compact) {
                composer.startReplaceGroup(51462578);
                headlineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            } else {
                composer.startReplaceGroup(51463860);
                headlineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            }
            composer.endReplaceGroup();
            // The headline is built in this body from subject, so no slot from dirty describes it
            // and a fixed changed mask is passed instead.
            ComposeInterop.Text(headline, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(3), 0L, 0, false,
                    0, 0, null, headlineStyle, composer, 384, 0, 65018);

            // The replace group around the non-compact block keeps its slots separate, so toggling
            // compact inserts or removes them cleanly.
            composer.startReplaceGroup(51467705);
            if (!compact) {
                SpacerKt.Spacer(ComposeInterop.height(base, 6), composer, 0);
                // A null message gives a sentence built from subject; a non-null message is shown
                // exactly as passed.
                String supportingText = message == null
                        ? ("It may be temporarily offline. Try another " + subject + ", or check back in a little while.") : messageText;
                // The same typography local is read for both the supporting text and the channel
                // name below.
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle supportingStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                ComposeInterop.Text(supportingText, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(3),
                        0L, 0, false, 0, 0, null, supportingStyle, composer, 384, 0, 65018);
                SpacerKt.Spacer(ComposeInterop.height(base, 4), composer, 0);
                // The channel name line uses bodySmall in the accent color, and dirty & 0xe
                // forwards the channelName slot directly.
                ComposeInterop.Text(channelName, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, dirty & 0xe | 0x180, 3072, 57338);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // isChannel and compact hold their values after defaults were applied, and defaults is
            // passed too, so the next run applies the same defaults.
            scopeUpdateScope.updateScope(new ChannelUnavailableRestart(channelName, modifier, isChannel, message, compact, changed, defaults));
        }
    }

    /**
     * Two-button AlertDialog: the confirm content gets onConfirm, confirmLabel and destructive,
     * and onDismiss goes both to the dialog's dismiss request and to the dismiss button content.
     * Slots in order are title, body, confirmLabel, onConfirm, onDismiss, destructive and
     * dismissLabel. Defaults bit 5 (32) makes destructive false and bit 6 (64) makes the dismiss
     * label Cancel. title is the only reference argument that is not null-checked.
     */
    public static final void ConfirmDialog(String title, String body, String confirmLabel, Function0 onConfirm,
            Function0 onDismiss, boolean destructive, String dismissLabel, Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmLabel, "confirmLabel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1041890865);
        int dirty;

        // Handle the title parameter
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the body parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(body) ? 32 : 16;
        }

        // Handle the confirmLabel parameter
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(confirmLabel) ? 256 : 128;
        }

        // Handle the onConfirm parameter
        if ((changed & 0xc00) == 0) {
            // Callbacks are compared by identity, so a lambda rebuilt on each composition makes
            // the body run every time.
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }

        // Handle the onDismiss parameter
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }

        // Handle the destructive parameter
        int destructiveDefault = defaults & 0x20;
        if (destructiveDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            // destructive uses slot 6, bits 16 to 18: 131072 is 4 << 15 (changed) and 65536 is 2
            // << 15 (same).
            dirty |= composer.changed(destructive) ? 131072 : 65536;
        }

        // Handle the dismissLabel parameter
        int dismissLabelDefault = defaults & 0x40;
        String cancelText;
        if (dismissLabelDefault != 0) {
            dirty |= 0x180000;
            cancelText = dismissLabel;
        } else if ((0x180000 & changed) == 0) {
            cancelText = dismissLabel;
            // dismissLabel uses slot 7: 1048576 is 4 << 18 and 524288 is 2 << 18.
            dirty |= composer.changed(dismissLabel) ? 1048576 : 524288;
        } else {
            cancelText = dismissLabel;
        }

        // 0x92493 is bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19; 599186 is 0x92492, the same mask
        // without bit 0, so all seven slots must hold 2 or 6 to skip.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
        } else {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (dismissLabelDefault != 0) {
                cancelText = "Cancel";
            }
            // seedGreen is passed as the dialog's container color; the action sheet and the other
            // two dialogs pass the same value.
            long containerColor = AccentColors.seedGreen;
            // dirty >> 12 & 0xe moves the onDismiss slot (0x6000) to 0x6 for the first argument of
            // androidx.compose.material3.AndroidAlertDialog_androidKt.AlertDialog.
            ComposeInterop.AlertDialog(onDismiss, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1522908905, true, new AlertDialogHost(onConfirm, confirmLabel, destructive), composer, 54),
                    null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-877724505, true, new ButtonDialogContent(0, onDismiss, cancelText), composer, 54), null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1016609381, true, new DialogText(title, 3), composer, 54),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1963776324, true, new DialogText(body, 4), composer, 54), dialogShape, containerColor, 0L, 0L, 0L,
                    0.0F, null, composer, dirty >> 12 & 0xe | 0x6db0c30, 0, 15892);
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart gets cancelText, which holds Cancel once the default was applied, along
            // with the original defaults, so the label is worked out again on the next run.
            scopeUpdateScope.updateScope(new TextFieldContent(title, body, confirmLabel, onConfirm, onDismiss, destructive, cancelText, changed, defaults));
        }
    }

    /**
     * Single-button AlertDialog showing title and body. onOk is both the dismiss request and the
     * callback given to the button content. Unlike the other dialogs, changed comes first and
     * composer third. The slots are title 1, body 2, onOk 3 and okLabel 4.
     */
    public static final void MessageDialog(int changed, Function0 onOk, Composer composer, String title, String body,
            String okLabel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOk, "onOk");
        composer.startRestartGroup(-228277786);
        int dirty;

        // Handle the title parameter
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the body parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(body) ? 32 : 16;
        }

        // Handle the onOk parameter; the label always takes its default
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onOk) ? 256 : 128) : dirty) | 0xc00;
        // The 0xc00 ORed into dirtyAll fills slot 4, so okLabel never blocks skipping. buttonText
        // is the label handed to the restart object: okLabel when skipped, the literal OK when the
        // body runs.
        String buttonText;
        // Example: title, body and onOk all unchanged gives 2|16|128|0xc00 = 0xc92. Masked with
        // 0x493 that is 0x492 = 1170, so the body may skip.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
            buttonText = okLabel;
        } else {
            long containerColor = AccentColors.seedGreen;
            // dirtyAll >> 6 & 0xe forwards the onOk slot as the first AlertDialog argument; a
            // changed onOk gives 256 >> 6 = 4.
            ComposeInterop.AlertDialog(onOk, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1677461346, true, new ButtonDialogContent(1, onOk, "OK"), composer, 54), null, null, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1758189338, true, new DialogText(title, 5), composer, 54),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1543360185, true, new DialogText(body, 6), composer, 54), dialogShape, containerColor, 0L, 0L, 0L,
                    0.0F, null, composer, dirtyAll >> 6 & 0xe | 0x6db0030, 0, 15900);
            buttonText = "OK";
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new MessageDialogRestart(title, body, onOk, buttonText, changed));
        }
    }

    /**
     * PIN entry dialog hosted by Components.DialogHost with a PinScreen as its content. Slots are
     * title 1, creating 2, error 3, onDismiss 4 and onSubmit 5, and no argument has a default.
     * Four remembered snapshot states are created once and shared with PinScreen. confirmingState
     * picks the prompt and mismatchState picks the error line shown in creating mode.
     */
    public static final void PinDialog(String title, boolean creating, String error, Function0 onDismiss,
            Function1 onSubmit, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        composer.startRestartGroup(-60736574);
        int dirty;

        // Handle the title parameter
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the creating parameter
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(creating) ? 32 : 16;
        }

        // Handle the error parameter
        String errorText = error;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(error) ? 256 : 128;
        }

        // Handle the onDismiss parameter
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }

        // Handle the onSubmit parameter
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSubmit) ? 16384 : 8192) : dirty;

        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
        } else {
            // Each state sits in its own replace group with a fixed key, so the four remembered
            // slots stay distinct and keep their values across recompositions. Structural equality
            // means that writing an equal value does not invalidate readers.
            composer.startReplaceGroup(-545625073);
            Object pinValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // The slot is compared with the empty marker by identity, so the state is created only
            // on the first pass through this group.
            if (pinValue == empty) {
                pinValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(pinValue);
            }
            MutableState pinState = (MutableState) pinValue;

            composer.endReplaceGroup(); composer.startReplaceGroup(-545623409); Object firstPinValue = composer.rememberedValue();
            if (firstPinValue == empty) {
                firstPinValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(firstPinValue);
            }
            MutableState firstPinState = (MutableState) firstPinValue;

            composer.endReplaceGroup(); composer.startReplaceGroup(-545621678); Object confirmingValue = composer.rememberedValue();
            if (confirmingValue == empty) {
                // Both flags start false, so a newly shown dialog begins at its first step with no
                // mismatch message.
                confirmingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmingValue);
            }
            MutableState confirmingState = (MutableState) confirmingValue;

            composer.endReplaceGroup(); composer.startReplaceGroup(-545619918); Object mismatchValue = composer.rememberedValue();
            if (mismatchValue == empty) {
                mismatchValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(mismatchValue);
            }
            MutableState mismatchState = (MutableState) mismatchValue;
            composer.endReplaceGroup();

            // focusManager holds the LocalHapticFeedback value and is handed to PinScreen
            // unchanged.
            HapticFeedback focusManager = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());

            // Prompt cases: creating with confirmingState false asks for a new PIN, and creating
            // with it true asks for the PIN again. With creating false, the parental PIN prompt is
            // shown whatever confirmingState holds.
            String prompt = creating && !((Boolean) confirmingState.getValue()).booleanValue()
                    ? "Create a 4-digit PIN to protect this action."
                    : creating && ((Boolean) confirmingState.getValue()).booleanValue()
                    ? "Re-enter your new PIN to confirm."
                    : "Enter your 4-digit parental PIN.";
            // In creating mode the error argument is ignored: the mismatch sentence shows when
            // mismatchState is true, otherwise null is passed on. Outside creating mode, error is
            // passed on exactly as given.
            String errorToDisplay = creating
                    ? ((Boolean) mismatchState.getValue()).booleanValue() ? "PINs didn't match. Start again." : null
                    : errorText;

            // dirtyAll >> 9 & 0xe forwards the onDismiss slot as DialogHost's first slot; a
            // changed onDismiss gives 2048 >> 9 = 4.
            Components.DialogHost(onDismiss, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(932401049, true, new PinScreen(creating, title, prompt, onDismiss, confirmingState, pinState,
                            errorToDisplay, focusManager, onSubmit, firstPinState, mismatchState), composer, 54),
                    composer, dirtyAll >> 9 & 0xe | 0x180, 2);
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart captures the original error rather than errorToDisplay, so the choice of
            // error line is made again on the next run.
            scopeUpdateScope.updateScope(new PinDialogRestart(title, creating, error, onDismiss, onSubmit, changed));
        }
    }

    /**
     * One-button AlertDialog showing message, with fixed icon and title lambdas from MenuItemDefsA
     * and a NoticeOkButton that receives onDismiss. There are two slots, message 1 and onDismiss
     * 2, and message is not null-checked.
     */
    public static final void NoticeDialog(String message, Function0 onDismiss, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(718033655);
        int dirty;

        // Handle the message parameter
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Handle the onDismiss parameter
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty;

        // Mask 0x13 tests bit 0 and bits 1 and 4, and 18 is 0x12. Example: message same (2) and
        // onDismiss same (16) gives 18, so the body may skip.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            // Skip composition
            composer.skipToGroupEnd();
        } else {
            long containerColor = AccentColors.seedGreen;
            // MenuItemDefsA.icon and MenuItemDefsA.title are static lambdas, so unlike the button
            // and text they are not remembered per call. dirtyAll >> 3 & 0xe forwards the
            // onDismiss slot; for example, 32 >> 3 = 4.
            ComposeInterop.AlertDialog(onDismiss, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1860760495, true, new NoticeOkButton(onDismiss), composer, 54), null, null,
                    (kotlin.jvm.functions.Function2) MenuItemDefsA.icon, (kotlin.jvm.functions.Function2) MenuItemDefsA.title,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1276656138, true, new DialogText(message, 7), composer, 54), dialogShape, containerColor, 0L, 0L,
                    0L, 0.0F, null, composer, dirtyAll >> 3 & 0xe | 0x6db6030, 0, 15884);
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart calls NoticeDialog again with the same message, onDismiss and original
            // changed bits.
            scopeUpdateScope.updateScope(new NoticeDialogRestart(changed, message, onDismiss));
        }
    }
}
