/*
 * Immutable pair of the run and the tool result from executing a tool. Equality and hash cover
 * both parts, so two outcomes are equal only when their runs and their results are equal.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentToolResult;
import ee.Intrinsics;

public final class ToolExecutionOutcome {
   public final AgentRun run;
   public final AgentToolResult result;

   public ToolExecutionOutcome(AgentRun run, AgentToolResult result) {
      Intrinsics.i("run", run);
      Intrinsics.i("result", result);
      this.run = run;
      this.result = result;
   }

   /**
    * This is the only accessor; callers read run through the public field.
    */
   public final AgentToolResult getResult() {
      return this.result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToolExecutionOutcome)) {
         return false;
      } else {
         ToolExecutionOutcome that = (ToolExecutionOutcome)other;
         if (!Intrinsics.areEqual(this.run, that.run)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.result, that.result);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the run's hash times 31 with the result's hash, matching the two fields that
      // equals compares.
      return this.run.hashCode() * 31 + this.result.hashCode();
   }

   @Override
   public String toString() {
      // The text label is AgentToolExecutionOutcome, not the class name, so output reads
      // AgentToolExecutionOutcome(run=..., result=...).
      return "AgentToolExecutionOutcome(run=" + this.run + ", result=" + this.result + ")";
   }
}
