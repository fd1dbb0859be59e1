/*
 * Immutable value pairing an identity hash and a canonical parameter set with a digest string,
 * compared field by field in equals.
 */
package app.inference;

import ee.l_2;

public final class EffectiveExecutionSignature {
   public final String identityHash;
   public final CanonicalParameterSet values;
   public final String digest;

   public EffectiveExecutionSignature(String identityHash, CanonicalParameterSet values, String digest) {
      this.identityHash = identityHash;
      this.values = values;
      this.digest = digest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EffectiveExecutionSignature)) {
         return false;
      } else {
         EffectiveExecutionSignature that = (EffectiveExecutionSignature) other;
         if (!l_2.e(this.identityHash, that.identityHash)) {
            return false;
         } else if (!l_2.e(this.values, that.values)) {
            return false;
         } else {
            return l_2.e(this.digest, that.digest);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes values through its encodedValues rather than the set itself. For hashes a, b and c
      // of identityHash, encodedValues and digest, the result is (a*31 + b)*31 + c, and a null
      // identityHash or digest throws here.
      int result = this.identityHash.hashCode();
      result = (result * 31 + this.values.encodedValues.hashCode()) * 31;
      return this.digest.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "EffectiveExecutionSignature(identityHash=" + this.identityHash + ", values=" + this.values + ", digest=" + this.digest + ")";
   }
}
