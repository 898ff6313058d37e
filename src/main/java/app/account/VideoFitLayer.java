/*
 * Fits a Compose layer to an animated rectangle so the video surface fills it on screen. On each
 * invoke it reads the current bounds. When the claim id is "fullscreen", it swaps them for a
 * rectangle that keeps the player's aspect ratio and resize mode and is centred in those bounds.
 * It then scales the layer from its top-left corner to that rectangle, moves it into place, clips
 * it, and rounds its corners by the dp value in the third state.
 */
package app.account;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.State;

import app.playback2.Claim;
import app.playback2.ResizeMode;
import app.playback2.SharedPlayer;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.ui.geometry.Rect;
import app.interop.ComposeInterop;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

import androidx.compose.ui.unit.Dp;

/**
 * The graphicsLayer of the video (app.account.ScreenContent variant 4, its default kind, before the
 * split): draws the video into the animated bounds, fitting it to the player's aspect ratio and
 * resize mode under the "fullscreen" claim.
 */
public final class VideoFitLayer implements Function1 {
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    @Override // Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
            {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) p0;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                Claim claim = (Claim) second;
                SharedPlayer sharedPlayer = (SharedPlayer) fourth;
                // Reading the states inside the layer block lets Compose rerun only this block
                // when the bounds, aspect ratio, resize mode or radius change.
                Rect bounds = (Rect) ((State) first).getValue();
                if (Intrinsics.areEqual(claim.id, "fullscreen")) {
                    float fFloatValue = ((Number) sharedPlayer.aspectRatioState.getValue()).floatValue();
                    ResizeMode resizeMode = (ResizeMode) sharedPlayer.resizeModeState.getValue();
                    Intrinsics.checkNotNullParameter(bounds, "bounds");
                    Intrinsics.checkNotNullParameter(resizeMode, "scale");
                    // A non-positive ratio, an empty bounds side or FILL leaves the animated
                    // bounds as they are, so the video is stretched to them.
                    if (!(fFloatValue <= 0.0f) && !(bounds.getWidth() <= 0.0f) && !(bounds.getHeight() <= 0.0f) && resizeMode != ResizeMode.FILL) {
                        // Example: bounds 1000 by 500 give fD 2. A ratio of 1.7778 in a mode other
                        // than ZOOM takes the else branch and gives 888.9 by 500. ZOOM takes the
                        // first branch and gives 1000 by 562.5, overflowing the height.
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
                        // Both sides are multiplied by 1.3333334, so the ratio stays and the
                        // fitted 888.9 by 500 becomes 1185.2 by 666.7.
                        if (resizeMode == ResizeMode.REMOVE_BARS) {
                            fD2 *= 1.3333334f;
                            fD3 *= 1.3333334f;
                        }
                        // Centres the rectangle in the bounds. In the fit example the left inset
                        // is (1000 - 888.9) / 2 = 55.6. In the ZOOM example the top is (500 -
                        // 562.5) / 2 = -31.25, above the bounds.
                        float fD4 = ((bounds.getWidth() - fD2) / 2.0f) + bounds.getLeft();
                        float fC = ((bounds.getHeight() - fD3) / 2.0f) + bounds.getTop();
                        bounds = new Rect(fD4, fC, fD2 + fD4, fD3 + fC);
                    }
                }
                // A layer with zero width or height gets no transform, which also keeps the scale
                // divisions below from dividing by zero.
                if (ComposeInterop.layerWidth(layerScope) > 0.0f && ComposeInterop.layerHeight(layerScope) > 0.0f) {
                    // With the origin at the top-left corner, scaling leaves that corner in place,
                    // so the translation alone decides where the scaled layer lands.
                    ComposeInterop.setTransformOrigin(layerScope, 0.0f, 0.0f);
                    layerScope.setScaleX(bounds.getWidth() / ComposeInterop.layerWidth(layerScope));
                    layerScope.setScaleY(bounds.getHeight() / ComposeInterop.layerHeight(layerScope));
                    layerScope.setTranslationX(bounds.getLeft());
                    layerScope.setTranslationY(bounds.getTop());
                    layerScope.setClip(true);
                    float f = ((Dp) ((MutableState) third).getValue()).getValue();
                    // The shape applies before the layer's scale, so the pixel radius is divided
                    // by scaleX to show the dp radius on screen. For example, 12 dp at density 2
                    // with scaleX 0.5 gives 48. The 0.01 floor keeps the division finite.
                    float fC2 = layerScope.getDensity() * f / RangesKt.coerceAtLeast(layerScope.getScaleX(), 0.01f);
                    // A rounded rectangle with the same pixel radius at every corner.
                    CornerSize cornerSize = CornerSizeKt.CornerSize(fC2);
                    layerScope.setShape(new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize));
                }
                return unit;
            }
    }

    /**
     * First is the animated bounds, second the claim, fourth the player and third the corner
     * radius state.
     */
    public VideoFitLayer(State animatedValue, Claim claim, SharedPlayer sharedPlayer, MutableState mutableState) {
        this.first = animatedValue;
        this.second = claim;
        this.fourth = sharedPlayer;
        this.third = mutableState;
    }
}
