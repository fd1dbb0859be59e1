/*
 * Carries the suspended state of CommitOutcome.commit: the saved fields keep its locals across a
 * suspension, and label records the step where it stopped.
 */
package app.agent2;

import agent.StagingPhase;
import app.bridge2.CommitOutcome;
import ud.c_2;

public final class SuspendCallContinuation extends c_2 {
   public Object result;
   public int label;
   public String savedText;
   public StagingPhase savedPhase;
   public long savedLong;
   public final CommitOutcome owner;

   public SuspendCallContinuation(CommitOutcome owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks label as a resumed call before commit is re-entered with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return CommitOutcome.commit(this.owner, null, null, 0L, this);
   }
}
