/*
 * Coroutine body that clears a pending import for one source id through the agent controller's
 * preference store. create copies the lambda with a new completion, keeping owner, id and kind.
 * invoke builds such a copy and runs its invokeSuspend at once. invokeSuspend rethrows a failed
 * resumption result, then calls clearPendingImport. Nothing in it suspends, so the work finishes
 * inside invoke. Both kinds run the same steps.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import app.callbacks.BinaryFunction;
import sd.Continuation;
import ud.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.prefs.PreferenceStore;
import app.results.ResultUtils;
import app.ui.compose.CoroutineScope;

public final class ClearSourceSuspend extends SuspendLambda implements BinaryFunction {
   public final int kind;
   public final AgentTaskController owner;
   public final String sourceId;
   
   public ClearSourceSuspend(AgentTaskController owner, String sourceId, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
      this.sourceId = sourceId;
   }

   /**
    * The value argument is ignored. Only the captured owner and sourceId carry over into the new
    * instance.
    */
   public Continuation create(Object value, Continuation completion) {
      switch(this.kind) {
      case 0:
         String sourceId = this.sourceId;
         return new ClearSourceSuspend(this.owner, sourceId, completion, 0);
      default:
          sourceId = this.sourceId;
          return new ClearSourceSuspend(this.owner, sourceId, completion, 1);
      }
   }

   /**
    * A fresh instance is made for each invocation, so this object's own state is never resumed.
    * The return of invokeSuspend is dropped, and Unit is returned directly.
    */
   public Object invoke(Object scopeArg, Object completionArg) {
	   int kind = this.kind;
       CoroutineScope scope = (CoroutineScope)scopeArg;
       Continuation completion = (Continuation)completionArg;
       switch(kind) {
		case 0:
	      ClearSourceSuspend first = (ClearSourceSuspend)this.create(scope, completion);
	      Unit unit = Unit.INSTANCE;
	      first.invokeSuspend(unit);
	      return unit;
		default:
		    ClearSourceSuspend second = (ClearSourceSuspend)this.create(scope, completion);
		      Unit otherUnit = Unit.INSTANCE;
		      second.invokeSuspend(otherUnit);
		      return otherUnit;
		   }
   }

   public Object invokeSuspend(Object result) {
	   int kind = this.kind;
       Unit unit = Unit.INSTANCE;
       String id = this.sourceId;
       AgentTaskController controller = this.owner;
      
       switch(kind) {
	   case 0:
		      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		      // When the incoming result holds a failure, the clear is skipped and the failure
		      // propagates.
		      ResultUtils.throwOnFailure(result);
		      ((PreferenceStore)controller.controller).clearPendingImport(id);
		      return unit;	   
       default:
	      CoroutineSingletons otherSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
	      ResultUtils.throwOnFailure(result);
	      ((PreferenceStore)controller.controller).clearPendingImport(id);
	      return unit;
	   }
   }
}
