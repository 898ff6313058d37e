/*
 * Composes the dashboard header by hand as three nested layout nodes: a full-width row, a weighted
 * text column inside it, and a round clickable avatar box after the column. The column shows a
 * greeting picked from the current hour and a title taken from the account state. The avatar shows
 * the account's avatar image, or an upper-cased initial when no image is set. Each node is opened,
 * its measure policy, locals, key hash and modifier are written when new or changed, and then the
 * nodes are closed in reverse order.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.ui.layout.ContentScale;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.iptv.model.Account;
import app.playback.SnackbarController;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AccentColors;

/**
 * The dashboard's header row (ConnectionListItemContent kind 0): a text column with greeting and
 * title, then an avatar box whose modifier carries navigator.onSelect (the shell's Profiles entry).
 */
public final class DashboardHeaderContent implements Function3 {
    /**
     * Only its onSelect is used here, as the avatar box's click handler.
     */
    public final SnackbarController navigator;
    /**
     * Read three times in one pass: for the title, for the avatar model and for the initial, each
     * time taking the current value.
     */
    public final State accountState;

    public DashboardHeaderContent(SnackbarController snackbarController, MutableState mutableState) {
        this.navigator = snackbarController;
        this.accountState = mutableState;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
                {
                    LazyItemScope itemScope = (LazyItemScope) item;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // V() is taken only when changed masks to 0x10 and G() is true. For example,
                    // 0x12 masks to 0x10 and may take it, while 0x13 masks to 0x11 and always
                    // draws.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier baseModifier = Modifier.Companion;
                        // The row takes the full width before ComposeInterop.padding applies its
                        // spacing; the padding helper's argument order is defined there.
                        Modifier rowModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(baseModifier,
                                1.0F), 16, 8, 12, 0.0F);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Children start at the left and are centred vertically, so the text
                        // column and the 46 dp avatar line up on their middles.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        // The key hash, the locals and the materialized modifier are read before
                        // the node is opened, so they describe this position in the parent.
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // One factory serves all three nodes; all of them are plain layout nodes.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Computed once and reused for all three nodes. If the applier is not a
                        // Applier, ComposablesKt.invalidApplier() runs and the method throws.
                        boolean validApplier = composer.getApplier() instanceof Applier;
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            // ComposablesKt.invalidApplier throws, so this throw is never reached;
                            // it only ends the branch.
                            throw null;
                        }
                        // Row, column and box each repeat this sequence: f0, then m or o0
                        // depending on O, then policy, locals, hash and modifier. Each is later
                        // closed by r(true), column first, row last.
                        composer.startReusableNode();
                        // On the first composition a new node is created; on later passes the
                        // existing node at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each property is compared with the value stored in the slot and pushed
                        // to the node only when inserting or when it changed. This keeps unchanged
                        // passes from touching the node.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Writes the hash only when O is set or the stored value differs from the
                        // current one.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
                        // A weight must be greater than zero. With the constant 1.0, this check
                        // always passes.
                        if (!(1.0F > 0.0)) {
                            String message = "invalid weight 1.0; must be greater than zero".toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Clamping to Float.MAX_VALUE leaves 1.0 as it is; the clamp only limits
                        // weights that are too large.
                        float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                        // Fill is true, so the text column takes all the row width left over after
                        // the avatar box.
                        LayoutWeightElement element = new LayoutWeightElement(weight, true);
                        // The column stacks greeting over title from the top, aligned to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The column's modifier is only the weight element, so it adds no padding
                        // or size of its own.
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
                        // Greeting depends on the current hour of the day
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // Hours 5–11 give morning, 12–17 afternoon, and 18–23 or 0–4 evening. For
                        // example, 04:30 in the default time zone gives hour 4 and "Good evening".
                        String greeting = 5 <= hour && hour < 12 ? "Good morning"
                                : 12 <= hour && hour < 18 ? "Good afternoon" : "Good evening";
                        long greetingColor = AccentColors.onSurfaceLight;
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // The greeting uses bodyMedium from the typography composition local, read
                        // through consume at this point of the tree.
                        ComposeInterop.Text(greeting, null, greetingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 384, 0, 65530);
                        State state = accountState;
                        // The title comes from account.username; an account whose username is null
                        // is handled like a missing account.
                        Account account = (Account) state.getValue();
                        String title;
                        // A missing account or a null displayName falls back to the fixed app
                        // title.
                        if (account == null || (title = account.username) == null) {
                            title = "BrisaTro";
                        }
                        // The title uses headlineMedium, and the same typography local is consumed
                        // again rather than cached from the greeting.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineMedium();
                        long titleColor = AccentColors.surfaceLight;
                        ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                                384, 3120, 55290);
                        // Closing the column here makes the avatar box a sibling of the column
                        // inside the row, not a child of the column.
                        composer.endNode();
                        // The modifier sizes the box to 46 dp, clips it to a circle, fills it with
                        // seedGreen and makes it clickable. Because the clip comes before the
                        // background, the rectangle-shaped background is painted only inside the
                        // circle.
                        Modifier avatarModifier = ComposeInterop.clickable(ComposeInterop.background(ClipKt.clip(ComposeInterop.size(baseModifier,
                                46), RoundedCornerShapeKt.getCircleShape()), AccentColors.seedGreen, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, navigator.onSelect);
                        // The box centres its single child, and false leaves the child's minimum
                        // constraints unpropagated.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
                        if (!validApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Same change-checked writes as for the row and the column, now for the
                        // box's own policy, locals, hash and modifier.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
                        Account avatarAccount = (Account) state.getValue();
                        // An avatar string that is null, empty or whitespace, for example "  ",
                        // counts as no avatar and leads to the initial.
                        Object avatarModel = avatarAccount != null && !StringsKt.isBlank(avatarAccount.avatar) ? avatarAccount.avatar : null;
                        // A non-null model shows the remote image. Otherwise a text initial is
                        // drawn from the display name, or from "Z" when there is none.
                        if (avatarModel != null) {
                            // Each branch opens its own b0 group with a distinct key and closes it
                            // with r(false). The pairing must stay balanced.
                            composer.startReplaceGroup(965660000);
                            ContentScale contentScale = ContentScale.Companion.getCrop();
                            // The image fills the circular box and is cropped to cover it, with
                            // "Account" as its content description.
                            ComposeInterop.AsyncImage(avatarModel, "Account", androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, null, contentScale, 0.0F, null, 0, false, null, composer, 1573296, 0, 4024);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-523034892);
                            Account initialAccount = (Account) state.getValue();
                            String name;
                            // A missing account or a null username falls back to "Z", so the box
                            // is never left without an initial.
                            if (initialAccount == null || (name = initialAccount.username) == null) {
                                name = "Z";
                            }
                            // Locale.ROOT keeps the case mapping independent of the device locale.
                            // Under a Turkish default, "i" would otherwise become a dotted
                            // capital.
                            String initial = StringsKt.take(name, 1).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                            // The initial reuses the title colour and is drawn bold, with no
                            // explicit text style.
                            ComposeInterop.Text(initial, null, titleColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 196992, 0, 131034);
                            composer.endReplaceGroup();
                        }
                        // This closes the avatar box; the next endNode closes the row. The closing
                        // order must mirror the opening order, or later nodes end up under the
                        // wrong parent.
                        composer.endNode();
                        composer.endNode();
                    }
                    // Unit is returned on both paths, skipped and drawn, as the composable lambda
                    // contract expects.
                    return Unit.INSTANCE;
                }
    }
}
