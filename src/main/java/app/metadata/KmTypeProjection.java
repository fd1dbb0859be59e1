/*
 * Pairs an optional variance with an optional type, with value equality. The shared UNSPECIFIED
 * instance has both parts null.
 */
package app.metadata;

public final class KmTypeProjection {
   /**
    * Both parts are null, so its hash is 0, and it equals any other projection built from two
    * nulls.
    */
   public static final KmTypeProjection UNSPECIFIED = new KmTypeProjection((KmVariance)null, (KmType)null);
   public final KmVariance variance;
   public final KmType type;

   public KmTypeProjection(KmVariance variance, KmType type) {
      this.variance = variance;
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KmTypeProjection)) {
         return false;
      } else {
         KmTypeProjection projection = (KmTypeProjection)other;
         // The variance is compared by reference, and the type through ee.l_2.e.
         if (this.variance != projection.variance) {
            return false;
         } else {
            return ee.l_2.e(this.type, projection.type);
         }
      }
   }

   @Override
   public int hashCode() {
      KmVariance variance = this.variance;
      int typeHash = 0;
      int varianceHash;
      if (variance == null) {
         varianceHash = 0;
      } else {
         varianceHash = variance.hashCode();
      }

      KmType type = this.type;
      if (type != null) {
         typeHash = type.hashCode();
      }

      // Null parts count as 0, so a projection with variance hash v and no type hashes to v * 31.
      return varianceHash * 31 + typeHash;
   }

   @Override
   public String toString() {
      KmVariance variance = this.variance;
      KmType type = this.type;
      // Nulls print as null, so UNSPECIFIED prints as KmTypeProjection(variance=null, type=null).
      StringBuilder builder = new StringBuilder("KmTypeProjection(variance=");
      builder.append(variance);
      builder.append(", type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }
}
