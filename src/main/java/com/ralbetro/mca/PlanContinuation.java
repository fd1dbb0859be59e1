/*
 * Carries the suspended locals of ChatRuntimeHelpers.awaitImageResults, among them a mutex, the
 * agent queries and the current image record, plus the label that marks where to resume.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.g0_2;
import app.work.AgentQueries;
import continuations.Continuation;
import mh.Mutex;

public final class PlanContinuation extends Continuation {
   public g0_2 state;
   public Mutex mutex;
   public Object result;
   public AgentQueries queries;
   public int label;
   public ImageAssetRecord record;

   public PlanContinuation(coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ChatRuntimeHelpers.awaitImageResults(null, null, null, this);
   }
}
