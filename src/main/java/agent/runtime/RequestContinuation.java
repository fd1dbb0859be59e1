/*
 * Saves the locals of a suspended ModelSupport.resolveApprovalResume call, such as the approval,
 * invocation and run, so the call can continue where it stopped.
 */
package agent.runtime;

import agent.AgentRun;
import agent.Approval;
import agent.ToolInvocation;
import app.model.files.ModelSupport;

/**
 * Continuation state for {@link ModelSupport#resolveApprovalResume}.
 */
public final class RequestContinuation extends ud.c_2 {
   public Approval request;

   public ToolInvocation stepResult;

   public Object result;

   public WorkflowEngine session;

   /** Label bits; the sign bit marks a resumed call. */
   public int resumeFlags;

   public AgentRun runState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      // Re-enters with only this continuation and null for the other three arguments, relying on
      // the saved fields and the resumed flag.
      return ModelSupport.resolveApprovalResume(null, null, null, this);
   }

   public RequestContinuation(sd.d_2 completion) {
      super(completion);
   }
}
