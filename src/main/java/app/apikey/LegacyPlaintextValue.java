/*
 * A StoredValue that wraps a raw string. ApiKeyCipher.decrypt returns null for it, because only an
 * EncryptedValue gets decrypted.
 */
package app.apikey;

public final class LegacyPlaintextValue implements StoredValue {
   public final String value;

   public LegacyPlaintextValue(String value) {
      ee.l_2.i("value", value);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LegacyPlaintextValue)) {
         return false;
      } else {
         LegacyPlaintextValue plaintext = (LegacyPlaintextValue)other;
         return ee.l_2.e(this.value, plaintext.value);
      }
   }

   @Override
   public int hashCode() {
      // value must be non-null, or this throws NullPointerException.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      // The output contains the raw value, e.g. LegacyPlaintext(value=abc).
      String value = this.value;
      CharSequence text = (CharSequence)"LegacyPlaintext(value=";
      text = (CharSequence)(new StringBuilder(text)).append(value);
      text = (CharSequence)(new StringBuilder(text)).append(")");
      return text.toString();
   }
}
