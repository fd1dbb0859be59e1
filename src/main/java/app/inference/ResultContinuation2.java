/*
 * Saves the resumed result for a suspended call to r7.c_2.Y and re-enters that call with this
 * object as its continuation.
 */
package app.inference;

public final class ResultContinuation2 extends ud.ContinuationImpl {
   public Object result;
   public int label;
   public mh.a_2 requestLock;
   public ud.i_2 continuationOwner;
   public int flags;

   public ResultContinuation2(sd.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of the label to mark that this is a resumption.
      this.label |= Integer.MIN_VALUE;
      return r7.c_2.Y(null, null, null, this);
   }
}
