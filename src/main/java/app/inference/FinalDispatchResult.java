/*
 * Wraps a single dispatch settlement as a terminal result. Equality and hashing delegate entirely
 * to that settlement, so two results are equal exactly when their settlements are.
 */
package app.inference;

import runtime.Intrinsics;

/** Terminal result carrying the final settlement. */
public final class FinalDispatchResult {

   public final DispatchResult settlement;

   public FinalDispatchResult(DispatchResult settlement) {
      this.settlement = settlement;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FinalDispatchResult)) {
         return false;
      } else {
         FinalDispatchResult result = (FinalDispatchResult) other;
         return Intrinsics.areEqual(this.settlement, result.settlement);
      }
   }

   @Override
   public final int hashCode() {
      return this.settlement.hashCode();
   }

   @Override
   public final String toString() {
      // The text prints as Final(...) rather than under the class name.
      return "Final(settlement=" + this.settlement + ")";
   }
}
