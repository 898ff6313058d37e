package app.signin;

import app.cache.Alignments;
import app.cache.ComposedModifier;
import app.cache.EmptyModifier;
import app.cache.Modifier;
import app.channel.StorageUtils;
import app.dashboard.ChannelActionLambda;
import app.dialogs.PoseImages;
import app.iptv.model.Profile;
import app.iptv.model.ProviderType;
import app.recording.jobs.StorageVolume;
import app.reminder.alarm.CollectionUtils;
import app.reminder.alarm.Collections2;
import app.settings.LiveTvViewModel;
import app.settings.SettingsAction;
import app.settings.SettingsScreensKt;
import app.stream.ComposeUiNode;
import app.stream.ComposeUiNodeCompanion;
import app.stream.NodeConstructor;
import app.stream.SetValue;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.AppInfo;
import app.ui.UiHelpers;
import app.ui.common.UiUtils;
import app.ui.common2.MediaComposables;

import material.DialogDefaults;
import material.Text;
import material.Typography;
import material.TypographyLocal;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.PathBuilder;
import runtime.State;

import corners.ColorPalette;

import functions.Action;
import functions.OneArgFunction;
import functions.SuspendFunction2;

import intrinsics.Intrinsics;

import style.TextAlignValue;

import graphics.DefaultColors;
import graphics.ScrollDefault;
import graphics.SolidColor;

import vector.GestureIcon;
import vector.IconDefaults;
import vector.ImageVectorBuilder;

import lang.Pair;
import lang.Unit;

import layout.Arrangement;
import layout.BoxLayout;
import layout.MeasurePolicy;
import layout.RowKt;

import measure.BoxMeasurePolicy;

import ranges.BackoffCalculator;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

// Composable content: kind 0 is the provider setup form, kind 1 the recording settings rows.
public final class ProviderSetupContent implements SuspendFunction2 {
    /**
     * Field meanings depend on kind. For kind 0, target is the Profile being edited (null for a
     * new one), navigator is the LoginViewModel, callback is the Action handed to ConnectAction,
     * onDismiss is an optional Action and state holds a LoginUiState. For kind 1, target is the
     * LiveTvViewModel, and state, navigator, callback and onDismiss hold the start-early minutes,
     * the keep-after minutes, the volume list and the selected volume id.
     */
    public final int kind;
    public final Object target;
    public final State state;
    public final Object navigator;
    public final Object callback;
    public final Object onDismiss;

    /**
     * Form constructor. A null profile switches the title, image and button to the new-provider
     * wording. A null action2 hides the cancel button. mutableState must hold a LoginUiState, or
     * the casts in invoke throw ClassCastException.
     */
    public ProviderSetupContent(Profile profile, LoginViewModel loginViewModel, Action action, Action action2, MutableState mutableState) {
        this.kind = 0;
        this.target = profile;
        this.navigator = loginViewModel;
        this.callback = action;
        this.onDismiss = action2;
        this.state = mutableState;
    }

    /**
     * Recording settings constructor. The first two states must hold Numbers (minutes), the third
     * a List of StorageVolume and the fourth a String volume id, because invoke casts to those
     * types.
     */
    public ProviderSetupContent(LiveTvViewModel liveTvViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.target = liveTvViewModel;
        this.state = mutableState;
        this.navigator = mutableState2;
        this.callback = mutableState3;
        this.onDismiss = mutableState4;
    }

    /**
     * obj is the Composer and obj2 the flags Integer. Any kind other than 0 falls into the
     * recording settings branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object onDismissValue = this.onDismiss;
        Object callbackValue = this.callback;
        Object navigatorValue = this.navigator;
        EmptyMarker emptyMarker = ComposerDefaults.Empty;
        Object targetValue = this.target;
        State primaryState = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body runs unless the low two flag bits equal 2 and composer.G() returns
                // true. In that case composer.V() is called and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.G()) {
                    composer.b0(-1125510274);
                    Profile profile = (Profile) targetValue;
                    // The logo image appears only when creating a new provider. The b0/r(false)
                    // pair around it is emitted either way, so the group structure stays the same.
                    if (profile == null) {
                        PoseImages.drawPoseImage(2131230721, 150, null, "BrisaTro", composer, 3120, 4);
                    }
                    composer.r(false);
                    Text.text(profile == null ? "Connect your provider" : "Edit provider", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(TypographyLocal.Current)).f, composer, 384, 0, 65530);
                    Text.text("Enter the details your IPTV provider gave you. Nothing is shared with anyone else.", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130554);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    float f = 4;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(MediaComposables.withBackground(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), ColorPalette.dp(14)), AccentColors.seedGreen, ScrollDefault.DefaultShape), f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.g(f), Alignments.centerVertically, composer, 6);
                    int rowKeyHash = composer.P;
                    CompositionContext rowLocals = composer.n();
                    Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                    ComposeUiNodeCompanion.Instance.getClass();
                    NodeConstructor rowConstructor = ComposeUiNode.Constructor;
                    // This check runs once for the row. Its result is reused for every option box,
                    // and no node is created after a failed check because invalidApplier is
                    // followed by throw.
                    boolean validApplier = composer.a instanceof Applier;
                    if (!validApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer.f0();
                    if (composer.O) {
                        composer.m(rowConstructor);
                    } else {
                        composer.o0();
                    }
                    ComposeRuntime.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy);
                    ComposeRuntime.set(ComposeUiNode.SetResolvedCompositionLocals, composer, rowLocals);
                    SetValue setValue = ComposeUiNode.SetCompositeKeyHash;
                    // The key hash is written when composer.O is set or when the value read back
                    // from Q() differs from rowKeyHash. An unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.Q(), Integer.valueOf(rowKeyHash))) {
                        androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setValue);
                    }
                    ComposeRuntime.set(ComposeUiNode.SetModifier, composer, rowMaterialized);
                    LoginViewModel loginViewModel = (LoginViewModel) navigatorValue;
                    // Provider type selector, one option per supported type
                    List<Pair> providerOptions = Collections2.listOf(new Pair(ProviderType.XTREAM, "Xtream Codes"), new Pair(ProviderType.STALKER, "Stalker Portal"));
                    composer.b0(991962614);
                    // List order is display order, left to right. Adding a ProviderType here adds
                    // a box without any other change to this loop.
                    for (Pair pair : providerOptions) {
                        ProviderType providerType = (ProviderType) pair.first;
                        String str = (String) pair.second;
                        // Only the box whose type equals the state's providerType gets the
                        // highlighted background and light text. If no type matches, every box is
                        // drawn transparent.
                        boolean selected = ((LoginUiState) primaryState.getValue()).providerType == providerType;
                        float f2 = 1.0f;
                        if (!(1.0f > 0.0d)) {
                            throw new IllegalArgumentException(("invalid weight " + f2 + "; must be greater than zero").toString());
                        }
                        // Every option has weight 1, so the boxes split the row width equally:
                        // half each with two options.
                        Modifier optionModifier = androidx.compose.foundation.a_2.b(MediaComposables.withBackground(androidx.compose.foundation.layout.c_2.f(new LayoutWeightElement(BackoffCalculator.coerceAtMost(1.0f, Float.MAX_VALUE), true), 44), ColorPalette.dp(11)), selected ? AccentColors.dimmedPrimary() : DefaultColors.Transparent, ScrollDefault.DefaultShape);
                        composer.b0(2035169416);
                        // The stored handler is replaced only when the inputs checked here report
                        // a change or the slot still holds the Empty marker. Any value the handler
                        // captures must be among the checked inputs, or a stale handler with the
                        // old value keeps being used.
                        boolean selectChanged = composer.i(loginViewModel) | composer.g(providerType);
                        Object selectAction = composer.Q();
                        if (selectChanged || selectAction == emptyMarker) {
                            selectAction = new ActionDispatcher(loginViewModel, 0, providerType);
                            composer.l0(selectAction);
                        }
                        composer.r(false);
                        Modifier clickable = androidx.compose.foundation.a_2.e(optionModifier, false, null, null, (Action) selectAction, 7);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int boxKeyHash = composer.P;
                        CompositionContext boxLocals = composer.n();
                        Modifier boxMaterialized = ComposedModifier.materialize(composer, clickable);
                        ComposeUiNodeCompanion.Instance.getClass();
                        NodeConstructor boxConstructor = ComposeUiNode.Constructor;
                        // This reuses the applier result computed for the row. The box node is
                        // emitted inside the row node opened above.
                        if (!validApplier) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer.f0();
                        if (composer.O) {
                            composer.m(boxConstructor);
                        } else {
                            composer.o0();
                        }
                        ComposeRuntime.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy);
                        ComposeRuntime.set(ComposeUiNode.SetResolvedCompositionLocals, composer, boxLocals);
                        SetValue setValue2 = ComposeUiNode.SetCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.Q(), Integer.valueOf(boxKeyHash))) {
                            androidx.datastore.preferences.protobuf.K.x(boxKeyHash, composer, boxKeyHash, setValue2);
                        }
                        ComposeRuntime.set(ComposeUiNode.SetModifier, composer, boxMaterialized);
                        Text.text(str, null, selected ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(TypographyLocal.Current)).m, composer, 0, 0, 65530);
                        composer.r(true);
                    }
                    // This closes the loop group opened with b0 before the loop. The following
                    // r(true) closes the row node. Every f0 node block here ends with r(true), and
                    // every b0 group ends with r(false).
                    composer.r(false);
                    composer.r(true);
                    // Each field reads primaryState.getValue() on its own, so all reads in one
                    // pass see the state as it is at that moment.
                    String name = ((LoginUiState) primaryState.getValue()).name;
                    composer.b0(-1125463818);
                    boolean nameChanged = composer.i(loginViewModel);
                    Object nameHandler = composer.Q();
                    if (nameChanged || nameHandler == emptyMarker) {
                        // Each field passes its own integer to LoginFieldUpdater: 0 name, 1 host,
                        // 2 port, 3 username, 4 password, 5 MAC address.
                        nameHandler = new LoginFieldUpdater(loginViewModel, 0);
                        composer.l0(nameHandler);
                    }
                    OneArgFunction oneArgFunction2 = (OneArgFunction) nameHandler;
                    composer.r(false);
                    // Icon vectors are built on first use and cached
                    GestureIcon gestureIcon = UiUtils.filledPlayIcon;
                    GestureIcon gestureIcon2 = gestureIcon;
                    if (gestureIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = IconDefaults.DefaultTint;
                        SolidColor solidColor = new SolidColor(DefaultColors.Fill);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // Path coordinates are in the 24 by 24 viewport given to the builder.
                        pathBuilder.o(17.63f, 5.84f);
                        pathBuilder.h(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f);
                        pathBuilder.m(5.0f, 5.01f);
                        pathBuilder.h(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f);
                        pathBuilder.u(10.0f);
                        pathBuilder.i(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f);
                        pathBuilder.m(16.0f, 19.0f);
                        pathBuilder.i(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f);
                        pathBuilder.m(22.0f, 12.0f);
                        pathBuilder.n(-4.37f, -6.16f);
                        pathBuilder.g();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.i, 0, solidColor);
                        GestureIcon built = imageVectorBuilder.build();
                        UiUtils.filledPlayIcon = built;
                        gestureIcon2 = built;
                    }
                    GuideComposablesKt.LabeledTextField(name, oneArgFunction2, "Name", null, 0, 0, false, false, null, gestureIcon2, null, composer, 384, 0, 1528);
                    String host = ((LoginUiState) primaryState.getValue()).host;
                    composer.b0(-1125460266);
                    boolean hostChanged = composer.i(loginViewModel);
                    Object hostHandler = composer.Q();
                    if (hostChanged || hostHandler == emptyMarker) {
                        hostHandler = new LoginFieldUpdater(loginViewModel, 1);
                        composer.l0(hostHandler);
                    }
                    OneArgFunction oneArgFunction3 = (OneArgFunction) hostHandler;
                    composer.r(false);
                    GestureIcon gestureIcon3 = UiHelpers.iconCacheE;
                    GestureIcon gestureIcon4 = gestureIcon3;
                    // This icon is cached in its own static field, separate from the label icon.
                    // Each field is filled once when first found null.
                    if (gestureIcon3 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint2 = IconDefaults.DefaultTint;
                        SolidColor solidColor2 = new SolidColor(DefaultColors.Fill);
                        PathBuilder pathBuilder2 = new PathBuilder(2);
                        pathBuilder2.o(12.0f, 2.0f);
                        pathBuilder2.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder2.q(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder2.q(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder2.p(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder2.g();
                        pathBuilder2.o(11.0f, 19.93f);
                        pathBuilder2.i(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f);
                        pathBuilder2.i(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f);
                        pathBuilder2.m(9.0f, 15.0f);
                        pathBuilder2.u(1.0f);
                        pathBuilder2.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.u(1.93f);
                        pathBuilder2.g();
                        pathBuilder2.o(17.9f, 17.39f);
                        pathBuilder2.i(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f);
                        pathBuilder2.l(-1.0f);
                        pathBuilder2.u(-3.0f);
                        pathBuilder2.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.m(8.0f, 12.0f);
                        pathBuilder2.u(-2.0f);
                        pathBuilder2.l(2.0f);
                        pathBuilder2.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder2.m(11.0f, 7.0f);
                        pathBuilder2.l(2.0f);
                        pathBuilder2.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.u(-0.41f);
                        pathBuilder2.i(2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f);
                        pathBuilder2.i(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f);
                        pathBuilder2.g();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.i, 0, solidColor2);
                        GestureIcon built2 = imageVectorBuilder2.build();
                        UiHelpers.iconCacheE = built2;
                        gestureIcon4 = built2;
                    }
                    GuideComposablesKt.LabeledTextField(host, oneArgFunction3, "Server URL", null, 5, 0, false, false, "http://example.com", gestureIcon4, null, composer, 100688256, 0, 1256);
                    String port = ((LoginUiState) primaryState.getValue()).port;
                    composer.b0(-1125453866);
                    boolean portChanged = composer.i(loginViewModel);
                    Object portHandler = composer.Q();
                    if (portChanged || portHandler == emptyMarker) {
                        portHandler = new LoginFieldUpdater(loginViewModel, 2);
                        composer.l0(portHandler);
                    }
                    composer.r(false);
                    GuideComposablesKt.LabeledTextField(port, (OneArgFunction) portHandler, "Port", null, 3, 0, false, false, null, AppInfo.portIcon(), null, composer, 24960, 0, 1512);
                    // Every type other than XTREAM, not only STALKER, gets the MAC address field.
                    ProviderType providerType2 = ((LoginUiState) primaryState.getValue()).providerType;
                    Action action = (Action) callbackValue;
                    // Xtream sign-in uses username and password, portals use a MAC address
                    if (providerType2 == ProviderType.XTREAM) {
                        // This group stays open across both branches. The single r(false) after
                        // the if/else closes whichever of the two groups was opened.
                        composer.b0(-529111996);
                        String username = ((LoginUiState) primaryState.getValue()).username;
                        composer.b0(-1125445862);
                        boolean usernameChanged = composer.i(loginViewModel);
                        Object usernameHandler = composer.Q();
                        if (usernameChanged || usernameHandler == emptyMarker) {
                            usernameHandler = new LoginFieldUpdater(loginViewModel, 3);
                            composer.l0(usernameHandler);
                        }
                        composer.r(false);
                        GuideComposablesKt.LabeledTextField(username, (OneArgFunction) usernameHandler, "Username", null, 0, 0, false, false, null, android.support.v4.media.session.b_2.C(), null, composer, 384, 0, 1528);
                        String password = ((LoginUiState) primaryState.getValue()).password;
                        GestureIcon passwordIcon = androidx.work.E_2.x();
                        composer.b0(-1125441766);
                        boolean passwordChanged = composer.i(loginViewModel);
                        Object passwordHandler = composer.Q();
                        if (passwordChanged || passwordHandler == emptyMarker) {
                            passwordHandler = new LoginFieldUpdater(loginViewModel, 4);
                            composer.l0(passwordHandler);
                        }
                        composer.r(false);
                        OneArgFunction oneArgFunction4 = (OneArgFunction) passwordHandler;
                        composer.b0(-1125436474);
                        boolean connectChanged = composer.i(loginViewModel) | composer.g(action);
                        Object connectHandler = composer.Q();
                        if (connectChanged || connectHandler == emptyMarker) {
                            // ConnectAction is built with 0 for the password field, 1 for the MAC
                            // field and 2 for the submit button. Each is remembered in its own
                            // slot.
                            connectHandler = new ConnectAction(loginViewModel, action, 0);
                            composer.l0(connectHandler);
                        }
                        composer.r(false);
                        GuideComposablesKt.LabeledTextField(password, oneArgFunction4, "Password", null, 0, 7, true, false, null, passwordIcon, (Action) connectHandler, composer, 1769856, 0, 408);
                    } else {
                        composer.b0(-528738973);
                        // The MAC text is read through macAddress.value rather than directly as a
                        // String like the other fields.
                        String mac = ((LoginUiState) primaryState.getValue()).macAddress.value.text;
                        GestureIcon filledTagIcon = UiUtils.getFilledTagIcon();
                        composer.b0(-1125433502);
                        boolean macChanged = composer.i(loginViewModel);
                        Object macHandler = composer.Q();
                        if (macChanged || macHandler == emptyMarker) {
                            macHandler = new LoginFieldUpdater(loginViewModel, 5);
                            composer.l0(macHandler);
                        }
                        composer.r(false);
                        OneArgFunction oneArgFunction5 = (OneArgFunction) macHandler;
                        composer.b0(-1125420506);
                        boolean connectChanged = composer.i(loginViewModel) | composer.g(action);
                        Object connectHandler = composer.Q();
                        if (connectChanged || connectHandler == emptyMarker) {
                            connectHandler = new ConnectAction(loginViewModel, action, 1);
                            composer.l0(connectHandler);
                        }
                        composer.r(false);
                        GuideComposablesKt.LabeledTextField(mac, oneArgFunction5, "MAC address", null, 0, 7, false, false, "00:1A:79:AB:12:CD", filledTagIcon, (Action) connectHandler, composer, 100860288, 0, 216);
                    }
                    composer.r(false);
                    String error = ((LoginUiState) primaryState.getValue()).error;
                    composer.b0(-1125417760);
                    // Only a null error hides the message; an empty string still emits an empty
                    // Text.
                    if (error != null) {
                        Text.text(error, null, AccentColors.errorColor, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130554);
                    }
                    composer.r(false);
                    // validating takes precedence: the label reads "Connecting…" whether creating
                    // or editing, and otherwise "Connect" for a new profile or "Save" for an
                    // existing one.
                    String buttonLabel = ((LoginUiState) primaryState.getValue()).validating ? "Connecting…" : profile == null ? "Connect" : "Save";
                    composer.b0(-1125411514);
                    boolean submitChanged = composer.i(loginViewModel) | composer.g(action);
                    Object submitHandler = composer.Q();
                    if (submitChanged || submitHandler == emptyMarker) {
                        submitHandler = new ConnectAction(loginViewModel, action, 2);
                        composer.l0(submitHandler);
                    }
                    composer.r(false);
                    GuideComposablesKt.IconActionButton(buttonLabel, (Action) submitHandler, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null, false, ((LoginUiState) primaryState.getValue()).validating, null, false, composer, 384, 216);
                    Action dismissAction = (Action) onDismissValue;
                    // The cancel button is shown only when a dismiss Action was supplied.
                    if (dismissAction != null) {
                        DialogDefaults.show(dismissAction, null, false, null, null, null, null, null, null, LoginComposables.cancelButton, composer, 805306368, 510);
                    }
                    return unit;
                }
                composer.V();
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.G()) {
                    composer2.V();
                } else {
                    // state, navigator, callback and onDismiss are reinterpreted here as settings
                    // states, following the second constructor.
                    MutableState startEarly = (MutableState) primaryState;
                    List options = SettingsScreensKt.options;
                    int startMinutes = ((Number) startEarly.getValue()).intValue();
                    // Zero or negative minutes show "Off"; 10 shows "10 min".
                    String startLabel = startMinutes <= 0 ? "Off" : startMinutes + " min";
                    composer2.b0(1645584242);
                    LiveTvViewModel liveTvViewModel = (LiveTvViewModel) targetValue;
                    boolean viewModelChanged = composer2.i(liveTvViewModel);
                    // The action is rebuilt when either the view model or the start-early state
                    // object changes. SettingsAction gets 4 here and 5 for keep-after.
                    boolean startChanged = composer2.g(primaryState) | viewModelChanged;
                    Object startAction = composer2.Q();
                    if (startChanged || startAction == emptyMarker) {
                        startAction = new SettingsAction(liveTvViewModel, startEarly, 4);
                        composer2.l0(startAction);
                    }
                    composer2.r(false);
                    SettingsScreensKt.SettingRow(390, (Action) startAction, composer2, "Start recording early", startLabel, null);
                    State keepAfterState = (State) navigatorValue;
                    MutableState keepAfter = (MutableState) keepAfterState;
                    int keepMinutes = ((Number) keepAfter.getValue()).intValue();
                    String keepLabel = keepMinutes <= 0 ? "Off" : keepMinutes + " min";
                    composer2.b0(1645592624);
                    boolean keepChanged = composer2.i(liveTvViewModel) | composer2.g(keepAfterState);
                    Object keepAction = composer2.Q();
                    if (keepChanged || keepAction == emptyMarker) {
                        keepAction = new SettingsAction(liveTvViewModel, keepAfter, 5);
                        composer2.l0(keepAction);
                    }
                    composer2.r(false);
                    SettingsScreensKt.SettingRow(390, (Action) keepAction, composer2, "Keep recording after", keepLabel, "Slack around a programme's scheduled times. Live sport and anything that runs long is the usual way a recording loses the ending.");
                    State volumes = (State) callbackValue;
                    // The storage choice is only offered when there is more than one volume
                    if (((List) volumes.getValue()).size() > 1) {
                        Object match = null;
                        Iterator it = ((List) volumes.getValue()).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Matches on the stored id. A null stored id matches only a volume
                            // whose id is also null.
                            if (Intrinsics.areEqual(((StorageVolume) next).id, (String) ((State) onDismissValue).getValue())) {
                                match = next;
                                break;
                            }
                        }
                        StorageVolume storageVolume = (StorageVolume) match;
                        // If the stored id matches no volume, the first one is shown instead. The
                        // list has at least two entries here, so first() has an element.
                        if (storageVolume == null) {
                            storageVolume = (StorageVolume) CollectionUtils.first((List) volumes.getValue());
                        }
                        String volumeName = storageVolume.name;
                        // A disconnected volume shows "Not connected" instead of free and total
                        // sizes, and its byte counts are not formatted.
                        String summary = storageVolume.connected ? androidx.datastore.preferences.protobuf.K.p(StorageUtils.formatGigabytes(storageVolume.freeBytes), " free of ", StorageUtils.formatGigabytes(storageVolume.totalBytes)) : "Not connected";
                        String description = summary + ". Recordings already saved stay where they are.";
                        composer2.b0(1645605840);
                        // The volume action captures storageVolume, so a different matched volume
                        // rebuilds it even when the list state object is unchanged.
                        boolean volumeChanged = composer2.g(volumes) | composer2.i(storageVolume) | composer2.i(liveTvViewModel);
                        Object volumeAction = composer2.Q();
                        if (volumeChanged || volumeAction == emptyMarker) {
                            volumeAction = new ChannelActionLambda(storageVolume, liveTvViewModel, (MutableState) volumes, 23);
                            composer2.l0(volumeAction);
                        }
                        composer2.r(false);
                        SettingsScreensKt.SettingRow(6, (Action) volumeAction, composer2, "Save recordings to", volumeName, description);
                        // With one volume or none, no storage row is emitted and both paths return
                        // unit.
                        return unit;
                    }
                }
                return unit;
            }
        }
    }
}
