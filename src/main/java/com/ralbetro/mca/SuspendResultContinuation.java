/*
 * Resumption state for ChatRequestHelper.handle. On resume it stores the value, sets the top bit
 * of flags and re-enters handle. A finished outcome is wrapped in Result, while the suspension
 * marker is passed through as is.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nd.Result;

public final class SuspendResultContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final ChatRequestHelper owner;

   public SuspendResultContinuation(ChatRequestHelper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      Object outcome = this.owner.handle(null, this);
      // Comparing by reference to COROUTINE_SUSPENDED tells "still suspended" apart from a real
      // value. Wrapping the suspension marker would hide it from the caller.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED?outcome:new Result(outcome);
   }
}
