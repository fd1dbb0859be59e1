/*
 * Value key that wraps a single string; two keys are equal when ee.l_2.e accepts their strings,
 * and the hash and text form both come from that string.
 */
package androidx.compose.runtime;

public final class OpaqueKey {
   public final String key;

   public OpaqueKey(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpaqueKey)) {
         return false;
      } else {
         OpaqueKey that = (OpaqueKey)other;
         return ee.l_2.e(this.key, that.key);
      }
   }

   @Override
   public final int hashCode() {
      // A null key makes this throw NullPointerException, so keys that are hashed need a non-null
      // string.
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OpaqueKey(key=");
      builder.append(this.key);
      builder.append(')');
      return builder.toString();
   }
}
