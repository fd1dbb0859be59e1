/*
 * Outcome recording which limit was exceeded and the error that came with it. The pause reason is
 * not stored; BUDGET_LIMIT is added as a constant in hashCode and toString, so it never makes two
 * instances differ.
 */
package agent.runtime;

import agent.AgentError;
import agent.PauseReason;

/**
 * A budget was exhausted; the pause reason is always [PauseReason.BUDGET_LIMIT].
 */
public final class ExceededOutcome implements CommitCommitted {
   public final LimitKind kind;
   public final AgentError error;

   public ExceededOutcome(LimitKind kind, AgentError error) {
      PauseReason pauseReason = PauseReason.NONE;
      this.kind = kind;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ExceededOutcome) {
         ExceededOutcome that = (ExceededOutcome)other;
         // kind is compared by reference and error with equals called on this instance's error.
         if (this.kind == that.kind && this.error.equals(that.error)) {
            PauseReason pauseReason = PauseReason.NONE;
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int hash = this.kind.hashCode() * 31;
      int combined = (this.error.hashCode() + hash) * 31;
      // The hash is (kind*31 + error)*31 plus the BUDGET_LIMIT hash, a term that is the same for
      // every instance.
      return PauseReason.BUDGET_LIMIT.hashCode() + combined;
   }

   @Override
   public final String toString() {
      PauseReason pauseReason = PauseReason.BUDGET_LIMIT;
      StringBuilder builder = new StringBuilder();
      builder.append("Exceeded(kind=");
      builder.append(this.kind);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", pauseReason=");
      builder.append(pauseReason);
      builder.append(")");
      return builder.toString();
   }

}
