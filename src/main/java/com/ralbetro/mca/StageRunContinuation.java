/*
 * Resumption state for a suspended ExecutionStageBase.run call. On resume it stores the incoming
 * value, sets the top bit of flags and re-enters run with itself as the continuation.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

public final class StageRunContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final ExecutionStageBase owner;

   public StageRunContinuation(ExecutionStageBase owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags as they were.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.run(null, null, this);
   }
}
