/*
 * Captures a resumed result for AgentTaskController.loadCommand and re-enters that method with
 * itself, setting the sign bit of resumeIndex each time while keeping its lower bits.
 */
package app.agent2;

import app.agent.AgentTaskController;

public final class FlowContinuation extends ud.c_2 {
   public final AgentTaskController owner;
   public Object result;
   public int resumeIndex;

   public FlowContinuation(AgentTaskController owner, ud.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeIndex |= Integer.MIN_VALUE;
      return this.owner.loadCommand(null, this);
   }
}
