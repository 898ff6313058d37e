/*
 * Renders a lazy-list item that shows the signed-in account as one row: a 60-size circular avatar,
 * a 14-wide spacer, then a column with the username, the e-mail, a small gap and a tier badge. The
 * avatar is a remote image when the account has a non-blank avatar, and otherwise a gradient
 * circle holding the first letter of the username. Every value is read from the one state passed
 * to the constructor, and the state is read again at each use. Each layout node (the row, the
 * optional box and the column) is emitted by hand in the same order: start a reusable node, create
 * or reuse it, set the measure policy, locals, key hash and modifier only where they changed, and
 * end it after its children. When the composer's applier is not an Applier, the call ends in
 * invalidApplier and throw null.
 */
package app.settings;

import app.interop.ComposeInterop;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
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
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.tvguide.ui.GuideComposablesKt;
import java.util.Locale;
import app.iptv.model.Account;
import app.theme.AccentColors;

/**
 * The Settings list's first item: the signed-in account's avatar (or initial), name and e-mail (HomeSectionContent kind 5 before the split).
 */
public final class AccountHeaderItem implements Function3 {
    /**
     * Holds the current Account or null. It is typed as State, so this class can only read it,
     * even though the constructor receives a MutableState.
     */
    public final State infoState;

    public AccountHeaderItem(MutableState state) {
        this.infoState = state;
    }

    /**
     * obj is the item scope, obj2 the composer and obj3 the changed flags. Both the render path
     * and the skip path return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = kotlin.Unit.INSTANCE;
        State mutableState = this.infoState;
        LazyItemScope itemScope6 = (LazyItemScope) obj;
        Composer composer6 = (Composer) obj2;
        int flags6 = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope6, "$this$item");
        // The body runs unless the flags have bit 4 set and bit 0 clear while the composer is
        // skipping. For example, 16 while skipping jumps to the group end, and 17 always renders.
        if ((flags6 & 17) != 16 || !composer6.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            // Only the row gets the padding with 16 and 8. The child modifiers start again from
            // the bare Modifier.Companion, so they do not inherit it.
            Modifier rowModifier = ComposeInterop.padding(modifier, 16, 8);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are packed from the start edge and centred vertically, which lines the
            // 60-size avatar up with the text column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer6, 48);
            int compoundKeyHash = composer6.getCompoundKeyHash();
            CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
            // The key hash, the locals and the materialized modifier are taken before the node
            // starts, so they describe the row's own position in the composition.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer6, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Computed once and reused for the row and for the nested box and column.
            // Every path where it is false ends in throw null.
            boolean hasApplier = composer6.getApplier() instanceof Applier;
            // Node setup always runs in this order: f0(), then create or reuse, then
            // measure policy, locals, key hash and modifier. The box at 153 and the column
            // at 186 repeat the same order.
            if (hasApplier) {
                composer6.startReusableNode();
                // On the first composition a new node is built from the constructor. On later
                // passes useNode moves onto the node that already exists.
                if (composer6.getInserting()) {
                    composer6.createNode(constructor);
                } else {
                    composer6.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Each node property uses the same compare-then-apply step. On insert, or when the
                // remembered slot differs from the new value, the slot is updated and the setter
                // is applied to the node. Otherwise nothing is written.
                if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), rowPolicy)) { composer6.updateRememberedValue(rowPolicy); composer6.apply(rowPolicy, setMeasurePolicy); }
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), localMap)) { composer6.updateRememberedValue(localMap); composer6.apply(localMap, setLocals); }
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only for a new node or when the stored value
                // differs, so an unchanged hash is not rewritten on every pass.
                if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    composer6.updateRememberedValue(compoundKeyHash); composer6.apply(compoundKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), materialized)) { composer6.updateRememberedValue(materialized); composer6.apply(materialized, setModifier); }
                Account account = (Account) mutableState.getValue();
                // A null account passes null here. A null result falls through to the
                // letter badge at 147.
                Object avatar = account != null && !kotlin.text.StringsKt.isBlank(account.avatar) ? account.avatar : null;
                // isBlank also treats whitespace-only text as blank, so an avatar of "   " takes
                // the letter-badge branch, as a null account does.
                if (avatar != null) {
                    // Each branch opens a group under its own key and closes it with
                    // r(false) before leaving, so the two branches never share group
                    // contents.
                    composer6.startReplaceGroup(1645360628);
                    // The image is sized to 60, clipped to a circle and scaled with Fit, so the
                    // whole picture stays inside the circle without being cropped.
                    ComposeInterop.AsyncImage(avatar, null, ClipKt.clip(ComposeInterop.size(modifier, 60), RoundedCornerShapeKt.getCircleShape()), null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0F, null, 0, false, null, composer6, 48, 0, 4088);
                    composer6.endReplaceGroup();
                } else {
                    composer6.startReplaceGroup(1645363770);
                    // The gradient is drawn with a rectangle shape at full alpha. The earlier clip
                    // to a circle is what makes the fill look round.
                    Modifier boxModifier = BackgroundKt.background(ClipKt.clip(ComposeInterop.size(modifier, 60), RoundedCornerShapeKt.getCircleShape()), AccentColors.primaryGradient(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                    // The box centres its only child, the letter. With false, the box's minimum
                    // constraints are not passed on, so the text keeps its own size.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKeyHash2 = composer6.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer6, boxModifier);
                    if (hasApplier) {
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(constructor);
                        } else {
                            composer6.useNode();
                        }
                        // The setter functions fetched for the row are reused here. They come from
                        // ComposeUiNode.Companion and do not depend on which node is open.
                        if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), boxPolicy)) { composer6.updateRememberedValue(boxPolicy); composer6.apply(boxPolicy, setMeasurePolicy); }
                        if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), localMap2)) { composer6.updateRememberedValue(localMap2); composer6.apply(localMap2, setLocals); }
                        if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                            composer6.updateRememberedValue(compoundKeyHash2); composer6.apply(compoundKeyHash2, setKeyHash);
                        }
                        if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), materialized2)) { composer6.updateRememberedValue(materialized2); composer6.apply(materialized2, setModifier); }
                        Account account2 = (Account) mutableState.getValue();
                        String initialSource;
                        // "Z" stands in when the account or its username is null.
                        if (account2 == null || (initialSource = account2.username) == null) {
                            initialSource = "Z";
                        }
                        // Locale.ROOT keeps the uppercased result independent of the
                        // device locale.
                        String initial = StringsKt.take(initialSource, 1).toUpperCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                        // The letter is drawn in bold in the titleLarge style on the surfaceLight
                        // colour.
                        ComposeInterop.Text(initial, null, AccentColors.surfaceLight, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer6, 196608, 0, 65498);
                        // The first close ends the box node, and the second ends the group
                        // opened at 147.
                        composer6.endNode();
                        composer6.endReplaceGroup();
                    } else {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                }
                // The spacer is emitted inside the row after whichever avatar branch ran, so it
                // always sits between the avatar and the column.
                SpacerKt.Spacer(ComposeInterop.width(modifier, 14), composer6, 0);
                // The column stacks its children from the top and aligns them to the start edge,
                // with no spacing of its own between them.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                int compoundKeyHash3 = composer6.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer6.getCurrentCompositionLocalMap();
                // The column uses the bare modifier, so it has no size or padding of its own and
                // wraps its children.
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer6, modifier);
                if (hasApplier) {
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), columnPolicy)) { composer6.updateRememberedValue(columnPolicy); composer6.apply(columnPolicy, setMeasurePolicy); }
                    if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), localMap3)) { composer6.updateRememberedValue(localMap3); composer6.apply(localMap3, setLocals); }
                    if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        composer6.updateRememberedValue(compoundKeyHash3); composer6.apply(compoundKeyHash3, setKeyHash);
                    }
                    if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), materialized3)) { composer6.updateRememberedValue(materialized3); composer6.apply(materialized3, setModifier); }
                    // The state is read again for every field rather than once, so each Text
                    // depends directly on the state during composition.
                    Account account3 = (Account) mutableState.getValue();
                    // Username and email each fall back to an em dash when the account or
                    // the field is null.
                    String username = account3 != null ? account3.username : null;
                    if (username == null) {
                        username = "\u2014";
                    }
                    // The typography local is fetched once and consumed twice, for the titleLarge
                    // username and the bodyMedium e-mail.
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer6.consume(typographyLocal)).getTitleLarge();
                    ComposeInterop.Text(username, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer6, 0, 0, 65530);
                    Account account4 = (Account) mutableState.getValue();
                    String email = account4 != null ? account4.email : null;
                    if (email == null) {
                        email = "\u2014";
                    }
                    // The e-mail uses the darker surface colour and the smaller body style, so it
                    // reads as secondary to the username.
                    ComposeInterop.Text(email, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(typographyLocal)).getBodyMedium(), composer6, 0, 0, 65530);
                    // A gap of 4 separates the e-mail from the tier badge below it.
                    SpacerKt.Spacer(ComposeInterop.height(modifier, 4), composer6, 0);
                    Account account5 = (Account) mutableState.getValue();
                    // The tier defaults to "free" and renders uppercased with a suffix,
                    // e.g. "premium" becomes "PREMIUM TIER".
                    String tier = account5 != null ? account5.subscription : null;
                    if (tier == null) {
                        tier = "free";
                    }
                    // Locale.ROOT keeps the uppercasing the same on every device, so a missing
                    // tier always shows "FREE TIER".
                    String upperCase = tier.toUpperCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // The badge uses outlineColor and onSurfaceDark for its colours. The label is
                    // the uppercased tier followed by " TIER".
                    GuideComposablesKt.StatusBadge(upperCase.concat(" TIER"), null, AccentColors.outlineColor, AccentColors.onSurfaceDark, composer6, 0, 2);
                    // These two closes end the column node and then the row node opened at
                    // 123.
                    composer6.endNode();
                    composer6.endNode();
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                // This else belongs to the row's applier check. Nothing has been emitted yet when
                // it is reached.
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // In the skip path nothing is read from the state, and the previous output stays as it
            // was.
            composer6.skipToGroupEnd();
        }
        return unit;
    }
}
