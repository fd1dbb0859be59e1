/*
 * Run outcome holding a run, invocation id and call hash together with an approval; equals
 * compares all four fields in declaration order.
 */
package agent.runtime;

public final class Waiting2 implements RunOutcome {
     public final agent.AgentRun run;
     public final String invocationId;
     public final String callHash;
     public final agent.Approval approval;

     /**
      * approval does not go through ee.l_2.i and may be null; hashCode treats a null approval
      * as 0.
      */
     public Waiting2(final agent.AgentRun run,
                       final String invocationId,
                       final String callHash,
                       final agent.Approval approval) {
        // run, invocationId and callHash are passed to ee.l_2.i by name, and hashCode calls
        // hashCode on each of them directly.
        ee.l_2.i("run", run);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("callHash", callHash);
        this.run = run;
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.approval = approval;
     }

     @Override
     public final boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof Waiting2)) {
           return false;
        } else {
           Waiting2 that = (Waiting2)other;
           if (!ee.l_2.e(this.run, that.run)) {
              return false;
           } else if (!ee.l_2.e(this.invocationId, that.invocationId)) {
              return false;
           } else if (!ee.l_2.e(this.callHash, that.callHash)) {
              return false;
           } else if (!ee.l_2.e(this.approval, that.approval)) {
              return false;
           } else {
              return true;
           }
        }
     }

     @Override
     public final int hashCode() {
        int result = this.run.hashCode();
        // Fold with a multiplier of 31: run first, then invocationId, callHash and approval, so
        // reordering the fields changes the result.
        result = (result * 31 + this.invocationId.hashCode()) * 31 + this.callHash.hashCode();
        return result * 31 + (this.approval == null ? 0 : this.approval.hashCode());
     }

     @Override
     public final String toString() {
         // Prints under the name Waiting, not Waiting2, and concatenation shows a null approval as
         // 'null'.
         return "Waiting(run=" + this.run + ", invocationId=" + this.invocationId + ", callHash=" + this.callHash + ", approval=" + this.approval + ")";
     }
}
