/*
 * Constant annotation value that holds a string. ConstantValue.toString prints this value in
 * quotes.
 */
package app.metadata;

public final class StringValue extends ConstantValue {
   public final String value;

   public StringValue(String value) {
      super();
      ee.l_2.i("value", value);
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
      } else if (!(other instanceof StringValue)) {
         return false;
      } else {
         return ee.l_2.e(this.value, ((StringValue)other).value);
      }
   }

   @Override
   public int hashCode() {
      // value must be non-null, or hashCode throws NullPointerException.
      return this.value.hashCode();
   }
}
