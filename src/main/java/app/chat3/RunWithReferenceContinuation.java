/*
 * Resumption state for ComponentFactory.runWithReference: a label, a result and an AtomicReference
 * field.
 */
package app.chat3;

import java.util.concurrent.atomic.AtomicReference;

public final class RunWithReferenceContinuation extends ud.c_2 {
   public AtomicReference reference;
   public int label;
   public Object result;

   public RunWithReferenceContinuation(sd.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering runWithReference with null arguments and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return ComponentFactory.runWithReference(null, null, this);
   }
}
