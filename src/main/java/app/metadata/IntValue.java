/*
 * Constant annotation value that holds an int, compared by value. It is hashed with
 * Integer.hashCode, which is the int itself.
 */
package app.metadata;

public final class IntValue extends ConstantValue {
   public final int value;

   public IntValue(int value) {
      super();
      this.value = value;
   }

   @Override
   public Object getValue() {
      // Boxed as an Integer, which ConstantValue.toString prints in decimal.
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntValue)) {
         return false;
      } else {
         return this.value == ((IntValue)other).value;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }
}
