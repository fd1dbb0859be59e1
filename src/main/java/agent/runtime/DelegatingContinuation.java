/*
 * Holds the paused state of AgentRunEngine.acceptAuthoritativeCommand. invokeSuspend stores the
 * resumed value in result, sets the sign bit of state, and calls that method again with null for
 * its first three arguments and this object as the last one.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import ud.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public final AgentRunEngine executor;
   public Object result;
   public int state;
   public AgentRun run;
   public AgentTask status;
   public q4.e_2 request;

   public DelegatingContinuation(AgentRunEngine executor, ContinuationImpl completion) {
      super(completion);
      this.executor = executor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.executor
         .acceptAuthoritativeCommand(
            null,
            null,
            null,
            this
         );
   }
}
