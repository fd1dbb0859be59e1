/*
 * Carries the resume state for AssistantConverter.runCatchingSuspend. On resume it stores the
 * incoming result, sets the top bit of label, and calls runCatchingSuspend again with null and
 * itself.
 */
package com.ralbetro.mca;

public final class SuspendedCallContinuation extends ud.ContinuationImpl {
      public Object result;
      public int label;
      public SuspendedCallContinuation(sd.Continuation continuation) {
         super(continuation);
      }
      @Override
      public final Object invokeSuspend(Object obj) {
         this.result = obj;
         this.label |= Integer.MIN_VALUE;
         kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
         Object objRunCatchingSuspend = AssistantConverter.runCatchingSuspend(null, this);
         // The suspension marker is passed back untouched, so the caller sees another suspension;
         // any other value is wrapped in nd.Result.
         if (objRunCatchingSuspend == coroutineSingletons) {
            return objRunCatchingSuspend;
         }
         return new nd.Result(objRunCatchingSuspend);
      }
   }
