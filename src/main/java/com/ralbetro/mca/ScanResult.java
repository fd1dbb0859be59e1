/*
 * Pairs the list of accepted entries with the list of rejected entries from one scan, with value
 * equality, a matching hash and a labelled string.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

public final class ScanResult {
   public final ArrayList validEntries;
   public final ArrayList rejectedEntries;
   
   public ScanResult(ArrayList validEntries, ArrayList rejectedEntries) {
      super();
      this.validEntries = validEntries;
      this.rejectedEntries = rejectedEntries;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScanResult)) {
         return false;
      } else {
         ScanResult result = (ScanResult)other;
         // Both lists must be non-null, since equals and hashCode call their methods directly. The
         // lists compare element by element, in order.
         return !this.validEntries.equals(result.validEntries)?false:this.rejectedEntries.equals(result.rejectedEntries);
      }
   }

   public int hashCode() {
      return this.rejectedEntries.hashCode() + this.validEntries.hashCode() * 31;
   }

   public String toString() {
      return "ScanResult(validEntries=" + this.validEntries + ", rejectedEntries=" + this.rejectedEntries + ")";
   }
}
