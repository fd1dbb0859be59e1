/*
 * Constant annotation value that holds a long, compared by value.
 */
package app.metadata;

public final class LongValue extends ConstantValue {
   public final long value;

   public LongValue(long value) {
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
      } else if (!(other instanceof LongValue)) {
         return false;
      } else {
         return this.value == ((LongValue)other).value;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode computes value ^ (value >>> 32), so 1L hashes to 1.
      return Long.hashCode(this.value);
   }
}
