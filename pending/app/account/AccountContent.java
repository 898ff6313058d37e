package app.account;

import app.interop.ComposeInterop;

import androidx.compose.material3.ButtonKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import app.signin.ActionDispatcher;

import app.dashboard.NavigationActions;

import app.guide.GuideScreens;
import app.guide3.UiHelpers;
import app.guide3.StateUpdateCallback;

import app.playback.Destination;
import app.playback.SnackbarController;

import app.settings.ComposableSingletons;
import app.settings.SettingsScreensKt;

import app.theme.AccentColors;

import app.tvguide.ui.GuideComposablesKt;

import app.ui.ScreenHelpers;
import app.ui.common.UiUtils;

import app.vod.ScreenState;

import material.Chip;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.iptv.model.AccountInfo;
import app.iptv.model.Profile;



import kotlin.collections.CollectionsKt;

/**
 * Five composable bodies share this class, and variant picks one. first and second are cast
 * differently per variant: 0 takes a List of titles and a MutableIntState, 1 a PlaybackMode and a
 * ScreenState, 2 a Function1 and a MutableState, 3 two MutableState password states,
 * and any other value a SnackbarController and a MutableState of provider pairs. Arguments of the
 * wrong type fail with ClassCastException inside invoke.
 */
public final class AccountContent implements Function2 {
    // Selects which composable body invoke renders.
    public final int variant;
    public final Object first;
    public final Object second;

    public AccountContent(Object obj, int i8, Object obj2) {
        this.variant = i8;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i8 = ((Number) obj2).intValue();
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.second;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((i8 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Iterator it = ((List) obj3).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int index2 = index + 1;
                        // index goes negative only if the list holds more than Integer.MAX_VALUE
                        // titles and the counter wraps.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String title = (String) next;
                        MutableIntState pagerState = (MutableIntState) obj4;
                        // A chip is selected when the pager's int value equals its position. An
                        // empty list renders no chips.
                        boolean selected = pagerState.getIntValue() == index;
                        composer.startReplaceGroup(906695731);
                        // The remembered DeferredAction is rebuilt only when the pager state or the
                        // index changes, so recompositions reuse one action per chip.
                        boolean z1 = composer.changed(pagerState) | composer.changed(index);
                        Object next2 = composer.rememberedValue();
                        if (z1 || next2 == empty) {
                            next2 = new DeferredAction(index, pagerState);
                            composer.updateRememberedValue(next2);
                        }
                        Function0 action = (Function0) next2;
                        composer.endReplaceGroup();
                        Chip.chip(selected, action, null, false, ComposableLambdaKt.rememberComposableLambda(197861846, true, new TextLabel(index, title, pagerState), composer, 54), null, 0L, 0L, null, composer, 24576);
                        index = index2;
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((i8 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier sizeElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    WindowInsets systemInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer2, 6);
                    // The box fills the available size and is padded by the current system insets.
                    Modifier a8 = WindowInsetsPaddingKt.windowInsetsPadding(sizeElement, systemInsets);
                    MeasurePolicy maybeCache = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, a8);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A layout node needs an Applier; any other applier aborts through
                    // invalidApplier before a node is started.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused and the setters below apply only changed values.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), maybeCache)) { composer2.updateRememberedValue(maybeCache); composer2.apply(maybeCache, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), currentCompositionLocalMap)) { composer2.updateRememberedValue(currentCompositionLocalMap); composer2.apply(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 a8_2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written when inserting, or when it differs from the
                    // remembered value.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                        composer2.updateRememberedValue(hash); composer2.apply(hash, a8_2);
                    }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), materialized)) { composer2.updateRememberedValue(materialized); composer2.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Screens are chosen by the enum ordinal, so reordering the Destination
                    // constants changes which screen each mode shows. Each branch opens its own
                    // replace group, which the endGroup after the switch closes.
                    switch (((Destination) obj3).ordinal()) {
                        case 0:
                            composer2.startReplaceGroup(-1789754714);
                            UiUtils.screen(null, composer2, 0);
                            break;
                        case 1:
                            composer2.startReplaceGroup(-1789752157);
                            // The Recordings destination.
                            app.recording.RecordingsScreenKt.RecordingsScreen(null, composer2, 0);
                            break;
                        case 2:
                            composer2.startReplaceGroup(-1789749675);
                            // Only this branch reads second, so it needs to be a ScreenState only
                            // for ordinal 2.
                            GuideComposablesKt.screen((ScreenState) obj4, null, composer2, 6);
                            break;
                        case 3:
                            composer2.startReplaceGroup(-1789746541);
                            ScreenHelpers.screen(null, null, composer2, 6);
                            break;
                        case 4:
                            composer2.startReplaceGroup(-1789743539);
                            GuideScreens.screen(null, null, composer2, 6);
                            break;
                        // Ordinals 5 and 6 render the same UiHelpers screen and differ only in the
                        // boolean flag.
                        case 5:
                            composer2.startReplaceGroup(-1789740754);
                            UiHelpers.screen(6, composer2, false);
                            break;
                        case 6:
                            composer2.startReplaceGroup(-1789737939);
                            UiHelpers.screen(6, composer2, true);
                            break;
                        case 7:
                            composer2.startReplaceGroup(-1789735020);
                            UiUtils.screenWithOptions(null, null, composer2, 6);
                            break;
                        // An unknown ordinal opens and closes an empty group and then throws
                        // NoWhenBranchMatchedException.
                        default:
                            composer2.startReplaceGroup(-1789756496);
                            composer2.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // The first endGroup closes the branch's replace group and the second closes
                    // the box node. Swapping them leaves the groups unbalanced.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                }
                return unit;
            }
            // Kind 2 is app.settings.DeleteAccountConfirmButton.
            // Kind 3 is app.settings.ChangePasswordFields.
            default: {
                Composer composer5 = (Composer) obj;
                if ((i8 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceGroup(1645446643);
                    List list = SettingsScreensKt.entries;
                    // One block per provider: name row with status, then expiry and stream usage.
                    for (Pair pair : (List<Pair>) ((MutableState) obj4).getValue()) {
                        // Each pair holds a Profile and its AccountInfo. A null AccountInfo shows
                        // only the name row.
                        Profile profile = (Profile) pair.getFirst();
                        AccountInfo accountInfo = (AccountInfo) pair.getSecond();
                        Modifier modifierH = ComposeInterop.padding(modifier, 16, 10);
                        MeasurePolicy center3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                        int hash3 = composer5.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap3 = composer5.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer5, modifierH);
                        Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                        // The applier check is done once per provider and reused for the nested
                        // row node.
                        boolean validApplier = composer5.getApplier() instanceof Applier;
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(factory3);
                        } else {
                            composer5.useNode();
                        }
                        // The setter references are kept in locals so the inner row node uses the
                        // same ones as the outer column.
                        Function2 a15 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), center3)) { composer5.updateRememberedValue(center3); composer5.apply(center3, a15); }
                        Function2 a16 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), currentCompositionLocalMap3)) { composer5.updateRememberedValue(currentCompositionLocalMap3); composer5.apply(currentCompositionLocalMap3, a16); }
                        Function2 a17 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hash3)) {
                            composer5.updateRememberedValue(hash3); composer5.apply(hash3, a17);
                        }
                        Function2 a18 = ComposeUiNode.Companion.getSetModifier();
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), materialized3)) { composer5.updateRememberedValue(materialized3); composer5.apply(materialized3, a18); }
                        Alignment.Vertical alignments2 = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignments2, composer5, 48);
                        int hash4 = composer5.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap4 = composer5.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer5, modifier);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(factory3);
                        } else {
                            composer5.useNode();
                        }
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), rowPolicy)) { composer5.updateRememberedValue(rowPolicy); composer5.apply(rowPolicy, a15); }
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), currentCompositionLocalMap4)) { composer5.updateRememberedValue(currentCompositionLocalMap4); composer5.apply(currentCompositionLocalMap4, a16); }
                        if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), hash4)) {
                            composer5.updateRememberedValue(hash4); composer5.apply(hash4, a17);
                        }
                        if (composer5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), materialized4)) { composer5.updateRememberedValue(materialized4); composer5.apply(materialized4, a18); }
                        String str = profile.name;
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                        }
                        // The name gets weight 1.0, so it takes the row width left over after the
                        // status.
                        ComposeInterop.Text(str, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), AccentColors.primaryColor(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer5, 196608, 3120, 120792);
                        // The status badge needs the account info; without it the name stands alone.
                        composer5.startReplaceGroup(-1658815102);
                        if (accountInfo != null) {
                            GuideComposablesKt.SubscriptionStatusLabel(accountInfo, null, composer5, 0);
                        }
                        composer5.endReplaceGroup();
                        // This closes the row node only; the column stays open for the expiry and
                        // usage rows.
                        composer5.endNode();
                        composer5.startReplaceGroup(-1658813545);
                        if (accountInfo != null) {
                            Number numberValueOf = accountInfo.expiryEpochSeconds;
                            String date;
                            if (numberValueOf != null) {
                                // A zero or negative expiry is treated like a missing one and
                                // shows a dash.
                                if (numberValueOf.longValue() <= 0L) {
                                    numberValueOf = null;
                                }
                                if (numberValueOf != null) {
                                    // Multiplying by 1000 gives milliseconds, for example
                                    // 1700000000 becomes 1700000000000. Values above about 9.2e15
                                    // would overflow the long. The pattern and month names follow
                                    // the device's default locale.
                                    long jLongValue = numberValueOf.longValue();
                                    // The expiry value is in seconds.
                                    date = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(jLongValue * 1000));
                                    if (date == null) {
                                        date = "\u2014";
                                    }
                                } else {
                                    date = "\u2014";
                                }
                            } else {
                                date = "\u2014";
                            }
                            GuideComposablesKt.LabeledValue("Expires", date, null, composer5, 6);
                            GuideComposablesKt.LabeledValue("Streams in use", accountInfo.activeConnections + " / " + accountInfo.maxConnections, null, composer5, 6);
                        }
                        composer5.endReplaceGroup();
                        composer5.endNode();
                    }
                    // This closes the group opened before the loop. An empty provider list renders
                    // no blocks but still shows the action row below.
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(1645474956);
                    SnackbarController snackbarController = (SnackbarController) obj3;
                    // changedInstance compares by identity, so the navigation action is rebuilt
                    // only for a different controller instance.
                    boolean zChanged = composer5.changedInstance(snackbarController);
                    Object next5 = composer5.rememberedValue();
                    if (zChanged || next5 == empty) {
                        next5 = new NavigationActions(snackbarController, 6);
                        composer5.updateRememberedValue(next5);
                    }
                    Function0 action3 = (Function0) next5;
                    composer5.endReplaceGroup();
                    SettingsScreensKt.actionRow("Add or manage providers", null, false, false, action3, composer5, 6, 14);
                }
                return unit;
            }
        }
    }
}
