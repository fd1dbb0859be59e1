/*
 * Pairs the list of kept entries with the list of dropped ones from a prune, with equality and
 * hash over both lists.
 */
package app.chat3;

import java.util.List;

public final class PruneResult {
   /**
    * Typed Object, but the constructor only accepts Lists.
    */
   public final Object kept;
   public final Object dropped;

   public PruneResult(List kept, List dropped) {
      this.kept = kept;
      this.dropped = dropped;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PruneResult)) {
            return false;
         }

         PruneResult result = (PruneResult)other;
         if (!this.kept.equals(result.kept) || !this.dropped.equals(result.dropped)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Kept is weighted by 31, so swapping the two lists usually changes the hash.
      return this.dropped.hashCode() + this.kept.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "ChatImageReferencePrune(kept=" + this.kept + ", dropped=" + this.dropped + ")";
   }
}
