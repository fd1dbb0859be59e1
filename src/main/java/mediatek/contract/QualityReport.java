/*
 * Fieldless report that always describes a NOT_COMPARED state: every instance equals every other,
 * all hash to one value within a run, and each prints the same fixed text with null metrics.
 */
package mediatek.contract;

public final class QualityReport {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QualityReport)) {
         return false;
      } else {
         ComparisonState o = ComparisonState.NOT_COMPARED;
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The value depends only on a constant, which keeps hashCode consistent with equals treating
      // all instances as equal.
      return ComparisonState.NOT_COMPARED.hashCode() * 923521 + 1479182116;
   }

   @Override
   public String toString() {
      return "MediaTekQualityReport(status=" + ComparisonState.NOT_COMPARED
         + ", referenceIdentity=null, relativeL1=null, maximumAbsolute=null, detail=no reference tensor baseline is bundled; quality comparison stays unverified)";
   }
}
