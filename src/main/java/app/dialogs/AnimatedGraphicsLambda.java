/*
 * Function1 bodies that read the current value of one Animatable and apply it. Kind 0 fades and
 * scales a graphics layer, kind 1 sways one with a sine-based translation and tilt, and kind 2 and
 * every other kind turn an animated Rect's top-left corner into an integer offset. The Animatable
 * is read on each invoke, so each call reflects its value at that moment.
 */
package app.dialogs;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.geometry.Rect;
import kotlin.math.MathKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
/**
 * Animation lambdas driven by valueSource: a fade-and-scale graphics layer, a swaying
 * graphics layer, and two pixel offsets.
 */
public final class AnimatedGraphicsLambda implements Function1 {
    /**
     * Chooses the body in invoke. Kinds 0 and 1 expect a GraphicsLayerScope receiver and a Number
     * value; all other kinds expect a Density receiver and a Rect value.
     */
    public final int kind;
    public final Animatable valueSource;

    public AnimatedGraphicsLambda(Animatable valueSource, int kind) {
        this.kind = kind;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0 -> {
                GraphicsLayerScope gVar = (GraphicsLayerScope) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gVar, "$this$graphicsLayer");
                Animatable springValue = this.valueSource;
                gVar.setAlpha(((Number) springValue.getValue()).floatValue());
                // Maps value v to 0.92 + 0.08v, for example 0 → 0.92, 0.5 → 0.96 and 1 → 1.0, and
                // feeds the same number to both scaleX and scaleY.
                float floatValue = (((Number) springValue.getValue()).floatValue() * 0.08f) + 0.92f;
                gVar.setScaleX(floatValue);
                gVar.setScaleY(floatValue);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                GraphicsLayerScope gVar2 = (GraphicsLayerScope) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gVar2, "$this$graphicsLayer");
                Animatable springValue2 = this.valueSource;
                // Both waves run on the raw value. The translation is -sin(v/260) times 4 dp,
                // converted to pixels, and the rotation is sin(v/450) times 1.5 degrees. Example:
                // v ≈ 408 gives sin ≈ 1, so the layer rises about 4 dp while tilting about 1.2
                // degrees.
                float wave = -(float) Math.sin(((Number) springValue2.getValue()).floatValue() / 260.0f);
                gVar2.setTranslationY(gVar2.getDensity() * 4 * wave);
                gVar2.setRotationZ(((float) Math.sin(((Number) springValue2.getValue()).floatValue() / 450.0f)) * 1.5f);
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                Density textUnitDensity = (Density) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textUnitDensity, "$this$offset");
                Animatable springValue3 = this.valueSource;
                // Left and top are rounded to the nearest pixel; for example, a Rect with left
                // 12.5 and top 7.4 gives the offset (13, 7).
                return app.interop.ComposeInterop.intOffset(MathKt.roundToInt(((Rect) springValue3.getValue()).getLeft()), MathKt.roundToInt(((Rect) springValue3.getValue()).getTop()));
            }
            default -> {
                Density textUnitDensity2 = (Density) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textUnitDensity2, "$this$offset");
                Animatable springValue4 = this.valueSource;
                return app.interop.ComposeInterop.intOffset(MathKt.roundToInt(((Rect) springValue4.getValue()).getLeft()), MathKt.roundToInt(((Rect) springValue4.getValue()).getTop()));
            }
        }
    }
}
