/*
 * Wraps a request id string and offers a separate static check for raw id strings. The constructor
 * stores any value without calling validate, so an instance only holds a checked id if the caller
 * ran validate first. describe gives the shared text form used here and by the grant and release
 * request classes.
 */
package access.capability;

import java.util.Objects;

public final class CapabilityRequestId {
   public final String value1;

   public CapabilityRequestId(String value1) {
      this.value1 = value1;
   }

   public static void validate(String value) {
      int length = value.length();
      // The length must be 16 to 64 inclusive; 15 or 65 chars reach the throw after the block.
      if (16 <= length && length < 65) {
         for (int i = 0; i < value.length(); i++) {
            // Each range test uses the char just past the allowed range as its exclusive end: '['
            // follows 'Z', '{' follows 'z' and ':' follows '9'.
            char ch = value.charAt(i);
            // Allowed: A-Z, a-z, 0-9, '-' and '_'
            if (('A' > ch || ch >= '[')
               && ('a' > ch || ch >= '{')
               && ('0' > ch || ch >= ':')
               && ch != '-'
               && ch != '_') {
               throw new IllegalArgumentException("DSH capability request id must be 16..64 URL-safe characters");
            }
         }
         return;
      }
      throw new IllegalArgumentException("DSH capability request id must be 16..64 URL-safe characters");
   }

   /**
    * Static so that classes holding a bare id string can print it in the same form without
    * building an instance.
    */
   public static String describe(String value) {
      return "DshCapabilityRequestId(value=" + value + ")";
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof CapabilityRequestId) {
         if (Objects.equals(this.value1, ((CapabilityRequestId) other).value1)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      return this.value1.hashCode();
   }

   @Override
   public String toString() {
      return describe(this.value1);
   }
}
