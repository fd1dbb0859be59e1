/*
 * Constant annotation value that holds a byte, compared and hashed by that byte.
 */
package app.metadata;

import nd.r_2;

public final class ByteValue extends ConstantValue {
   public final byte value;

   public ByteValue(byte value) {
      super();
      this.value = value;
   }

   @Override
   public Object getValue() {
      // Wraps the byte in an r_2, and ConstantValue.toString prints that object.
      return new r_2(this.value);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ByteValue)) {
         return false;
      } else {
         return this.value == ((ByteValue)other).value;
      }
   }

   @Override
   public int hashCode() {
      return Byte.hashCode(this.value);
   }
}
