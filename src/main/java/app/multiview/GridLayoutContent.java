/*
 * Lays out and composes one video tile per channel inside a BoxWithConstraints, choosing a 16:9
 * grid geometry from the item count and the available size. For each tile it derives a stable key
 * and animated position, size, corners, border and fade from the shared selection state. It then
 * emits a Box node with click handlers and hosts the player and an options button in it. The
 * selected tile grows to fill the whole area while the others fade out. All mutable state comes in
 * through the constructor and is handed to the actions created here, which write back into it.
 */
package app.multiview;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ZIndexElement;
import app.iptv.model.ChannelInfo;
import app.iptv.model.PlaybackSource;
import app.iptv.model.Profile;
import app.playback2.MultiviewRequest;
import app.playback2.SharedPlayer;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Invoked by Compose as the BoxWithConstraints content lambda with (scope, composer, changed
 * flags). Instances only hold the captured screen state.
 */
public final class GridLayoutContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read as ChannelInfo. List order decides each tile's slot and its position in
     * config.slotSources.
     */
    public final List items;
    public final MultiviewRequest config;
    /**
     * The tile drawn with the thicker border and, while nothing is selected, raised above the
     * others. It is also the tile passed to the player as focused.
     */
    public final int lastIndex;
    /**
     * Haptic feedback handed to the long-press handler.
     */
    public final androidx.compose.ui.hapticfeedback.HapticFeedback host;
    /**
     * Not read here; it is passed to every click handler and to the options menu.
     */
    public final MutableIntState indexState;
    /**
     * Set to a tile index by the long-press handler and handed to the options menu.
     */
    public final MutableState openIndex;
    /**
     * Index of the expanded tile, or null when the grid shows every tile; the double-tap handler
     * toggles it.
     */
    public final MutableState selectedIndex;
    /**
     * Counter that the double-tap handler passes on incremented; the single-click handler also
     * captures it.
     */
    public final MutableIntState animationState;
    /**
     * Only its qualityMode is read, to choose the stream extension.
     */
    public final SharedPlayer playerSource;
    /**
     * Boolean that gates both the player flag and the options button, together with the tile's
     * fade.
     */
    public final MutableState fullscreenState;

    public GridLayoutContent(List items, MultiviewRequest config, int lastIndex, androidx.compose.ui.hapticfeedback.HapticFeedback host, MutableIntState indexState, MutableState openIndex, MutableState selectedIndex, MutableIntState animationState, SharedPlayer playerSource, MutableState fullscreenState) {
        this.items = items;
        this.config = config;
        this.lastIndex = lastIndex;
        this.host = host;
        this.indexState = indexState;
        this.openIndex = openIndex;
        this.selectedIndex = selectedIndex;
        this.animationState = animationState;
        this.playerSource = playerSource;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 of changed are clear, they become 4 or 2 depending on
        // composer.changed(scope). Only a masked result of 18 under 0x13 allows the skip.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Available size in dp; every tile bound below is computed from these two values.
            float maxWidth = app.interop.ComposeInterop.maxWidth(scope);
            float maxHeight = app.interop.ComposeInterop.maxHeight(scope);
            List items = this.items;
            Iterator iterator = items.iterator();
            // index is the zero-based slot; nextIndex is the one-based number the player receives.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after int overflow, which the Kotlin indexed-loop
                // helper reports as an error.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChannelInfo channel = (ChannelInfo) item;
                String path = channel.profileStreamPath();
                MultiviewRequest config = this.config;
                // getOrNull lets slotSources be shorter than items, and a missing slot or URL
                // falls back to the index in the key.
                PlaybackSource source = (PlaybackSource) kotlin.collections.CollectionsKt.getOrNull(config.slotSources, index);
                Object sourceKey;
                if (source == null || (sourceKey = source.url) == null) {
                    sourceKey = index;
                }
                // Example: path "a/b" with slot URL u gives "a/b_u", or "a/b_2" for index 2
                // without a slot. The movable group below uses this key so a tile's remembered
                // state follows its channel when the list is reordered.
                String key = path + "_" + sourceKey;
                MutableState selectedIndex = this.selectedIndex;
                Integer selected = (Integer) selectedIndex.getValue();
                // expanded is true only for the selected tile; hasSelection is true for all tiles
                // while any tile is selected.
                boolean expanded = selected != null && selected.intValue() == index;
                boolean hasSelection = (Integer) selectedIndex.getValue() != null;
                int size = items.size();
                // A 6 dp gap sits between tiles and at the outer edges.
                float gap = 6;
                TileBounds bounds;
                // Tiles keep a 16:9 aspect ratio (1.7777778)
                if (size <= 1) {
                    bounds = new TileBounds(0, 0, maxWidth, maxHeight);
                } else if (size != 2) {
                    if (size != 3) {
                        // Four or more: 2x2 grid
                        float gaps = 3 * gap;
                        // Four tiles in 800x480 gives cells of 391x231. 391/1.7777778 = 219.94
                        // fits, so tiles are 391x219.94 with offsetX 6 and offsetY 17.06, and
                        // index 3 lands at (403, 243).
                        float two = 2;
                        float cellWidth = (maxWidth - gaps) / two;
                        float cellHeight = (maxHeight - gaps) / two;
                        float fitHeight = cellWidth / 1.7777778F;
                        Pair tileSize;
                        // Use the width-limited size when its height fits the cell; otherwise
                        // derive the width from the cell height so the tile never overflows either
                        // axis.
                        if (Float.compare(fitHeight, cellHeight) <= 0) {
                            Float tileWidthDp = cellWidth; // dp
                            Float tileHeightDp = fitHeight; // dp
                            tileSize = new Pair(tileWidthDp, tileHeightDp);
                        } else {
                            Float tileWidthDp = cellHeight * 1.7777778F; // dp
                            Float tileHeightDp = cellHeight; // dp
                            tileSize = new Pair(tileWidthDp, tileHeightDp);
                        }
                        float tileWidth = (Float) tileSize.getFirst();
                        float tileHeight = (Float) tileSize.getSecond();
                        float offsetX = (maxWidth - (tileWidth * two + gap)) / two;
                        float offsetY = (maxHeight - (tileHeight * two + gap)) / two;
                        int column = index % 2;
                        int row = index / 2;
                        // Rows are clamped to 1, so a fifth or later item reuses the bottom-row
                        // positions: index 4 sits on index 2 and index 5 on index 3.
                        if (row > 1) {
                            row = 1;
                        }
                        bounds = new TileBounds((tileWidth + gap) * column + offsetX, (gap + tileHeight) * row + offsetY, tileWidth, tileHeight);
                    } else {
                        // Three: two on top, one centered below
                        float gaps = 3 * gap;
                        // Same cell sizing as the four-tile case, so three tiles are as large as
                        // four would be.
                        float two = 2;
                        float cellWidth = (maxWidth - gaps) / two;
                        float cellHeight = (maxHeight - gaps) / two;
                        float fitHeight = cellWidth / 1.7777778F;
                        Pair tileSize;
                        if (Float.compare(fitHeight, cellHeight) <= 0) {
                            Float tileWidthDp = cellWidth; // dp
                            Float tileHeightDp = fitHeight; // dp
                            tileSize = new Pair(tileWidthDp, tileHeightDp);
                        } else {
                            Float tileWidthDp = cellHeight * 1.7777778F; // dp
                            Float tileHeightDp = cellHeight; // dp
                            tileSize = new Pair(tileWidthDp, tileHeightDp);
                        }
                        float tileWidth = (Float) tileSize.getFirst();
                        float tileHeight = (Float) tileSize.getSecond();
                        float offsetX = (maxWidth - (tileWidth * two + gap)) / two;
                        float offsetY = (maxHeight - (tileHeight * two + gap)) / two;
                        // The third tile is centered horizontally under the top pair: at 800 wide
                        // with 391-wide tiles it starts at x 204.5. Indices 0 and 1 fill the top
                        // row at offsetY.
                        if (index == 2) {
                            bounds = new TileBounds((maxWidth - tileWidth) / two, offsetY + tileHeight + gap, tileWidth, tileHeight);
                        } else {
                            bounds = new TileBounds((gap + tileWidth) * index + offsetX, offsetY, tileWidth, tileHeight);
                        }
                    }
                } else {
                    // Two: side by side, vertically centered
                    float two = 2;
                    // With a single row, the height limit subtracts only the two outer gaps.
                    // Example 1600x300: a 791 cell width needs 444.94 of height, above 288, so
                    // tiles become 512x288 at x 285 and 803, y 6.
                    float cellWidth = (maxWidth - 3 * gap) / two;
                    float cellHeight = maxHeight - gap * two;
                    float fitHeight = cellWidth / 1.7777778F;
                    Pair tileSize;
                    if (Float.compare(fitHeight, cellHeight) <= 0) {
                        Float tileWidthDp = cellWidth; // dp
                        Float tileHeightDp = fitHeight; // dp
                        tileSize = new Pair(tileWidthDp, tileHeightDp);
                    } else {
                        Float tileWidthDp = cellHeight * 1.7777778F; // dp
                        Float tileHeightDp = cellHeight; // dp
                        tileSize = new Pair(tileWidthDp, tileHeightDp);
                    }
                    float tileWidth = (Float) tileSize.getFirst();
                    float tileHeight = (Float) tileSize.getSecond();
                    bounds = new TileBounds((gap + tileWidth) * index + (maxWidth - (tileWidth * two + gap)) / two, (maxHeight - tileHeight) / two, tileWidth, tileHeight);
                }
                // All Dp targets share this 320 ms tween so position, size, corners and border
                // move together; the fade uses 280 ms.
                androidx.compose.animation.core.TweenSpec tween = androidx.compose.animation.core.AnimationSpecKt.tween(320, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                // An expanded tile targets the full area at (0,0) with square corners and no
                // border; the others return to their grid bounds.
                State left = app.interop.ComposeInterop.animateDpAsState(expanded ? 0 : bounds.left, tween, ("l" + index), null, composer, 0, 8);
                State top = app.interop.ComposeInterop.animateDpAsState(expanded ? 0 : bounds.top, tween, ("t" + index), null, composer, 0, 8);
                State width = app.interop.ComposeInterop.animateDpAsState(expanded ? maxWidth : bounds.width, tween, ("w" + index), null, composer, 0, 8);
                State height = app.interop.ComposeInterop.animateDpAsState(expanded ? maxHeight : bounds.height, tween, ("h" + index), null, composer, 0, 8);
                State corner = app.interop.ComposeInterop.animateDpAsState(expanded ? (float) 0 : 12, tween, ("c" + index), null, composer, 0, 8);
                int lastIndex = this.lastIndex;
                // Border widths are 0 when expanded, 3 for lastIndex and 1 otherwise.
                float borderWidth = expanded ? 0 : index == lastIndex ? (float) 3 : 1;
                State border = app.interop.ComposeInterop.animateDpAsState(borderWidth, tween, ("b" + index), null, composer, 0, 8);
                float zIndex = 1.0F;
                // While any selection exists, tiles other than the selected one fade to 0. 0.01 is
                // the visibility threshold given to animateFloatAsState.
                State alpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(hasSelection && !expanded ? 0.0F : 1.0F, androidx.compose.animation.core.AnimationSpecKt.tween(280, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, ("a" + index), null, composer, 48, 20);
                // The expanded tile draws on top at 10. With no selection the lastIndex tile is
                // raised to 5, and the rest stay at 1.
                if (expanded) {
                    zIndex = 10.0F;
                } else if ((Integer) selectedIndex.getValue() == null && index == lastIndex) {
                    zIndex = 5.0F;
                }
                // Everything emitted for this tile lives in a movable group keyed by key, which
                // endMovableGroup closes after the node ends.
                composer.startMovableGroup(1397328220, key);
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                // Modifier order is offset, size, z-index, then alpha, each using the current
                // animated value.
                androidx.compose.ui.Modifier tileModifier = androidx.compose.ui.draw.AlphaKt.alpha(app.interop.ComposeInterop.size(app.interop.ComposeInterop.offset(modifier, ((androidx.compose.ui.unit.Dp) left.getValue()).getValue(), ((androidx.compose.ui.unit.Dp) top.getValue()).getValue()), ((androidx.compose.ui.unit.Dp) width.getValue()).getValue(), ((androidx.compose.ui.unit.Dp) height.getValue()).getValue()).then(new ZIndexElement(zIndex)), ((Number) alpha.getValue()).floatValue());
                // Each handler is cached in the slot table and rebuilt only on first composition
                // (the Empty sentinel) or when a captured input reports a change. Separate group
                // keys keep the three cached slots apart.
                composer.startReplaceGroup(1397340723);
                androidx.compose.ui.hapticfeedback.HapticFeedback host = this.host;
                boolean hostChanged = composer.changedInstance(host);
                MutableIntState indexState = this.indexState;
                boolean longClickChanged = hostChanged | composer.changed(indexState) | composer.changed(index);
                MutableState openIndex = this.openIndex;
                boolean longClickInvalid = longClickChanged | composer.changed(openIndex);
                Object rememberedLongClick = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Long-press handler: haptic feedback, index selection, and writing the index into
                // openIndex.
                if (longClickInvalid || rememberedLongClick == empty) {
                    rememberedLongClick = new IndexSelectAction(host, index, indexState, openIndex);
                    composer.updateRememberedValue(rememberedLongClick);
                }
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) rememberedLongClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1397336584);
                boolean doubleClickChanged = composer.changed(indexState) | composer.changed(index) | composer.changed(selectedIndex);
                MutableIntState animationState = this.animationState;
                boolean doubleClickInvalid = doubleClickChanged | composer.changed(animationState);
                Object rememberedDoubleClick = composer.rememberedValue();
                // Double-tap handler, using IndexSelectAction's second mode, which toggles
                // selectedIndex and advances animationState.
                if (doubleClickInvalid || rememberedDoubleClick == empty) {
                    rememberedDoubleClick = new IndexSelectAction(index, indexState, selectedIndex, animationState);
                    composer.updateRememberedValue(rememberedDoubleClick);
                }
                kotlin.jvm.functions.Function0 onDoubleClick = (kotlin.jvm.functions.Function0) rememberedDoubleClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1397334097);
                boolean clickInvalid = composer.changed(indexState) | composer.changed(index) | composer.changed(animationState);
                Object rememberedClick = composer.rememberedValue();
                // Single-click handler: ClearAction holding this index, indexState and
                // animationState.
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new ClearAction(index, indexState, animationState);
                    composer.updateRememberedValue(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                composer.endReplaceGroup();
                // The three handlers go into the tile modifier through combinedClickable, and the
                // Box node below receives the result.
                androidx.compose.ui.Modifier clickableModifier = app.interop.ComposeInterop.combinedClickable(tileModifier, true, null, null, null, onLongClick, onDoubleClick, onClick);
                // Expanded form of a top-start Box. It creates or reuses the layout node, then
                // pushes the measure policy, composition locals, key hash and modifier only when
                // inserting or when the remembered value differs.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compoundKey = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Nodes can only be emitted under a Compose UI applier; any other applier throws.
                if (!(composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                    composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // A channel whose profileId is missing from config.profiles uses the request's
                // default profile.
                Profile profile = (Profile) config.profiles.get(channel.profileId);
                if (profile == null) {
                    profile = config.profile;
                }
                String engine = this.playerSource.qualityMode;
                Intrinsics.checkNotNullParameter(engine, "engine");
                // Any qualityMode other than exactly "hls" selects "ts", and a null mode throws at
                // the check above.
                String extension = engine.equals("hls") ? "m3u8" : "ts";
                PlaybackSource tileSource = (PlaybackSource) kotlin.collections.CollectionsKt.getOrNull(config.slotSources, index);
                boolean focused = index == lastIndex;
                boolean visible;
                // visible is true when nothing is selected or when this tile is the selected one.
                if ((Integer) selectedIndex.getValue() != null) {
                    Integer current = (Integer) selectedIndex.getValue();
                    if (current == null || current.intValue() != index) {
                        visible = false;
                    } else {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
                State fullscreenState = this.fullscreenState;
                // The player receives the one-based slot number. Its boolean flag needs
                // fullscreenState true and alpha above 0.05, so it turns false as a tile fades
                // out. Corner and border take the current animated values.
                MultiviewScreenKt.ShowVideoPlayer(nextIndex, channel, profile, extension, tileSource, focused, visible,
                        (Boolean) fullscreenState.getValue() && ((Number) alpha.getValue()).floatValue() > 0.05F,
                        ((androidx.compose.ui.unit.Dp) corner.getValue()).getValue(), ((androidx.compose.ui.unit.Dp) border.getValue()).getValue(),
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), composer, 32768, 6);
                // The same condition drives the options button, which springs in and out at the
                // tile's top end.
                boolean showOptions = (Boolean) fullscreenState.getValue() && ((Number) alpha.getValue()).floatValue() > 0.05F;
                androidx.compose.animation.EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                androidx.compose.animation.ExitTransition exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                // The options content is a remembered composable lambda holding this tile's index,
                // openIndex and indexState.
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(showOptions, boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getTopEnd()), enter, exit, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(441429795, true, new ViewOptionsMenuContent(index, openIndex, indexState), composer, 54), composer, 200064, 16);
                // endNode closes the Box opened by startReusableNode, and the movable group closes
                // after it, matching the nesting order.
                composer.endNode();
                composer.endMovableGroup();
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
