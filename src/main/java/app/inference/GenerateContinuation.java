/*
 * Suspension state for a coroutine call: the public fields hold values kept across a suspension.
 * invokeSuspend stores the resumed result and then re-enters the suspending function with this
 * object.
 */
package app.inference;

import app.toolpkg.ToolPackageKt;
import continuation.ContinuationImpl;
import coroutines.Continuation;

/**
 * Continuation state of the suspending {@link ToolPackageKt#awaitNativeSettlement} call.
 */
public final class GenerateContinuation extends ContinuationImpl {

   public RuntimeManager session;

   public String prompt;

   public long offset;

   public long length;

   public Long byteCount;

   public Object result;

   public int state;

   public GenerateContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The highest bit of state is set first; the call then re-enters with null and zero
      // arguments and this continuation.
      this.state |= Integer.MIN_VALUE;
      return ToolPackageKt.awaitNativeSettlement(
         (RuntimeManager)null, (String)null, 0L, this
      );
   }
}
