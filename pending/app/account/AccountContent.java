/*
 * Renders one of two composable bodies, chosen by variant, and throws IllegalStateException for
 * any other variant. Variant 0 emits one Tab per title in the list, and marks as selected the tab
 * whose position equals the MutableIntState value. Variant 1 builds a full-size layout node inset
 * by the system bars and places inside it the screen that matches the Destination ordinal. Both
 * bodies skip their work when the composer reports skipping and the low two bits of the changed
 * flags equal 2; in that case the UI emitted last time is kept.
 */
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

    /**
     * Arguments come in the order first, variant, second, which differs from the order the fields
     * are declared in, so callers must pass the selector in the middle.
     */
    public AccountContent(Object obj, int i8, Object obj2) {
        this.variant = i8;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 is the changed-flags integer that Compose passes to every
        // composable lambda.
        int i8 = ((Number) obj2).intValue();
        Modifier modifier = Modifier.Companion;
        // This sentinel marks a remembered slot that has never been written, so comparing against
        // it tells a first composition apart from a stored value.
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
                    // Titles are walked with a manual counter so that each chip knows its
                    // position, for example index 2 for the third title.
                    Iterator it = ((List) obj3).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int index2 = index + 1;
                        // The counter turns negative only after it overflows past
                        // Integer.MAX_VALUE items, and throwIndexOverflow throws in that case, so
                        // the following throw is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String title = (String) next;
                        MutableIntState pagerState = (MutableIntState) obj4;
                        // With titles A, B and C and a state value of 1, only B's tab is selected.
                        boolean selected = pagerState.getIntValue() == index;
                        // A fixed group key around the remember call keeps its slot in the same
                        // position on every recomposition of each chip.
                        composer.startReplaceGroup(906695731);
                        // The remembered DeferredAction is rebuilt only when the pager state or the
                        // index changes, so recompositions reuse one action per chip.
                        boolean z1 = composer.changed(pagerState) | composer.changed(index);
                        Object next2 = composer.rememberedValue();
                        // A new action is also built on the first composition, when the slot still
                        // holds the empty sentinel.
                        if (z1 || next2 == empty) {
                            next2 = new DeferredAction(index, pagerState);
                            composer.updateRememberedValue(next2);
                        }
                        Function0 action = (Function0) next2;
                        composer.endReplaceGroup();
                        // The tab receives the selected flag, the remembered click action and a
                        // remembered content lambda built from TextLabel with the same index,
                        // title and state, so the label can track selection as well.
                        ComposeInterop.Tab(selected, action, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(197861846, true, new TextLabel(index, title, pagerState), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                        // The counter advances only after the tab is emitted, so the first title
                        // gets index 0.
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
                    // The node fills all available space first, and is then padded so its content
                    // stays clear of the status and navigation bars.
                    Modifier sizeElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    WindowInsets systemInsets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer2, 6);
                    Modifier a8 = WindowInsetsPaddingKt.windowInsetsPadding(sizeElement, systemInsets);
                    // The box policy aligns children to the top start and does not propagate
                    // minimum constraints to them.
                    MeasurePolicy maybeCache = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before the node starts, and are written into it by the update steps
                    // below.
                    int hash = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, a8);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be emitted through an Applier, and invalidApplier throws when
                    // the composer has none.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On first insertion a new node is created from the factory; on later
                    // compositions the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // Each property is pushed to the node only on insertion or when it differs
                    // from the remembered copy, so unchanged properties are not reapplied on
                    // recomposition.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), maybeCache)) { composer2.updateRememberedValue(maybeCache); composer2.apply(maybeCache, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), currentCompositionLocalMap)) { composer2.updateRememberedValue(currentCompositionLocalMap); composer2.apply(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 a8_2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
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
                            // Only this destination uses second, which it casts to ScreenState;
                            // the other branches ignore it.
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
                        case 5:
                            composer2.startReplaceGroup(-1789740754);
                            // Ordinals 5 and 6 render the same helper and differ only in the
                            // boolean flag, false here and true in the next branch.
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
                        // An ordinal past 7 still opens and closes its own group before throwing
                        // NoWhenBranchMatchedException, so the composer's groups stay balanced.
                        default:
                            composer2.startReplaceGroup(-1789756496);
                            composer2.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // This closes the replace group opened by whichever branch ran, and endNode
                    // then closes the node started by startReusableNode.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                }
                return unit;
            }
            // Kind 2 is app.settings.DeleteAccountConfirmButton.
            // Kind 3 is app.settings.ChangePasswordFields.
            // The default branch is app.settings.ProvidersCardContent.
            default:
                // Every variant other than 0 or 1 reaches this throw, so no body is rendered for
                // those variants.
                throw new IllegalStateException("kind moved out");
        }
    }
}
