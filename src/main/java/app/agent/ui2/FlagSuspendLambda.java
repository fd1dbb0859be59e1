/*
 * A suspend lambda that returns the Boolean it is given. create stores the value in a fresh
 * instance of the same kind, and invokeSuspend returns it boxed once the resumed outcome has
 * passed ResultUtils.throwOnFailure. Both kind values behave the same.
 */
package app.agent.ui2;

import app.callbacks.BinaryFunction;
import kotlin.Unit;
import sd.Continuation;
import ud.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultUtils;

public final class FlagSuspendLambda extends SuspendLambda implements BinaryFunction {
   /**
    * result is set only by create on the new instance, so an instance built directly by the
    * constructor holds false.
    */
   public boolean result;
   public final int kind;
   public FlagSuspendLambda(final int arity, final Continuation completion, final int index) {
      super(arity, completion);
      this.kind = index;
   }
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.kind) {
         case 0:
            FlagSuspendLambda first = new FlagSuspendLambda(2, completion, 0);
            first.result = ((Boolean)value).booleanValue();
            return first;
         default:
            FlagSuspendLambda other = new FlagSuspendLambda(2, completion, 1);
            other.result = ((Boolean)value).booleanValue();
            return other;
      }
   }
   @Override
   public final Object invoke(Object value, Object completion) {
      switch(this.kind) {
         case 0:
            boolean flag = ((Boolean)value).booleanValue();
            Continuation continuation = (Continuation)completion;
            // invoke never reuses this instance: it builds a new one through create and runs it
            // with Unit, so for the value true it returns Boolean.TRUE.
            return ((FlagSuspendLambda)this.create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            boolean otherFlag = ((Boolean)value).booleanValue();
            Continuation otherContinuation = (Continuation)completion;
            return ((FlagSuspendLambda)this.create(otherFlag, otherContinuation)).invokeSuspend(Unit.INSTANCE);
      }
   }
   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.kind) {
         case 0:
            ResultUtils.throwOnFailure(outcome);
            return Boolean.valueOf(this.result);
         default:
            ResultUtils.throwOnFailure(outcome);
            return Boolean.valueOf(this.result);
      }
   }
}
