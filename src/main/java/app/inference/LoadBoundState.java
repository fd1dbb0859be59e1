package app.inference;

import ee.l_2;

/**
 * The desired state of a profile: desired load, hot and behaviour values merged and sanitized, with their cache key. Worked out from ExecutionProfile, which builds it beside ResolvedLoadSignature (same shape).
 */
public final class LoadBoundState {
   public final String identityHash;
   public final CanonicalParameterSet values;
   public final String digest;

   public LoadBoundState(String identityHash, CanonicalParameterSet values, String digest) {
      this.identityHash = identityHash;
      this.values = values;
      this.digest = digest;
   }

   public final String getDigest() {
      return this.digest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadBoundState)) {
         return false;
      } else {
         LoadBoundState that = (LoadBoundState) other;
         return l_2.e(this.identityHash, that.identityHash) && l_2.e(this.values, that.values) && l_2.e(this.digest, that.digest);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.identityHash.hashCode();
      result = (result * 31 + this.values.encodedValues.hashCode()) * 31;
      return this.digest.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "LoadBoundState(identityHash=" + this.identityHash + ", values=" + this.values + ", digest=" + this.digest + ")";
   }
}
