/*
 * Suspension state with a result slot and a state flag. Resuming stores the result, sets the
 * highest bit of state and re-enters the native stop dispatch with null, zero and this
 * continuation.
 */
package app.inference;

import app.util2.NativeSupport;
import continuation.ContinuationImpl;
import coroutines.Continuation;

/**
 * Continuation state of the suspending {@link NativeSupport#awaitResult} call.
 */
public final class StreamContinuation extends ContinuationImpl {

   public Object result;

   public int state;

   public StreamContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return NativeSupport.dispatchNativeStop(null, 0L, this);
   }
}
