/*
 * Constant annotation value that holds a short, compared by value.
 */
package app.metadata;

public final class ShortValue extends ConstantValue {
   public final short value;

   public ShortValue(short value) {
      super();
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortValue)) {
         return false;
      } else {
         return this.value == ((ShortValue)other).value;
      }
   }

   @Override
   public int hashCode() {
      // Short.hashCode widens the value to int, so (short) -1 hashes to -1.
      return Short.hashCode(this.value);
   }
}
