/*
 * Carries a result and a label plus two fields for DownloadRequestCodec.prepare. invokeSuspend
 * stores the result, sets the label's top bit and calls prepare with null arguments and this
 * object.
 */
package com.ralbetro.mca;

public final class PreparedContinuation extends ud.c_2 {
   public Object result;
   public int label;
   public String originalPrompt;
   public boolean effectivePrompt;

   public PreparedContinuation(sd.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DownloadRequestCodec.prepare(null, null, null, null, null, false, this);
   }
}
