package app.inference;

import ee.l_2;

/**
 * The committed execution state of a profile: hot and behaviour values (no load-bound values), with their cache key. Worked out from ExecutionProfile, which builds it beside ResolvedLoadSignature (same shape).
 */
public final class CommittedExecutionState {
   public final String identityHash;
   public final CanonicalParameterSet values;
   public final String digest;

   public CommittedExecutionState(String identityHash, CanonicalParameterSet values, String digest) {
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
      } else if (!(other instanceof CommittedExecutionState)) {
         return false;
      } else {
         CommittedExecutionState that = (CommittedExecutionState) other;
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
      return "CommittedExecutionState(identityHash=" + this.identityHash + ", values=" + this.values + ", digest=" + this.digest + ")";
   }
}
