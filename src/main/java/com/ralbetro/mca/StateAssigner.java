/*
 * Callback that stores whatever it receives, cast to ImageModelBinding, into the target task's
 * workerState field and returns nd.a0_2.a.
 */
package com.ralbetro.mca;

public final class StateAssigner implements app.callbacks.UnaryFunction {
   public final int kind;
   public final ImageTask target;

   public StateAssigner(ImageTask target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object c(Object value) {
      // The kind 0 branch and the default branch perform the same assignment.
      switch (this.kind) {
         case 0: {
            this.target.workerState = (ImageModelBinding)value;
            break;
         }

         default: {
            this.target.workerState = (ImageModelBinding)value;
            break;
         }
      }

      return nd.a0_2.a;
   }
}
