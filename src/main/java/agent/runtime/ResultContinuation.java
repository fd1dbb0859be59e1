/*
 * Holds the paused state of ApprovalFlow.resumeResult: the run, the tool key, the approval id, the
 * command and the approval state. invokeSuspend records the resumed value, sets the sign bit of
 * state and calls resumeResult again with null arguments and this object.
 */
package agent.runtime;

import agent.ApprovalState;

import agent.workflow.ToolRuntime;

import agent.AgentRun;
import app.approval.ApprovalFlow;
import sd.Continuation;
import ud.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public AgentRun run;
   public String toolKey;
   public String approvalId;
   public ToolRuntime command;
   public ApprovalState approvalState;

   public ResultContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ApprovalFlow.resumeResult(null, null, null, this);
   }
}
