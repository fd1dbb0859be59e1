/*
 * Coroutine state for LocalApiServer.handleResponses: on resume it stores the result, sets the top
 * bit of label to flag re-entry, and calls handleResponses again with itself so the suspended call
 * continues.
 */
package com.ralbetro.mca;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleResponsesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocalApiServer owner;

   public HandleResponsesContinuation(LocalApiServer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleResponses(this);
   }
}
