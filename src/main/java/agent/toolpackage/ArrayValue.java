/*
 * Wraps a list of package values as the JSON array case of PackageValue, so that two arrays
 * holding equal items in the same order are equal and hash alike.
 */
package agent.toolpackage;

import java.util.ArrayList;

import util.HashUtils;

public final class ArrayValue implements PackageValue {
   /**
    * Stored as passed in, with no copy, so later changes to the caller's list show up in equals,
    * hashCode and canonical output.
    */
   public final ArrayList items;

   public ArrayValue(ArrayList items) {
      this.items = items;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (!(other instanceof ArrayValue)) {
            return false;
         }

         if (!this.items.equals(((ArrayValue)other).items)) {
            return false;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      return this.items.hashCode();
   }

   public String toString() {
      return HashUtils.surround("ArrayValue(items=", ")", this.items);
   }
}
