package agent.approval;

import ee.Intrinsics;

/**
 * A cache state holding one string. Two TextValues are compared through their strings, and the
 * hash is the string's own, so equal text gives equal hashes.
 */
public final class TextValue implements CacheState {
   public final String value;

   public TextValue(String value) {
      Intrinsics.i("value", value);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof TextValue) {
            if (Intrinsics.e(this.value, ((TextValue)other).value)) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      // The text is printed without quotes, so the output does not show where a value with spaces
      // starts or ends.
      return "Text(value=" + this.value + ")";
   }
}
