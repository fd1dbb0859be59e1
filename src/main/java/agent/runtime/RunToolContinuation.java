/*
 * Holds the paused state of ToolRunFlow.runTool: the run, the command, the request and the tool
 * key. invokeSuspend records the resumed value, sets the sign bit of state and calls runTool again
 * with four null arguments and this object.
 */
package agent.runtime;

import agent.workflow.ToolRuntime;

import agent.AgentRun;
import agent.TaskDisplay;
import app.toolrun.ToolRunFlow;
import sd.Continuation;
import ud.ContinuationImpl;

public final class RunToolContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public AgentRun run;
   public ToolRuntime command;
   public TaskDisplay request;
   public String toolKey;

   public RunToolContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ToolRunFlow.runTool(null, null, null, null, this);
   }
}
