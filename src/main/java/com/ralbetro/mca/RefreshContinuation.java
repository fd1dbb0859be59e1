/*
 * Carries a result, a label, a manager and a state for
 * ImageGenerationSupportKt.runCatchingSuspend. invokeSuspend stores the result, sets the label's
 * top bit and calls that function with null arguments and this object.
 */
package com.ralbetro.mca;

public final class RefreshContinuation extends ud.c_2 {
   public Object result;
   public int label;
   public de.n_2 manager;
   public ud.i_2 state;

   public RefreshContinuation(sd.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ImageGenerationSupportKt.runCatchingSuspend(null, null, null, this);
   }
}
