/*
 * Draws the Providers card body. For each (Profile, AccountInfo) pair in the providers state it
 * emits a padded column. The column holds a row with the provider name and, when account info
 * exists, a status label, followed by the expiry date and streams in use. After the loop it adds
 * an "Add or manage providers" navigation row whose NavigationActions kind 6 action is remembered.
 * Layout nodes are emitted by hand through the Composer, so each startReusableNode is paired with
 * an endNode.
 */
package app.settings;

import app.interop.ComposeInterop;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import app.dashboard.NavigationActions;
import app.playback.SnackbarController;
import app.settings.SettingsScreensKt;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import app.iptv.model.AccountInfo;
import app.iptv.model.Profile;

/**
 * Settings > Providers card content: each provider with its subscription status, expiry and streams in use, then "Add or manage providers" (app.account.AccountContent variant 4, its default branch, before the split; named app.cards.CardContent at its caller).
 */
public final class ProvidersCardContent implements Function2 {
    /**
     * The snackbar controller, used only to build the bottom navigation row's action.
     */
    public final Object first;
    /**
     * A MutableState holding a List of Pair(Profile, AccountInfo or null). It is read during
     * composition, so a new list recomposes this body.
     */
    public final Object second;

    public ProvidersCardContent(Object snackbarController, Object providers) {
        this.first = snackbarController;
        this.second = providers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags. When the low two bits equal 2 the inputs are unchanged, and with a
        // skipping composer the whole body is skipped.
        int i8 = ((Number) obj2).intValue();
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.second;
            {
        Composer composer5 = (Composer) obj;
        if ((i8 & 3) == 2 && composer5.getSkipping()) {
            composer5.skipToGroupEnd();
        } else {
            // Groups with fixed keys bracket the provider loop and the trailing row so the
            // composer can match them across recompositions.
            composer5.startReplaceGroup(1645446643);
            List list = SettingsScreensKt.STREAM_FORMATS;
            // One block per provider: name row with status, then expiry and stream usage.
            for (Pair pair : (List<Pair>) ((MutableState) obj4).getValue()) {
                Profile profile = (Profile) pair.getFirst();
                AccountInfo accountInfo = (AccountInfo) pair.getSecond();
                // Each provider block is its own column node with this padded modifier.
                Modifier modifierH = ComposeInterop.padding(modifier, 16, 10);
                MeasurePolicy center3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                int hash3 = composer5.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composer5.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer5, modifierH);
                Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                // Nodes can only be emitted through a UI applier; otherwise the composer reports
                // an invalid applier and the throw ends composition.
                boolean validApplier = composer5.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition a new layout node is built from factory3; on recomposition
                // the existing node is reused.
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(factory3);
                } else {
                    composer5.useNode();
                }
                Function2 a15 = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Each node property is applied only when inserting or when it differs from the
                // value remembered for it, so an unchanged recomposition touches nothing.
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
                // The row centres its children vertically. The value 48 is the changed-flags
                // argument passed along with the policy.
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
                    // The row node uses the same layout-node constructor as the column.
                    composer5.createNode(factory3);
                } else {
                    composer5.useNode();
                }
                // The row's properties go through the same remember-and-apply checks, reusing the
                // column's four setter functions.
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
                // A weight of 1 with fill lets the name take all the width the row has left, which
                // places the status label after it at the row's end.
                ComposeInterop.Text(str, new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), AccentColors.primaryColor(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer5, 196608, 3120, 120792);
                // The status badge needs the account info; without it the name stands alone.
                composer5.startReplaceGroup(-1658815102);
                if (accountInfo != null) {
                    GuideComposablesKt.SubscriptionStatusLabel(accountInfo, null, composer5, 0);
                }
                composer5.endReplaceGroup();
                // Closes the row node, so the expiry and streams lines below land in the column
                // under it.
                composer5.endNode();
                composer5.startReplaceGroup(-1658813545);
                // Without account info the block shows only the name row.
                if (accountInfo != null) {
                    Number numberValueOf = accountInfo.expiryEpochSeconds;
                    String date;
                    if (numberValueOf != null) {
                        // A stored expiry of zero or less counts as missing, like null, and shows
                        // an em dash.
                        if (numberValueOf.longValue() <= 0L) {
                            numberValueOf = null;
                        }
                        if (numberValueOf != null) {
                            // The pattern gives an abbreviated month, the day and a four-digit
                            // year in the device's default locale.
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
                    // With activeConnections 2 and maxConnections 5 this reads "2 / 5".
                    GuideComposablesKt.LabeledValue("Streams in use", accountInfo.activeConnections + " / " + accountInfo.maxConnections, null, composer5, 6);
                }
                composer5.endReplaceGroup();
                // Closes this provider's column node before the next pair starts.
                composer5.endNode();
            }
            composer5.endReplaceGroup();
            composer5.startReplaceGroup(1645474956);
            SnackbarController snackbarController = (SnackbarController) obj3;
            // The action is rebuilt only when a different snackbar controller instance arrives;
            // otherwise the remembered one is reused, so the row gets a stable action.
            boolean zChanged = composer5.changedInstance(snackbarController);
            Object next5 = composer5.rememberedValue();
            if (zChanged || next5 == empty) {
                next5 = new NavigationActions(snackbarController, 6);
                composer5.updateRememberedValue(next5);
            }
            Function0 action3 = (Function0) next5;
            composer5.endReplaceGroup();
            SettingsScreensKt.NavigationRow("Add or manage providers", null, false, false, action3, composer5, 6, 14);
        }
        return unit;
            }
    }
}
