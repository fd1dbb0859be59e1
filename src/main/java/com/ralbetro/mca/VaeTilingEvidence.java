/*
 * Immutable value of five fields: a tiling flag, a requested tile size and overlap, and the encode
 * and decode phase evidence. equals, hashCode and toString cover each field in that order.
 */
package com.ralbetro.mca;

/**
 * VAE tiling evidence: whether tiling is enabled, the requested tile size and overlap, and the encode and
 * decode phase evidence.
 */
public final class VaeTilingEvidence {
   public final boolean enabled;
   public final long requestedTileSize;
   public final double requestedOverlap;
   public final VaeTilingPhaseEvidence encode;
   public final VaeTilingPhaseEvidence decode;

   public VaeTilingEvidence(boolean enabled, long requestedTileSize, double requestedOverlap, VaeTilingPhaseEvidence encode, VaeTilingPhaseEvidence decode) {
      super();
      this.enabled = enabled;
      this.requestedTileSize = requestedTileSize;
      this.requestedOverlap = requestedOverlap;
      this.encode = encode;
      this.decode = decode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VaeTilingEvidence)) {
         return false;
      } else {
         VaeTilingEvidence evidence = (VaeTilingEvidence)other;
         // enabled and requestedTileSize are compared with !=. Equality also needs both phase
         // evidences to match.
         if (this.enabled != evidence.enabled) {
            return false;
         } else if (this.requestedTileSize != evidence.requestedTileSize) {
            return false;
         } else if (Double.compare(this.requestedOverlap, evidence.requestedOverlap) != 0) {
            return false;
         } else if (!ee.l_2.e(this.encode, evidence.encode)) {
            return false;
         } else if (!ee.l_2.e(this.decode, evidence.decode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, and that value times 31 starts
      // the hash.
      int hash = Boolean.hashCode(this.enabled) * 31;
      hash = l.e0_2.f(this.requestedTileSize, hash, 31);
      hash = s.z_2.a(this.requestedOverlap, hash, 31);
      // encode and decode are dereferenced directly, so a null phase evidence throws
      // NullPointerException when the object is hashed.
      hash = (this.encode.hashCode() + hash) * 31;
      return this.decode.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VaeTilingEvidence(enabled=");
      builder.append(this.enabled);
      builder.append(", requestedTileSize=");
      builder.append(this.requestedTileSize);
      nb.i_2.v(builder, ", requestedOverlap=", this.requestedOverlap, ", encode=");
      builder.append(this.encode);
      builder.append(", decode=");
      builder.append(this.decode);
      builder.append(")");
      return builder.toString();
   }
}
