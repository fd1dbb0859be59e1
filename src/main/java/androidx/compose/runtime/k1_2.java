/*
 * Resumption frame for d_2.c: it stores the resumed result in s and calls c again with this frame,
 * so c continues from its saved state.
 */
package androidx.compose.runtime;

import continuations.Resumable;
import frames.SuspendFrame;
import functions.Handler;

public final class k1_2 extends SuspendFrame {
   public int Y;
   public Handler a;
   public Object s;
   public final d_2 X;

   public k1_2(d_2 owner, Resumable completion) {
      super(completion);
      this.X = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.s = result;
      // Setting the top bit of Y marks that c is being re-entered from this frame rather than
      // called fresh.
      this.Y |= Integer.MIN_VALUE;
      return this.X.c(null, this);
   }
}
