/*
 * Draws one pill-shaped season chip in a lazy row. It looks up the EpisodeSeason at the given
 * index and compares its number with the value held in the MutableIntState. That comparison styles
 * the fill, the border and the label. The click action is remembered, keyed on the state, the
 * season and the callback, and attached through clickable. The chip body is a Box layout node
 * emitted directly through the composer, so its groups and its node start and end calls must stay
 * paired in the order shown.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.iptv.model.EpisodeSeason;
import app.theme.AccentColors;

import java.util.List;

/**
 * One season chip of the detail screen's season row (GuideItemContent's last kind): items hold
 * EpisodeSeason, dataSource is the selected season, state the season callback.
 */
public final class SeasonChipContent extends Lambda implements Function4 {
    public final List items;
    public final Object dataSource;
    public final Object state;

    public SeasonChipContent(List list, Object obj, Object obj2) {
        super(4);
        this.items = list;
        this.dataSource = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as item scope, item index, composer and change flags, in that order;
        // the casts throw ClassCastException on any other types.
        LazyItemScope lazyItemScope6 = (LazyItemScope) obj;
        int intValue11 = ((Number) obj2).intValue();
        Composer composer6 = (Composer) obj3;
        int intValue12 = ((Number) obj4).intValue();
        // Scope bits (mask 6) and index bits (mask 0x30) are filled in only when the caller left
        // them zero.
        if ((intValue12 & 6) == 0) {
            intValue12 |= composer6.changed(lazyItemScope6) ? 4 : 2;
        }
        if ((intValue12 & 0x30) == 0) {
            intValue12 |= composer6.changed(intValue11) ? 32 : 16;
        }
        // Skipping also needs bit 128 from the caller. With 128 passed in and both inputs
        // unchanged, the flags become 128|2|16 = 146, which can skip. Flags of 0 passed in give
        // 18, which always composes.
        if ((intValue12 & 147) == 146 && composer6.getSkipping()) {
            composer6.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            // The index must be below the size the row was given, or items.get throws
            // IndexOutOfBoundsException.
            final EpisodeSeason episodeSeason = (EpisodeSeason) this.items.get(intValue11);
            // This group is closed at the end of this branch, before the return, so every path
            // that enters it also leaves it.
            composer6.startReplaceableGroup(-933903334);
            // A season chip is selected when its season number equals the one reported by
            // the MutableIntState. Selection changes the fill, the border colour and the
            // label colour together.
            boolean z5 = episodeSeason.season == ((MutableIntState) this.dataSource).getIntValue();
            Modifier companion7 = Modifier.Companion;
            // A corner radius of 19 is half the 38 height, so the chip's ends are full
            // semicircles; the clip also bounds the background drawn after it.
            Modifier background3 = ComposeInterop.background(ClipKt.clip(ComposeInterop.height(companion7, 38), ComposeInterop.roundedCornerShape(19.0f)), z5 ? AccentColors.dimmedPrimary() : AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Unselected chips get a 1-wide border in Color(0), which is fully transparent, so
            // only the selected chip shows an outline.
            Modifier withBorder = ComposeInterop.border(background3, 1, z5 ? AccentColors.primaryColor() : androidx.compose.ui.graphics.ColorKt.Color(0), ComposeInterop.roundedCornerShape(19.0f));
            composer6.startReplaceableGroup(-999942832);
            // The click action depends on the playback state, the season and the callback,
            // so a change in any of the three rebuilds it.
            boolean changed6 = composer6.changed((MutableIntState) this.dataSource) | composer6.changedInstance(episodeSeason);
            Function1 onSeasonSelected = (Function1) this.state;
            // Each changed call runs on every pass so its remembered slot stays in step; a
            // short-circuit OR would drop slots.
            boolean changed7 = changed6 | composer6.changed(onSeasonSelected);
            Object rememberedValue9 = composer6.rememberedValue();
            if (changed7 || rememberedValue9 == Composer.Companion.getEmpty()) {
                rememberedValue9 = new ActionLambda(episodeSeason, onSeasonSelected, (MutableIntState) this.dataSource, 6);
                composer6.updateRememberedValue(rememberedValue9);
            }
            composer6.endReplaceableGroup();
            // Horizontal padding of 16 is applied after the clickable border, so it widens
            // the chip's content area rather than its outer gap. The height is fixed at
            // 38.
            Modifier paddingSided = ComposeInterop.padding(ComposeInterop.clickable(withBorder, true, null, null, (Function0) rememberedValue9), 16, 0.0F);
            // The chip body is a Box with centred content and propagateMinConstraints false,
            // emitted directly as a layout node.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i9 = composer6.getCompoundKeyHash();
            CompositionLocalMap compositionContext7 = composer6.getCurrentCompositionLocalMap();
            Modifier materialize7 = ComposedModifierKt.materializeModifier(composer6, paddingSided);
            ComposeUiNode.Companion.getClass();
            Function0 composeUiNodeFactory4 = ComposeUiNode.Companion.getConstructor();
            if (!(composer6.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer6.startReusableNode();
            // A new node is created only on first insertion; on later passes the existing node is
            // reused.
            if (composer6.getInserting()) {
                composer6.createNode(composeUiNodeFactory4);
            } else {
                composer6.useNode();
            }
            Function2 setValue13 = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are each pushed to the
            // node only when inserting or when they differ from the value remembered last time.
            if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), boxMeasurePolicy)) { composer6.updateRememberedValue(boxMeasurePolicy); composer6.apply(boxMeasurePolicy, setValue13); }
            Function2 setValue14 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), compositionContext7)) { composer6.updateRememberedValue(compositionContext7); composer6.apply(compositionContext7, setValue14); }
            Function2 setValue15 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i9))) {
                composer6.updateRememberedValue(i9); composer6.apply(i9, setValue15);
            }
            if (composer6.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer6.rememberedValue(), materialize7)) { composer6.updateRememberedValue(materialize7); composer6.apply(materialize7, ComposeUiNode.Companion.getSetModifier()); }
            // The label is the literal "Season " plus the number, for example "Season 2".
            ComposeInterop.Text("Season " + episodeSeason.season, null, z5 ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer6, 0, 0, 65530);
            // endNode closes the node opened by startReusableNode, making the Text its single
            // centred child.
            composer6.endNode();
            composer6.endReplaceableGroup();
            return Unit.INSTANCE;
        }
    }
}
