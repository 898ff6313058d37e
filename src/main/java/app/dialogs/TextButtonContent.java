/*
 * Supplies the content lambdas for text-button labels and for a banner, selected by kind. Kinds 0
 * to 2 run in a TextButton's RowScope and draw $text as a single Text, each with its own colour
 * and weight. Kind 3 runs in a BoxWithConstraintsScope and uses $text as the image source, drawing
 * a 16:9 box capped at 300 that holds the image under a gradient layer. Any other kind runs as a
 * lazy-list item and wraps a full-width BoxWithConstraints whose content is a new kind-3 instance
 * with the same text.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.ColorKt;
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
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

import app.theme.AccentColors;

public final class TextButtonContent implements Function3 {

    // 0 to 2: button labels, 3: banner image, otherwise: the banner as a list item
    public final int kind;
    /**
     * Holds the label for kinds 0 to 2 and the image source for kind 3 and the list form. Only
     * kind 3 checks it for null.
     */
    public final String $text;

    public TextButtonContent(String text, int kind) {
        this.kind = kind;
        $text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = Modifier.Companion;
        Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // Label kinds skip when bits 0 and 4 of the flags read exactly 16 and the
                    // composer allows skipping.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 0 draws the label in surfaceDark with no explicit font weight.
                        long textSecondary = AccentColors.surfaceDark;
                        ComposeInterop.Text($text, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 384, 0, 131066);
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 differs from kind 2 only in the extra FontWeight.Companion.getSemiBold() argument.
                        long accent = AccentColors.primaryColor();
                        FontWeight bold = FontWeight.Companion.getSemiBold();
                        ComposeInterop.Text($text, null, accent, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131034);
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long accent = AccentColors.primaryColor();
                        ComposeInterop.Text($text, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 3:
                {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // The scope's change bits are filled in only when the caller left bits 0 and 1
                    // at zero: composer.changed(boxScope) adds 4 if the scope changed and 2 if
                    // not. Example: changed 16 with an unchanged scope becomes 18, which masks to
                    // 18 and can skip. A changed scope gives 20, which masks to 16 and recomposes.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Example: a maxWidth of 400 gives a height of 225, which is kept, while a
                        // maxWidth of 800 gives 450, which Math.min cuts to 300.
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // 16:9 height from the available width
                        float height = ComposeInterop.maxWidth(boxScope) * 9.0F / 16.0F;
                        // minOf(height.dp, 300.dp)
                        Modifier sized = ComposeInterop.height(fillWidth,
                                Math.min(height, 300.0F));
                        // The box uses a top-start policy that does not propagate min constraints.
                        // Its children are drawn in emission order, so the gradient box is painted
                        // over the image.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, sized);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node is started only after the applier check passes. invalidApplier
                        // throws, so the throw null after it is never reached.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Property updates follow the same order-sensitive pattern as the other
                        // layouts: policy, locals, key hash, then modifier, each applied only on
                        // insert or change.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                        }
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                        // A replace group isolates the optional image, so a null $text that later
                        // becomes non-null inserts the image without disturbing the gradient's
                        // slots.
                        composer.startReplaceGroup(483591308);
                        String imageUrl = $text;
                        if (imageUrl != null) {
                            ContentScale crop = ContentScale.Companion.getCrop();
                            // The image fills the whole box and uses ContentScale.Crop, which
                            // keeps its aspect ratio and trims whatever overflows the computed
                            // height.
                            ComposeInterop.AsyncImage(imageUrl, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, null, crop, 0.0F, null, 0, false, null, composer,
                                    1573296, 0, 4024);
                        }
                        composer.endReplaceGroup();
                        // The gradient layer also fills the box and is painted with a rectangle
                        // shape at full alpha.
                        Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        // Three stops run from top to middle and end on AccentColors.seedBlue.
                        // Changing the theme background also changes the last stop.
                        long topValue = ColorKt.Color(1426063360);
                        Color top = ComposeInterop.boxColor(topValue);
                        long middleValue = ColorKt.Color(570425344);
                        Color middle = ComposeInterop.boxColor(middleValue);
                        long background = AccentColors.seedBlue;
                        // This Box has no content and exists only to paint the gradient background
                        // over the image.
                        BoxKt.Box(BackgroundKt.background(fillMaxSize, ComposeInterop.verticalGradient(CollectionsKt.listOf(new Color[]{top, middle, ComposeInterop.boxColor(background)})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);
                        // Pairs with the startReusableNode above. The skip path emits no node.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // The list-item branch starts no node of its own. BoxWithConstraints takes the
                    // full item width and exposes it to the kind-3 lambda as maxWidth.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The kind-3 content is wrapped with rememberComposableLambda, which keeps
                        // one ComposableLambda for this key and updates it with the new
                        // TextButtonContent on each run.
                        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(modifier, 1.0F), null, false,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(2013334084, true, new TextButtonContent($text, 3), composer, 54), composer, 3078, 6);
                    }
                    return unit;
                }
        }
    }
}
