/*
 * Carries a resumed result into RuntimeService.resolveApproval, re-entering it with null and
 * itself after setting the sign bit of resumeIndex; its run, approval, repository and
 * pending-invocation slots are not set in this class.
 */
package app.agent2;

import agent.Approval;
import agent.UpsertApprovalTransition;

public final class ResolveApprovalContinuation extends ud.c_2 {
   public Object result;
   public final RuntimeService owner;
   public int resumeIndex;
   public UpsertApprovalTransition repository;
   public AgentRunEntity run;
   public Approval transaction;
   public InvocationEntity pendingState;

   public ResolveApprovalContinuation(RuntimeService owner, ud.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeIndex |= Integer.MIN_VALUE;
      return this.owner.resolveApproval(null, this);
   }
}
