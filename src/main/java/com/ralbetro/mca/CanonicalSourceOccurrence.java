/*
 * Pairs an optional translation anchor with a required range value. It gives the pair value
 * equality, a combined hash and a readable string form.
 */
package com.ralbetro.mca;

import app.runtime.Intrinsics;
import je.j_2;

public final class CanonicalSourceOccurrence {
   public final CanonicalTranslationAnchor anchor;
   public final j_2 range;

   public CanonicalSourceOccurrence(CanonicalTranslationAnchor anchor, j_2 range) {
      // Only range is checked. anchor may be null, and equals, hashCode and toString all accept
      // that.
      Intrinsics.checkNotNullParameter("range", range);
      this.anchor = anchor;
      this.range = range;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CanonicalSourceOccurrence)) {
         return false;
      } else {
         CanonicalSourceOccurrence occurrence = (CanonicalSourceOccurrence)other;
         return !Intrinsics.areEqual(this.anchor, occurrence.anchor)?false:(!Intrinsics.areEqual(this.range, occurrence.range)?false:true);
      }
   }

   public int hashCode() {
      // anchor hash (0 when null) × 31 + range hash. It agrees with equals, which compares the
      // same two fields.
      return this.range.hashCode() + (this.anchor == null ? 0 : this.anchor.hashCode()) * 31;
   }

   public String toString() {
      return "CanonicalSourceOccurrence(anchor=" + this.anchor + ", range=" + this.range + ")";
   }
}
