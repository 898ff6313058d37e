/*
 * Draws the provider setup form into the given Composer and wires each control to the
 * LoginViewModel. Every value shown is read from uiState as the body runs: the provider type picks
 * the row highlight and which credential fields appear, and the error, validating and profile
 * values pick the extra text and button label. Edits go to the view model through CodeFormatter
 * handlers (kinds 0 to 5 here), and submits go through ConnectAction with onConnected. Handlers
 * are kept in composer slots and rebuilt only when their inputs change. Groups and nodes must open
 * and close in the same order on every pass.
 */
package app.signin;

import androidx.compose.ui.Modifier;
import app.dialogs.PoseImages;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import kotlin.jvm.functions.Function2;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;


import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;



import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * The provider setup form as a compiled composable body: profile is the Profile being
 * edited (null for a new one), viewModel the LoginViewModel, onConnected the Function0 handed to
 * ConnectAction, onBack an optional Function0 (the cancel button) and uiState holds a LoginUiState.
 */
public final class ProviderFormContent implements Function2 {
    /**
     * Null means a new provider. It selects the logo, the heading text and the "Connect" or "Save"
     * button label.
     */
    public final Object profile;
    /**
     * Each field is read with getValue() at the point of use, so the form shows the view model's
     * latest LoginUiState rather than a copy taken at construction.
     */
    public final State uiState;
    public final Object viewModel;
    /**
     * Passed unchanged to all three ConnectAction instances. If a different instance arrives,
     * composer.changed(action) rebuilds those handlers.
     */
    public final Object onConnected;
    /**
     * May be null. In that case the cancel TextButton is left out entirely.
     */
    public final Object onBack;

    /**
     * Stores the arguments without checks. LoginScreen creates it inside remember keyed on the
     * same five values, so a change to any of them yields a new instance.
     */
    public ProviderFormContent(Profile profile, LoginViewModel loginViewModel, Function0 action, Function0 action2, State mutableState) {
        this.profile = profile;
        this.viewModel = loginViewModel;
        this.onConnected = action;
        this.onBack = action2;
        this.uiState = mutableState;
    }

    /**
     * obj is the Composer and obj2 the flags Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object onDismissValue = this.onBack;
        Object callbackValue = this.onConnected;
        Object navigatorValue = this.viewModel;
        // This is what rememberedValue() returns for a slot that was never written. Each handler
        // below is created when its slot holds this marker or when its inputs changed, and
        // otherwise the cached instance is reused.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object targetValue = this.profile;
        State primaryState = this.uiState;
        Composer composer = (Composer) obj;
        // The body runs unless the low two flag bits equal 2 and composer.getSkipping() returns
        // true. In that case composer.skipToGroupEnd() is called and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The integer passed to each startReplaceGroup only identifies the group. If one is
            // changed, the composer treats that group as new and discards the handlers remembered
            // inside it.
            composer.startReplaceGroup(-1125510274);
            Profile profile = (Profile) targetValue;
            // The logo image appears only when creating a new provider. The b0/endReplaceGroup()
            // pair around it is emitted either way, so the group structure stays the same.
            if (profile == null) {
                PoseImages.drawPoseImage(2131230721, 150, null, "BrisaTro", composer, 3120, 4);
            }
            composer.endReplaceGroup();
            // The heading uses the theme's headlineSmall from LocalTypography, so it follows the
            // current theme rather than a fixed style.
            app.interop.ComposeInterop.Text(profile == null ? "Connect your provider" : "Edit provider", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 384, 0, 65530);
            app.interop.ComposeInterop.Text("Enter the details your IPTV provider gave you. Nothing is shared with anyone else.", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130554);
            Modifier modifier = Modifier.Companion;
            float f = 4;
            // Modifiers apply in order: full width, clipped to 14 rounded corners, seedGreen
            // background, then padding of f = 4. Clipping comes before the background so the
            // colour is rounded, and the padding comes last so the options sit 4 inside the
            // coloured area.
            Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), app.interop.ComposeInterop.roundedCornerShape(14)), AccentColors.seedGreen, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), f);
            // The same f = 4 is the gap between the options, which are centred vertically in the
            // row.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.interop.ComposeInterop.spacedBy(f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 6);
            // The key hash, the composition locals and the materialized modifier are taken from
            // the composer's current position, which is why they are read before
            // startReusableNode.
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The result is computed once and reused for every option box in the loop below.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (getInserting) a new layout node is created. On later passes
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, the locals, the key hash and the modifier all follow one rule:
            // each is stored and applied to the node when inserting or when it differs from the
            // slot's last value.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setValue = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composer.getInserting() is set or when the value read back
            // from rememberedValue() differs from rowKeyHash. An unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The same view model instance is captured by every handler below and checked with
            // changedInstance.
            LoginViewModel loginViewModel = (LoginViewModel) navigatorValue;
            // Provider type selector, one option per supported type
            List<Pair> providerOptions = kotlin.collections.CollectionsKt.listOf(new Pair(ProviderType.XTREAM, "Xtream Codes"), new Pair(ProviderType.STALKER, "Stalker Portal"));
            composer.startReplaceGroup(991962614);
            for (Pair pair : providerOptions) {
                ProviderType providerType = (ProviderType) pair.getFirst();
                String str = (String) pair.getSecond();
                // The option's highlight and label colour both depend on this equality with the
                // state's current type.
                boolean selected = ((LoginUiState) primaryState.getValue()).providerType == providerType;
                float f2 = 1.0f;
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + f2 + "; must be greater than zero").toString());
                }
                // Weight 1 for each option splits the row width equally, so the two options each
                // take half. Each option is 44 tall with 11 corners, and only the selected one
                // gets dimmedPrimary as its background.
                Modifier optionModifier = app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(app.interop.ComposeInterop.height(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 44), app.interop.ComposeInterop.roundedCornerShape(11)), selected ? AccentColors.dimmedPrimary() : androidx.compose.ui.graphics.ColorKt.Color(0x00000000L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                // Because this group sits inside the loop, each option keeps its own slot. The
                // handler is rebuilt when the view model or that option's type changes.
                composer.startReplaceGroup(2035169416);
                boolean selectChanged = composer.changedInstance(loginViewModel) | composer.changed(providerType);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == emptyMarker) {
                    selectAction = new ProviderTypeSelectAction(loginViewModel, providerType);
                    composer.updateRememberedValue(selectAction);
                }
                composer.endReplaceGroup();
                // The option is always enabled, and a click runs that option's
                // ProviderTypeSelectAction.
                Modifier clickable = app.interop.ComposeInterop.clickable(optionModifier, true, null, null, (Function0) selectAction);
                // A centre-aligned box places the label in the middle of the option.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 boxConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 setValue2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setValue2);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                // The selected label uses surfaceLight, the others surfaceDark, and all use
                // labelLarge typography.
                app.interop.ComposeInterop.Text(str, null, selected ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65530);
                // This closes the option box opened by startReusableNode inside the loop.
                composer.endNode();
            }
            // This closes the loop group opened with b0 before the loop. The following
            // endNode() closes the row node. Every f0 node block here ends with endNode(), and
            // every b0 group ends with endReplaceGroup().
            composer.endReplaceGroup();
            composer.endNode();
            String name = ((LoginUiState) primaryState.getValue()).name;
            composer.startReplaceGroup(-1125463818);
            // The name formatter depends only on the view model and the constant kind 0, so that
            // is the only change it checks.
            boolean nameChanged = composer.changedInstance(loginViewModel);
            Object nameHandler = composer.rememberedValue();
            if (nameChanged || nameHandler == emptyMarker) {
                nameHandler = new CodeFormatter(loginViewModel, 0);
                composer.updateRememberedValue(nameHandler);
            }
            Function1 oneArgFunction2 = (Function1) nameHandler;
            composer.endReplaceGroup();
            // Icon vectors are built on first use and cached
            ImageVector gestureIcon = androidx.compose.material.icons.filled.LabelKt.getLabel(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            ImageVector gestureIcon2 = gestureIcon;
            // The name field shows the current state name, and every edit goes through the kind 0
            // formatter.
            GuideComposablesKt.LabeledTextField(name, oneArgFunction2, "Name", null, 0, 0, false, false, null, gestureIcon2, null, composer, 384, 0, 1528);
            String host = ((LoginUiState) primaryState.getValue()).host;
            composer.startReplaceGroup(-1125460266);
            boolean hostChanged = composer.changedInstance(loginViewModel);
            Object hostHandler = composer.rememberedValue();
            if (hostChanged || hostHandler == emptyMarker) {
                hostHandler = new CodeFormatter(loginViewModel, 1);
                composer.updateRememberedValue(hostHandler);
            }
            Function1 oneArgFunction3 = (Function1) hostHandler;
            composer.endReplaceGroup();
            ImageVector gestureIcon3 = androidx.compose.material.icons.filled.PublicKt.getPublic(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            ImageVector gestureIcon4 = gestureIcon3;
            GuideComposablesKt.LabeledTextField(host, oneArgFunction3, "Server URL", null, 5, 0, false, false, "http://example.com", gestureIcon4, null, composer, 100688256, 0, 1256);
            String port = ((LoginUiState) primaryState.getValue()).port;
            composer.startReplaceGroup(-1125453866);
            boolean portChanged = composer.changedInstance(loginViewModel);
            Object portHandler = composer.rememberedValue();
            if (portChanged || portHandler == emptyMarker) {
                portHandler = new CodeFormatter(loginViewModel, 2);
                composer.updateRememberedValue(portHandler);
            }
            composer.endReplaceGroup();
            // The port field uses kind 2. The port is kept as text in the state, the same as the
            // other fields.
            GuideComposablesKt.LabeledTextField(port, (Function1) portHandler, "Port", null, 3, 0, false, false, null, androidx.compose.material.icons.filled.NumbersKt.getNumbers(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, composer, 24960, 0, 1512);
            ProviderType providerType2 = ((LoginUiState) primaryState.getValue()).providerType;
            // One callback is shared by the password, MAC and button submit paths, so all of them
            // finish the same way.
            Function0 action = (Function0) callbackValue;
            // Xtream sign-in uses username and password, portals use a MAC address
            if (providerType2 == ProviderType.XTREAM) {
                // This group stays open across both branches. The single endReplaceGroup() after
                // the if/else closes whichever of the two groups was opened.
                composer.startReplaceGroup(-529111996);
                // The username uses kind 3 and the password kind 4, both under the Xtream group.
                String username = ((LoginUiState) primaryState.getValue()).username;
                composer.startReplaceGroup(-1125445862);
                boolean usernameChanged = composer.changedInstance(loginViewModel);
                Object usernameHandler = composer.rememberedValue();
                if (usernameChanged || usernameHandler == emptyMarker) {
                    usernameHandler = new CodeFormatter(loginViewModel, 3);
                    composer.updateRememberedValue(usernameHandler);
                }
                composer.endReplaceGroup();
                GuideComposablesKt.LabeledTextField(username, (Function1) usernameHandler, "Username", null, 0, 0, false, false, null, androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, composer, 384, 0, 1528);
                String password = ((LoginUiState) primaryState.getValue()).password;
                ImageVector passwordIcon = androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1125441766);
                boolean passwordChanged = composer.changedInstance(loginViewModel);
                Object passwordHandler = composer.rememberedValue();
                if (passwordChanged || passwordHandler == emptyMarker) {
                    passwordHandler = new CodeFormatter(loginViewModel, 4);
                    composer.updateRememberedValue(passwordHandler);
                }
                composer.endReplaceGroup();
                Function1 oneArgFunction4 = (Function1) passwordHandler;
                composer.startReplaceGroup(-1125436474);
                // The keyboard submit handler is rebuilt when either the view model or the success
                // callback changes, since ConnectAction holds both.
                boolean connectChanged = composer.changedInstance(loginViewModel) | composer.changed(action);
                Object connectHandler = composer.rememberedValue();
                if (connectChanged || connectHandler == emptyMarker) {
                    connectHandler = new ConnectAction(loginViewModel, action, 0);
                    composer.updateRememberedValue(connectHandler);
                }
                composer.endReplaceGroup();
                // The connectHandler is passed as the field's action, so the password keyboard
                // action submits the form as ConnectAction kind 0.
                GuideComposablesKt.LabeledTextField(password, oneArgFunction4, "Password", null, 0, 7, true, false, null, passwordIcon, (Function0) connectHandler, composer, 1769856, 0, 408);
            } else {
                composer.startReplaceGroup(-528738973);
                // The MAC value is read through macAddress.getText() rather than as a plain string
                // field.
                String mac = ((LoginUiState) primaryState.getValue()).macAddress.getText();
                ImageVector filledTagIcon = androidx.compose.material.icons.filled.TagKt.getTag(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1125433502);
                boolean macChanged = composer.changedInstance(loginViewModel);
                Object macHandler = composer.rememberedValue();
                if (macChanged || macHandler == emptyMarker) {
                    macHandler = new CodeFormatter(loginViewModel, 5);
                    composer.updateRememberedValue(macHandler);
                }
                composer.endReplaceGroup();
                Function1 oneArgFunction5 = (Function1) macHandler;
                composer.startReplaceGroup(-1125420506);
                boolean connectChanged = composer.changedInstance(loginViewModel) | composer.changed(action);
                Object connectHandler = composer.rememberedValue();
                if (connectChanged || connectHandler == emptyMarker) {
                    // Kind 1 marks the MAC field's keyboard action, and it submits the same way as
                    // the Xtream path.
                    connectHandler = new ConnectAction(loginViewModel, action, 1);
                    composer.updateRememberedValue(connectHandler);
                }
                composer.endReplaceGroup();
                // The MAC field shows "00:1A:79:AB:12:CD" as its placeholder and also submits on
                // its keyboard action.
                GuideComposablesKt.LabeledTextField(mac, oneArgFunction5, "MAC address", null, 0, 7, false, false, "00:1A:79:AB:12:CD", filledTagIcon, (Function0) connectHandler, composer, 100860288, 0, 216);
            }
            composer.endReplaceGroup();
            String error = ((LoginUiState) primaryState.getValue()).error;
            // This group is opened whether or not there is an error, so appearing or clearing
            // error text does not shift the groups that follow.
            composer.startReplaceGroup(-1125417760);
            if (error != null) {
                app.interop.ComposeInterop.Text(error, null, AccentColors.errorColor, 0L, null, null, null, 0L, null, app.interop.ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
            }
            composer.endReplaceGroup();
            // Validating takes precedence over the new-or-edit test. For example, an edit that is
            // not validating shows "Save", while any form that is validating shows "Connecting…".
            String buttonLabel = ((LoginUiState) primaryState.getValue()).validating ? "Connecting…" : profile == null ? "Connect" : "Save";
            composer.startReplaceGroup(-1125411514);
            boolean submitChanged = composer.changedInstance(loginViewModel) | composer.changed(action);
            Object submitHandler = composer.rememberedValue();
            if (submitChanged || submitHandler == emptyMarker) {
                // Kind 2 is the button. Presses made while validating are dropped inside
                // ConnectAction as well.
                submitHandler = new ConnectAction(loginViewModel, action, 2);
                composer.updateRememberedValue(submitHandler);
            }
            composer.endReplaceGroup();
            // The validating flag is passed to PrimaryButton as well, so the button reflects the
            // running check while ConnectAction guards against a second submit.
            GuideComposablesKt.PrimaryButton(buttonLabel, (Function0) submitHandler, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null, false, ((LoginUiState) primaryState.getValue()).validating, null, false, composer, 384, 216);
            Function0 dismissAction = (Function0) onDismissValue;
            // The cancel button is shown only when a dismiss Function0 was supplied.
            if (dismissAction != null) {
                // The button content is the shared LoginComposables.cancelButton lambda, and
                // clicking it runs onBack.
                androidx.compose.material3.ButtonKt.TextButton(dismissAction, null, false, null, null, null, null, null, null, (Function3) LoginComposables.cancelButton, composer, 805306368, 510);
            }
            return unit;
        }
        // When skipping, nothing in the form is re-read, so the previous output stays as it was.
        composer.skipToGroupEnd();
        return unit;
    }
}
