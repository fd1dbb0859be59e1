/*
 * Continuation for a suspended AgentRuntimeHolder.resolveRuntime call. When resumed, it stores the
 * incoming value in result, flags label, and calls resolveRuntime again with null, false and
 * itself as the continuation.
 */
package app.agent4;

import app.agent.admin.AgentRuntimeHolder;
import ud.c_2;

public final class ResumeContinuation extends c_2 {
   public int label;
   public Object result;
   public final AgentRuntimeHolder source;

   public ResumeContinuation(AgentRuntimeHolder source, c_2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend call.
      this.label |= Integer.MIN_VALUE;
      return this.source.resolveRuntime(null, false, this);
   }
}
