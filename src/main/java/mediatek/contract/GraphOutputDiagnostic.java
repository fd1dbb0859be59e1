/*
 * Immutable value object that pairs a graph file and tensor name with an AnimaDiagnosticStats
 * result; equals compares all three fields through Objects.equals, hashCode mixes all three, and
 * toString prints them under a labelled form.
 */
package mediatek.contract;

import java.util.Objects;
import util.HashUtils;

public final class GraphOutputDiagnostic {
   public final String graphFile;
   public final String tensorName;
   public final AnimaDiagnosticStats stats;

   public GraphOutputDiagnostic(String graphFile, String tensorName, AnimaDiagnosticStats stats) {
      this.graphFile = graphFile;
      this.tensorName = tensorName;
      this.stats = stats;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GraphOutputDiagnostic)) {
         return false;
      } else {
         GraphOutputDiagnostic diagnostic = (GraphOutputDiagnostic) other;
         if (!Objects.equals(this.graphFile, diagnostic.graphFile)) {
            return false;
         } else if (!Objects.equals(this.tensorName, diagnostic.tensorName)) {
            return false;
         } else {
            return Objects.equals(this.stats, diagnostic.stats);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both graphFile.hashCode() and stats.hashCode() are called directly, so hashing needs
      // graphFile and stats to be non-null, unlike equals, which accepts nulls in any field.
      int hash = HashUtils.hashStep(this.graphFile.hashCode() * 31, 31, this.tensorName);
      return this.stats.hashCode() + hash;
   }

   @Override
   public String toString() {
      return HashUtils.beginToString("MediaTekGraphOutputDiagnostic(graphFile=", this.graphFile, ", tensorName=", this.tensorName, ", stats=")
            .append(this.stats).append(")").toString();
   }
}
