package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 measures each child with the incoming constraints. Any other mode measures none and uses
 * emptyLayout.
 */
public final class SizeMeasurePolicy implements h2.s0_2 {
   public static final SizeMeasurePolicy ContentMeasure;
   public static final o.m1_2 emptyLayout;
   public static final SizeMeasurePolicy EmptyMeasure;
   public final int mode;

   public SizeMeasurePolicy(int mode) {
      this.mode = mode;
   }

   @Override
   public final h2.t0_2 d(h2.u0_2 scope, List measurables, long constraints) {
      switch(this.mode) {
      case 0: {
         ArrayList placeables = new ArrayList<>(measurables.size());
         int size = measurables.size();

         for(int index = 0; index < size; ++index) {
            placeables.add(((h2.r0_2)measurables.get(index)).y(constraints));
         }

         // The layout size comes from the constraints alone, never from the children.
         int width = g3.a_2.i(constraints);
         int height = g3.a_2.h(constraints);
         NodeLambda placement = new NodeLambda(0, placeables);
         return scope.i(width, height, od.x_2.a, placement);
      }
      default: {
         int width = g3.a_2.i(constraints);
         int height = g3.a_2.h(constraints);
         o.m1_2 placement = emptyLayout;
         return scope.i(width, height, od.x_2.a, placement);
      }
      }
   }

   static {
      EmptyMeasure = new SizeMeasurePolicy(1);
      ContentMeasure = new SizeMeasurePolicy(0);
      // Assigned after both instances. d reads it only when called, so this order is fine.
      emptyLayout = new o.m1_2(8);
   }
}
