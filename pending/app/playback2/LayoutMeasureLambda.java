package app.playback2;

import app.layout.PlacementBlock;

public final class LayoutMeasureLambda implements F3.f_2 {

   public final int variant;

   public final r.c_2 bounds;

    public LayoutMeasureLambda(r.c_2 supplier, int identifier) {
        this.variant = identifier;
        this.bounds = supplier;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2){
      // Both branches are identical except for the PlacementBlock variant: 2 when variant is 0,
      // and 3 for any other value.
      if (this.variant == 0) {
          z0.I_2 $this$layout = (z0.I_2)p0;
          z0.F_2 measurable = (z0.F_2)p1;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurable, "measurable");
          i0.d_2 rect = (i0.d_2)this.bounds.d();
          // Width and height are each raised to at least 1, so an empty rect still produces a 1×1
          // layout.
          int width = I3.a_2.N(rect.d());
          int height = 1;
          if(width < 1) {
              width = 1;
          }

          int measuredHeight = I3.a_2.N(rect.c());
          if(measuredHeight >= 1) {
              height = measuredHeight;
          }

          if(width < 0 || height < 0) {
              I3.a_2.c0("width(" + width + ") and height(" + height + ") must be >= 0");
              throw null;
          }

          // Each size is passed as both bounds of the child's constraints, and the layout reports
          // that same size.
          z0.P_2 placeable = measurable.b(j4.l_2.w(width, width, height, height));
          PlacementBlock block = new PlacementBlock(placeable, 2);
          return $this$layout.J(width, height, t3.u_2.i, block);
      } else {
          z0.I_2 $this$layout = (z0.I_2)p0;
          z0.F_2 measurable = (z0.F_2)p1;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurable, "measurable");
          i0.d_2 rect = (i0.d_2)this.bounds.d();
          int width = I3.a_2.N(rect.d());
          int height = 1;
          if(width < 1) {
              width = 1;
          }

          int measuredHeight = I3.a_2.N(rect.c());
          if(measuredHeight >= 1) {
              height = measuredHeight;
          }

          if(width < 0 || height < 0) {
              I3.a_2.c0("width(" + width + ") and height(" + height + ") must be >= 0");
              throw null;
          }

          z0.P_2 placeable = measurable.b(j4.l_2.w(width, width, height, height));
          PlacementBlock block = new PlacementBlock(placeable, 3);
          return $this$layout.J(width, height, t3.u_2.i, block);
      }
   }
}
