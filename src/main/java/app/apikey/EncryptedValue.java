/*
 * Holds the IV and the cipher text of one encrypted stored value. This is the only StoredValue
 * kind that ApiKeyCipher.decrypt accepts.
 */
package app.apikey;

import java.util.Arrays;

public final class EncryptedValue implements StoredValue {
   public final byte[] iv;
   public final byte[] cipherText;

   /**
    * The arrays are kept as passed, not copied, so later changes by the caller show through this
    * object and its hash.
    */
   public EncryptedValue(byte[] iv, byte[] cipherText) {
      this.iv = iv;
      this.cipherText = cipherText;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncryptedValue)) {
         return false;
      } else {
         EncryptedValue value = (EncryptedValue)other;
         if (!ee.l_2.e(this.iv, value.iv)) {
            return false;
         } else {
            return ee.l_2.e(this.cipherText, value.cipherText);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash depends on the array contents, not on the identity of the arrays.
      return Arrays.hashCode(this.iv) * 31 + Arrays.hashCode(this.cipherText);
   }

   @Override
   public String toString() {
      // Both arrays print as decimal byte lists, e.g. Encrypted(iv=[1, 2], cipherText=[3]).
      String ivText = Arrays.toString(this.iv);
      String cipherTextText = Arrays.toString(this.cipherText);
      StringBuilder builder = new StringBuilder("Encrypted(iv=");
      builder.append(ivText);
      builder.append(", cipherText=");
      builder.append(cipherTextText);
      builder.append(")");
      return builder.toString();
   }
}
