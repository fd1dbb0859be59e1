/*
 * Holds a JSON integer as a long in the PackageValue tree, with value equality; writeValue prints
 * it with plain decimal digits.
 */
package agent.toolpackage;

import app.metadata.MetadataUtils;

public final class IntegerValue implements PackageValue {
   public final long value;

   public IntegerValue(long value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof IntegerValue) ? false : this.value == ((IntegerValue)other).value;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.value);
   }

   public String toString() {
      return MetadataUtils.concatWithLong(this.value, "IntegerValue(value=", ")");
   }
}
