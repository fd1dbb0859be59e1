/*
 * Wraps a single boolean as the JSON true/false case of PackageValue, with value equality so any
 * two instances holding the same flag are interchangeable as map keys or list items.
 */
package agent.toolpackage;

public final class BooleanValue implements PackageValue {
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (!(other instanceof BooleanValue)) {
            return false;
         }

         if (this.value != ((BooleanValue)other).value) {
            return false;
         }
      }

      result = true;
      return result;
   }

   public int hashCode() {
      // Delegates to Boolean.hashCode, which gives one fixed value for true and another for false.
      return Boolean.hashCode(this.value);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("BooleanValue(value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
