/*
 * Draws the two animated canvases of the loading screen, chosen by which constructor built the
 * instance. Mode 0 paints the backdrop behind a pose: a radial glow, a faint frame, two arcs
 * turning in opposite directions, a base strip and four pulsing dots. Mode 1 paints the progress
 * bar: a translucent rounded track with a gradient segment moving across it. Both modes read the
 * shared `Animatable` each time they draw, so the same instance animates as progress advances.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.util.List;

public final class PoseCanvasDrawer implements Function1 {
    /**
     * 0 from the `(primary, progress, accent)` constructor, 1 from the `(progress, primary,
     * accent)` constructor; any value other than 0 draws the bar.
     */
    public final int mode;
    public final long primaryColor;
    public final Animatable progress;
    public final long accentColor;

    public PoseCanvasDrawer(long primaryColor, Animatable progress, long accentColor) {
        mode = 0;
        this.primaryColor = primaryColor;
        this.progress = progress;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Animatable progress = this.progress;
        int index = 0;
        switch (this.mode) {
            case 0:
                {
                    // Glow, rotating arcs and blinking dots around the pose
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    long primaryColor = this.primaryColor;
                    // The glow fades from the primary color at 16% alpha at the center to fully
                    // transparent at its edge.
                    long glowColor = ComposeInterop.copy(primaryColor, 0.16F);
                    Color glow = ComposeInterop.boxColor(glowColor);
                    long fadeColor = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L); // transparent
                    Brush glowBrush = app.interop.ComposeInterop.radialGradient(CollectionsKt.listOf(new Color[]{glow, ComposeInterop.boxColor(fadeColor)}));
                    // The glow radius is half the canvas's shorter side, so the glow touches the
                    // nearer edges.
                    float glowRadius = ComposeInterop.sizeMinDimension(ComposeInterop.size(scope)) * 0.5F;
                    int blendMode = 3; // DrawScope.DefaultBlendMode (BlendMode.SrcOver)
                    ComposeInterop.drawCircle(scope, glowBrush, glowRadius, ComposeInterop.center(scope), 1.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 3);
                    // One full turn per 3000 units of progress; for example, progress 750 gives
                    // 750 / 3000 * 360 = 90 degrees.
                    float angle = ((Number) progress.getValue()).floatValue() / 3000L * 360.0F;
                    // The frame is 92% by 86% of the canvas, and the offset below centers it with
                    // 4% and 7% margins.
                    long frameSize = androidx.compose.ui.geometry.SizeKt.Size(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.92F, ComposeInterop.sizeHeight(ComposeInterop.size(scope)) * 0.86F);
                    long frameOffset = androidx.compose.ui.geometry.OffsetKt.Offset(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.04F, ComposeInterop.sizeHeight(ComposeInterop.size(scope)) * 0.07F);
                    long accentColor = this.accentColor;
                    // A 1 dp outline of the frame in the accent color at 14% alpha.
                    ComposeInterop.drawRect(scope, ComposeInterop.copy(accentColor, 0.14F), frameOffset, frameSize, 1.0F, ComposeInterop.stroke(ComposeInterop.toPx(scope, 1)));
                    float strokeDp;
                    // The accent arc spans 75 degrees inside the frame and moves forward with the
                    // angle, starting 90 degrees back so it starts at the top when the angle is 0.
                    ComposeInterop.drawArc(scope, accentColor, angle - 90.0F, 75.0F, false, frameOffset, frameSize, 1.0F, ComposeInterop.stroke(ComposeInterop.toPx(scope, strokeDp = 2)), null, 3);
                    // The primary arc uses the negated angle, so it turns the other way through 65
                    // degrees, inside a box 76% as wide as the canvas, 12% in from the left and of
                    // full height.
                    ComposeInterop.drawArc(scope, primaryColor, -angle + 70.0F, 65.0F, false, androidx.compose.ui.geometry.OffsetKt.Offset(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.12F, 0.0F),
                            androidx.compose.ui.geometry.SizeKt.Size(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.76F, ComposeInterop.sizeHeight(ComposeInterop.size(scope))), 1.0F,
                            ComposeInterop.stroke(ComposeInterop.toPx(scope, strokeDp)), null, 3);
                    // A strip at 22% alpha, 60% wide and 6% tall, starting at 20% across and 93%
                    // down.
                    ComposeInterop.drawRect(scope, ComposeInterop.copy(primaryColor, 0.22F), androidx.compose.ui.geometry.OffsetKt.Offset(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.2F, ComposeInterop.sizeHeight(ComposeInterop.size(scope)) * 0.93F), androidx.compose.ui.geometry.SizeKt.Size(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.6F, ComposeInterop.sizeHeight(ComposeInterop.size(scope)) * 0.06F));
                    // The four dots alternate sides: even indices sit at 8% of the width in the
                    // accent color with a 2 dp radius, and odd ones sit at 90% in the primary
                    // color with a 3 dp radius.
                    for (; index < 4; index++) {
                        float phase = ((Number) progress.getValue()).floatValue() / 300.0F;
                        float position = index;
                        // Alpha is sin(progress / 300 + index) * 0.25 + 0.45, which stays between
                        // 0.2 and 0.7. Adding the index offsets the phase of each dot; for
                        // example, progress 0 gives 0.45 for dot 0.
                        float alpha = RangesKt.coerceIn((float) Math.sin(phase + position) * 0.25F + 0.45F, 0.0F, 1.0F);
                        int parity = index % 2;
                        long dotColor = parity == 0 ? ComposeInterop.copy(accentColor, alpha) : ComposeInterop.copy(primaryColor, alpha);
                        // Vertical positions are (index * 0.2 + 0.18) of the height: 18%, 38%, 58%
                        // and 78%.
                        ComposeInterop.drawCircle(scope, dotColor, ComposeInterop.toPx(scope, parity + 2), androidx.compose.ui.geometry.OffsetKt.Offset(ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * (parity == 0 ? 0.08F : 0.9F),
                                (position * 0.2F + 0.18F) * ComposeInterop.sizeHeight(ComposeInterop.size(scope))));
                    }
                    return unit;
                }
            default:
                {
                    // Rounded track with a gradient segment sweeping across it
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // A corner radius of half the height makes the track's ends fully round.
                    float corner = ComposeInterop.sizeHeight(ComposeInterop.size(scope)) / 2;
                    long cornerRadius = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(corner, corner);
                    long trackColor = ComposeInterop.copy(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0.08F);
                    int blendMode = 3; // DrawScope.DefaultBlendMode (BlendMode.SrcOver)
                    ComposeInterop.drawRoundRect(scope, trackColor, 0L, ComposeInterop.size(scope), cornerRadius, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, 1.0F, null, 3);
                    // The moving segment is 45% of the track width.
                    float sweepWidth = ComposeInterop.sizeWidth(ComposeInterop.size(scope)) * 0.45F;
                    float cycle = ((Number) progress.getValue()).floatValue() % 1200.0F / 1200.0F;
                    // Progress repeats every 1200 units, and the segment travels from fully left
                    // of the track to its right edge. For example, a width of 160 gives a segment
                    // width of 72, and a cycle of 0.5 gives a start of 232 * 0.5 - 72 = 44, so the
                    // segment covers 44 to 116.
                    float sweepStart = (ComposeInterop.sizeWidth(ComposeInterop.size(scope)) + sweepWidth) * cycle - sweepWidth;
                    float left = RangesKt.coerceAtLeast(sweepStart, 0.0F);
                    float right = RangesKt.coerceAtMost(sweepStart + sweepWidth, ComposeInterop.sizeWidth(ComposeInterop.size(scope)));
                    // At the start of a cycle the segment lies wholly off the left edge, so left
                    // equals right and nothing is drawn.
                    if (right > left) {
                        List colors = CollectionsKt.listOf(new Color[]{ComposeInterop.boxColor(this.primaryColor), ComposeInterop.boxColor(this.accentColor)});
                        long gradientStart = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F);
                        long gradientEnd = androidx.compose.ui.geometry.OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
                        ComposeInterop.drawRoundRect(scope, ComposeInterop.linearGradient(colors, gradientStart, gradientEnd, 0), androidx.compose.ui.geometry.OffsetKt.Offset(left, 0.0F), androidx.compose.ui.geometry.SizeKt.Size(right - left, ComposeInterop.sizeHeight(ComposeInterop.size(scope))), cornerRadius);
                    }
                    return unit;
                }
        }
    }

    /**
     * Bar mode; the argument order alone distinguishes this constructor from the backdrop one.
     */
    public PoseCanvasDrawer(Animatable progress, long primaryColor, long accentColor) {
        mode = 1;
        this.progress = progress;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }
}
