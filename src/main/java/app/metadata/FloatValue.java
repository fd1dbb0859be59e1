/*
 * Constant annotation value that holds a float.
 */
package app.metadata;

public final class FloatValue extends ConstantValue {
   public final float value;

   public FloatValue(float value) {
      super();
      this.value = value;
   }

   @Override
   public Object getValue() {
      // Returns the float boxed as a Float.
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatValue)) {
         return false;
      } else {
         boolean same;
         // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f. This
         // matches Float.hashCode; with == a NaN value would not equal itself.
         if (Float.compare(this.value, ((FloatValue)other).value) == 0) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.value);
   }
}
