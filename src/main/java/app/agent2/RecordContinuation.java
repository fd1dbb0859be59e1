/*
 * Keeps the resumed result plus an artifact event, run and sequence across a suspension; on resume
 * it sets the sign bit of resumeIndex and calls the static DispatchHolder.commitArtifact with its
 * owner, two nulls and itself.
 */
package app.agent2;

import app.agent.admin.DispatchHolder;

public final class RecordContinuation extends ud.c_2 {
   public Object result;
   public final DispatchHolder owner;
   public int resumeIndex;
   public AgentArtifactCommitEvent event;
   public AgentRunEntity run;
   public long sequence;

   public RecordContinuation(DispatchHolder owner, ud.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeIndex |= Integer.MIN_VALUE;
      return DispatchHolder.commitArtifact(this.owner, null, null, this);
   }
}
