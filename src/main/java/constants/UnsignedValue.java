package constants;

import app.metadata.ConstantValue;

/**
 * An unsigned constant of a property, built by AgentTaskController's constant loader from the
 * signed constant of the same width (ByteValue, ShortValue, IntValue, LongValue) when the
 * property's type is unsigned. The value keeps the signed bits; getValue() gives them as stored.
 */
public final class UnsignedValue extends ConstantValue {
   public final Number value;

   public UnsignedValue(byte value) {
      this.value = value;
   }

   public UnsignedValue(short value) {
      this.value = value;
   }

   public UnsignedValue(int value) {
      this.value = value;
   }

   public UnsignedValue(long value) {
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
      } else if (!(other instanceof UnsignedValue)) {
         return false;
      } else {
         return this.value.equals(((UnsignedValue)other).value);
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }
}
