/*
 * Layout measure block that sizes its single child to the current value of an animated Rect. The
 * rect's width and height are rounded to whole pixels and raised to at least 1, then passed as
 * exact constraints, and the child is placed at the origin.
 */
package app.playback2;

import app.interop.ComposeInterop;


public final class LayoutMeasureLambda implements kotlin.jvm.functions.Function3 {

   public final int variant;

   /**
    * Its value is read afresh on every measure pass; only its width and height matter, and the
    * rect's offset is ignored.
    */
   public final androidx.compose.animation.core.Animatable bounds;

    public LayoutMeasureLambda(androidx.compose.animation.core.Animatable supplier, int identifier) {
        this.variant = identifier;
        this.bounds = supplier;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
      // Both branches are identical except for the placement: place when variant is 0,
      // placeRelative for any other value.
      if (this.variant == 0) {
          androidx.compose.ui.layout.MeasureScope $this$layout = (androidx.compose.ui.layout.MeasureScope)p0;
          androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable)p1;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurable, "measurable");
          androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)this.bounds.getValue();
          // roundToInt rounds half up, so 99.5 becomes 100 and 0.4 becomes 0; it throws on NaN.
          int width = kotlin.math.MathKt.roundToInt(rect.getWidth());
          int height = 1;
          // A width under 1 (zero, negative, or rounded down from 0.4) becomes 1, so the child is
          // never measured at zero size; for example, a collapsed 0 by 0 rect still yields a 1 by
          // 1 layout.
          if(width < 1) {
              width = 1;
          }

          // Height follows the same rule: it starts at 1 and keeps the rounded value only when
          // that is at least 1, so 0.3 gives 1 and 24.6 gives 25.
          int measuredHeight = kotlin.math.MathKt.roundToInt(rect.getHeight());
          if(measuredHeight >= 1) {
              height = measuredHeight;
          }

          if(width < 0 || height < 0) {
              throw new IllegalArgumentException("width(" + width + ") and height(" + height + ") must be >= 0");
          }

          // Measurable.measure(Constraints) is compiled as measure-BRTryo0 (value-class mangling),
          // which Java cannot call; ComposeInterop.measure takes the Constraints' raw long.
          // Each size is passed as both bounds of the child's constraints, and the layout reports
          // that same size.
          androidx.compose.ui.layout.Placeable placeable = ComposeInterop.measure(measurable, androidx.compose.ui.unit.ConstraintsKt.Constraints(width, width, height, height));
          // The child goes at the layout's origin.
          kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> block = scope -> {
              scope.place(placeable, 0, 0, 0f);
              return kotlin.Unit.INSTANCE;
          };
          // No alignment lines are reported, hence the empty map.
          return $this$layout.layout(width, height, kotlin.collections.MapsKt.emptyMap(), block);
      } else {
          androidx.compose.ui.layout.MeasureScope $this$layout = (androidx.compose.ui.layout.MeasureScope)p0;
          androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable)p1;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurable, "measurable");
          androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)this.bounds.getValue();
          // Same clamping as above: each dimension is rounded and kept at a minimum of 1 pixel.
          int width = kotlin.math.MathKt.roundToInt(rect.getWidth());
          int height = 1;
          if(width < 1) {
              width = 1;
          }

          int measuredHeight = kotlin.math.MathKt.roundToInt(rect.getHeight());
          if(measuredHeight >= 1) {
              height = measuredHeight;
          }

          if(width < 0 || height < 0) {
              throw new IllegalArgumentException("width(" + width + ") and height(" + height + ") must be >= 0");
          }

          androidx.compose.ui.layout.Placeable placeable = ComposeInterop.measure(measurable, androidx.compose.ui.unit.ConstraintsKt.Constraints(width, width, height, height));
          // The same, mirrored in right-to-left layouts.
          kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> block = scope -> {
              scope.placeRelative(placeable, 0, 0, 0f);
              return kotlin.Unit.INSTANCE;
          };
          return $this$layout.layout(width, height, kotlin.collections.MapsKt.emptyMap(), block);
      }
   }
}
