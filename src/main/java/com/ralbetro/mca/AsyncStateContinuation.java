/*
 * Keeps a label, an AtomicReference and the latest result between resumptions. invokeSuspend
 * stores the result and calls runAndCloseOnFailure again, passing this object as the final
 * argument.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Continuation of the suspending {@link AsyncStateMachine#runAndCloseOnFailure} call.
 */
public final class AsyncStateContinuation extends ud.c_2 {
   public int label;
   public AtomicReference reference;
   public Object result;

   public AsyncStateContinuation(sd.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and leaves the lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return AsyncStateMachine.runAndCloseOnFailure(null, null, null, null, null, 0, null, null, this);
   }
}
