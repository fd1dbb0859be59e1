package agent.runtime;

import agent.AgentRun;
import app.model.files.ModelSupport;

/**
 * Continuation state for {@link ModelSupport#pauseStaleResume}.
 */
public final class StepContinuation extends ud.c_2 {
   public ParkToken stepState;

   public int resumeIndex;

   public Object result;

   public WorkflowEngine session;

   /** Label bits; the sign bit marks a resumed call. */
   public int resumeFlags;

   public AgentRun request;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the same sign bit that the class comment says marks a resumed call, before
      // re-entering.
      this.resumeFlags |= Integer.MIN_VALUE;
      return ModelSupport.pauseStaleResume(null, null, null, this);
   }

   public StepContinuation(sd.d_2 completion) {
      super(completion);
   }
}
