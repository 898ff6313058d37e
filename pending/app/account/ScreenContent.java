package app.account;

import kotlin.jvm.functions.Function4;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.State;

import app.dashboard.IndexedItemMapper;
import app.dashboard.ItemConsumer;
import app.signin.ScreenMapper;
import app.dialogs.PasswordGate;
import app.multiview.ChannelBrowseViewModel;
import app.settings.ActionCallback;
import app.settings.LiveTvViewModel;
import app.settings.MappingFunction;
import app.settings.SettingsScreensKt;
import app.iptv.model.VodItem;
import app.playback2.Claim;
import app.playback2.ResizeMode;
import app.playback2.SharedPlayer;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.ui.geometry.Rect;
import app.interop.ComposeInterop;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

import androidx.compose.ui.unit.Dp;
import app.favorites.FavoritesViewModel;

import java.util.List;
import java.util.Map;

/**
 * Five behaviours chosen by variant share four Object slots whose types differ per variant. Each
 * constructor must fill the slots that its variant's case casts, or invoke throws
 * ClassCastException.
 */
public final class ScreenContent implements Function1 {
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Variant 2: first is the gate, third the unlock state, fourth the state that receives the
     * dialog title, second the view model.
     */
    public ScreenContent(PasswordGate passwordGate, MutableState snapshotState, MutableState snapshotState2, LiveTvViewModel liveTvViewModel) {
        this.variant = 2;
        this.first = passwordGate;
        this.third = snapshotState;
        this.fourth = snapshotState2;
        this.second = liveTvViewModel;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        switch (this.variant) {
            case 0: {
                LazyGridScope LazyVerticalGrid = (LazyGridScope) p0;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                final ScreenMapper screenMapper = new ScreenMapper(9);
                final List itemList = (List) first;
                // The item count is taken once from the list at this call.
                final int size = itemList.size();
                final IndexedItemMapper indexedItemMapper = new IndexedItemMapper(screenMapper, itemList, 7);
                final ItemConsumer itemConsumer = new ItemConsumer(5, itemList);
                final MutableState liveScope = (MutableState) fourth;
                final MutableState liveState = (MutableState) (MutableState) third;
                final FavoritesViewModel owner = (FavoritesViewModel) second;
                final SelectableEntryContent selectableEntryContent = new SelectableEntryContent(itemList, owner, liveState, liveScope, 0);
                LazyVerticalGrid.items(size, indexedItemMapper, null, itemConsumer, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(699646206, true, selectableEntryContent));
                return unit;
            }
            case 1: {
                LazyListScope LazyRow = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // The list is read from the state when this runs, so the row uses its current
                // value.
                final List value = (List) ((MutableState) third).getValue();
                final ScreenMapper screenMapper2 = new ScreenMapper(16);
                final int size2 = value.size();
                final IndexedItemMapper indexedItemMapper2 = new IndexedItemMapper(screenMapper2, value, 13);
                final ItemConsumer itemConsumer2 = new ItemConsumer(9, value);
                final MutableState firstState = (MutableState) (MutableState) second;
                final MutableState secondState = (MutableState) (MutableState) fourth;
                final ChannelBrowseViewModel browse = (ChannelBrowseViewModel) first;
                final SelectableEntryContent selectableEntryContent2 = new SelectableEntryContent(value, browse, firstState, secondState, 1);
                LazyRow.items(size2, indexedItemMapper2, itemConsumer2, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, selectableEntryContent2));
                return unit;
            }
            // Kind 2 is app.settings.HideAdultToggleAction.
            case 3: {
                LazyListScope LazyRow2 = (LazyListScope) p0;
                Intrinsics.checkNotNullParameter(LazyRow2, "$this$LazyRow");
                final MappingFunction mappingFunction = new MappingFunction(3);
                final List itemList2 = (List) first;
                final int size3 = itemList2.size();
                final IndexedItemMapper indexedItemMapper3 = new IndexedItemMapper(mappingFunction, itemList2, 26);
                final ItemConsumer itemConsumer3 = new ItemConsumer(21, itemList2);
                final Function1 onClick = (Function1) third;
                final Map playbackProgress = (Map) fourth;
                final VodItem vodItem = (VodItem) second;
                final SelectableEntryContent selectableEntryContent3 = new SelectableEntryContent(itemList2, vodItem, onClick, playbackProgress, 2);
                LazyRow2.items(size3, indexedItemMapper3, itemConsumer3, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, selectableEntryContent3));
                return unit;
            }
            default: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) p0;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                Claim claim = (Claim) second;
                SharedPlayer sharedPlayer = (SharedPlayer) fourth;
                Rect bounds = (Rect) ((State) first).getValue();
                // Only the fullscreen claim fits the video to its aspect ratio; every other claim
                // uses the animated bounds as they are.
                if (Intrinsics.areEqual(claim.id, "fullscreen")) {
                    float fFloatValue = ((Number) sharedPlayer.aspectRatioState.getValue()).floatValue();
                    ResizeMode resizeMode = (ResizeMode) sharedPlayer.resizeModeState.getValue();
                    Intrinsics.checkNotNullParameter(bounds, "bounds");
                    Intrinsics.checkNotNullParameter(resizeMode, "scale");
                    // A non-positive ratio, width or height, or FILL mode, leaves the bounds
                    // stretched. This also keeps the divisions below from using zero.
                    if (!(fFloatValue <= 0.0f) && !(bounds.getWidth() <= 0.0f) && !(bounds.getHeight() <= 0.0f) && resizeMode != ResizeMode.FILL) {
                        // Example: bounds 1920x1080 give 1.778; a 2.0 video fits to 1920x960, and
                        // under ZOOM it becomes 2160x1080.
                        float fD = bounds.getWidth() / bounds.getHeight();
                        float fD2;
                        float fD3;
                        // Fit to width or height depending on which side limits, inverted for zoom
                        if ((fFloatValue > fD) == (resizeMode != ResizeMode.ZOOM)) {
                            fD2 = bounds.getWidth();
                            fD3 = bounds.getWidth() / fFloatValue;
                        } else {
                            fD3 = bounds.getHeight();
                            fD2 = bounds.getHeight() * fFloatValue;
                        }
                        if (resizeMode == ResizeMode.REMOVE_BARS) {
                            // REMOVE_BARS enlarges both sides by 4/3, e.g. 1920x960 becomes
                            // 2560x1280, and the clip below cuts off the overflow.
                            fD2 *= 1.3333334f;
                            fD3 *= 1.3333334f;
                        }
                        // Centres the fitted size in the bounds, e.g. (1920 - 2560) / 2 = -320, so
                        // it overflows both edges equally.
                        float fD4 = ((bounds.getWidth() - fD2) / 2.0f) + bounds.getLeft();
                        float fC = ((bounds.getHeight() - fD3) / 2.0f) + bounds.getTop();
                        bounds = new Rect(fD4, fC, fD2 + fD4, fD3 + fC);
                    }
                }
                // An unmeasured, zero-size layer would divide by zero in the scales, so nothing is
                // transformed until it has a size.
                if (ComposeInterop.layerWidth(layerScope) > 0.0f && ComposeInterop.layerHeight(layerScope) > 0.0f) {
                    // A top-left origin makes scale then translate put the layer's corner exactly
                    // at bounds.left and bounds.top.
                    ComposeInterop.setTransformOrigin(layerScope, 0.0f, 0.0f);
                    // Example: a layer 1000 wide drawn into 500-wide bounds gets scaleX 0.5.
                    layerScope.setScaleX(bounds.getWidth() / ComposeInterop.layerWidth(layerScope));
                    layerScope.setScaleY(bounds.getHeight() / ComposeInterop.layerHeight(layerScope));
                    layerScope.setTranslationX(bounds.getLeft());
                    layerScope.setTranslationY(bounds.getTop());
                    layerScope.setClip(true);
                    float f = ((Dp) ((MutableState) third).getValue()).getValue();
                    // The dp radius is turned into pixels and divided by scaleX so it looks right
                    // after scaling, e.g. 8 dp at density 2 with scale 0.5 gives 32 px. Scale is
                    // floored at 0.01 to avoid dividing by zero.
                    float fC2 = layerScope.getDensity() * f / RangesKt.coerceAtLeast(layerScope.getScaleX(), 0.01f);
                    // A rounded rectangle with the same pixel radius at every corner.
                    CornerSize cornerSize = CornerSizeKt.CornerSize(fC2);
                    layerScope.setShape(new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize));
                }
                return unit;
            }
        }
    }

    /**
     * Variant 1: third is the list state, first the browse view model, and second and fourth the
     * states given to each entry.
     */
    public ScreenContent(MutableState snapshotState, ChannelBrowseViewModel channelBrowseViewModel, MutableState snapshotState2, MutableState snapshotState3) {
        this.variant = 1;
        this.third = snapshotState;
        this.first = channelBrowseViewModel;
        this.second = snapshotState2;
        this.fourth = snapshotState3;
    }

    /**
     * Used for variants 0 and 3, where first must be a List. The types of the other slots depend
     * on the variant's case.
     */
    public ScreenContent(List list, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = list;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * Variant 4: first is the animated bounds, second the claim, fourth the player and third the
     * corner radius state.
     */
    public ScreenContent(State animatedValue, Claim claim, SharedPlayer sharedPlayer, MutableState mutableState) {
        this.variant = 4;
        this.first = animatedValue;
        this.second = claim;
        this.fourth = sharedPlayer;
        this.third = mutableState;
    }
}
