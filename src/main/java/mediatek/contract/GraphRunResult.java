/*
 * Immutable pair of a raw list of outputs and the MediaTekGraphRunEvidence it came with, with
 * value equality over both.
 */
package mediatek.contract;

import java.util.ArrayList;

public final class GraphRunResult {
   public final ArrayList outputs;
   public final MediaTekGraphRunEvidence evidence;

   public GraphRunResult(ArrayList outputs, MediaTekGraphRunEvidence evidence) {
      this.outputs = outputs;
      this.evidence = evidence;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GraphRunResult)) {
         return false;
      } else {
         GraphRunResult o = (GraphRunResult)other;
         // ArrayList.equals is order-sensitive, so the same outputs in another order make results
         // unequal; both fields must be non-null here and in hashCode.
         return this.outputs.equals(o.outputs) && this.evidence.equals(o.evidence);
      }
   }

   @Override
   public int hashCode() {
      return this.outputs.hashCode() * 31 + this.evidence.hashCode();
   }

   @Override
   public String toString() {
      return "MediaTekGraphRunResult(outputs=" + this.outputs + ", evidence=" + this.evidence + ")";
   }
}
