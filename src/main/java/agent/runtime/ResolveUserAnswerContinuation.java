/*
 * Holds the paused state of ApprovalFlow.resolveUserAnswer: the command, the approval id, the
 * approval state and the run. invokeSuspend records the resumed value, sets the sign bit of state
 * and calls resolveUserAnswer again with null arguments and this object.
 */
package agent.runtime;

import agent.ApprovalState;

import agent.workflow.ToolRuntime;

import agent.AgentRun;
import app.approval.ApprovalFlow;
import sd.Continuation;
import ud.ContinuationImpl;

public final class ResolveUserAnswerContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public ToolRuntime command;
   public String approvalId;
   public ApprovalState approvalState;
   public AgentRun run;

   public ResolveUserAnswerContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ApprovalFlow.resolveUserAnswer(null, null, null, this);
   }
}
