/*
 * Stateless outcome for a tool call the user denied: every instance equals every other, which
 * matches the constant hash code and the fixed text.
 */
package agent.runtime;

/**
 * The user denied this tool invocation.
 */
public final class DeniedOutcome implements ExecutionOutcome {
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this != other && !(other instanceof DeniedOutcome)) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 17119673;
   }

   @Override
   public final String toString() {
      return "Denied(safeMessage=The user denied this tool invocation.)";
   }

}
