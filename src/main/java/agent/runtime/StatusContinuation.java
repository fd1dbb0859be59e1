/*
 * Holds the paused state of ToolRunFlow.streamResult: the run, the command and the tool key.
 * invokeSuspend records the resumed value, sets the sign bit of state and calls streamResult with
 * two null arguments and this object.
 */
package agent.runtime;

import agent.AgentRun;
import agent.workflow.ToolRuntime;
import app.toolrun.ToolRunFlow;
import sd.Continuation;
import ud.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public AgentRun run;
   public ToolRuntime command;
   public String toolKey;

   public StatusContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ToolRunFlow.streamResult(null, null, this);
   }
}
