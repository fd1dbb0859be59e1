/*
 * A dispatch result that carries an evidence string and an optional execution identity, compared
 * on both fields.
 */
package app.inference;

import ee.Intrinsics;

public final class ReleasedEvidence implements DispatchResult {
   public final EngineExecutionIdentity identity;
   public final String evidence;

   /**
    * identity may be null: hashCode counts a null identity as 0, and toString prints it as "null".
    */
   public ReleasedEvidence(EngineExecutionIdentity identity, String evidence) {
      Intrinsics.i("evidence", evidence);
      this.identity = identity;
      this.evidence = evidence;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReleasedEvidence)) {
         return false;
      } else {
         ReleasedEvidence released = (ReleasedEvidence)other;
         if (!Intrinsics.e(this.identity, released.identity)) {
            return false;
         } else {
            return Intrinsics.e(this.evidence, released.evidence);
         }
      }
   }

   @Override
   public int hashCode() {
      // Equals 31 times the identity hash plus the evidence hash, using the same two fields equals
      // checks.
      return this.evidence.hashCode() + (this.identity == null ? 0 : this.identity.hashCode()) * 31;
   }

   @Override
   public String toString() {
      // The label reads "Released" rather than the class name.
      return "Released(identity=" + this.identity + ", evidence=" + this.evidence + ")";
   }
}
