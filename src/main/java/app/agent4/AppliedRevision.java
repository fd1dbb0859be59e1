/*
 * Value type naming a revision number applied to one item within one space. Both ids pass through
 * l_2.i before being stored. Equality compares space, item and revision together, and hashCode
 * combines the same three.
 */
package app.agent4;

import ee.l_2;

public final class AppliedRevision implements MaintenanceController {
   public final String spaceId;
   public final String itemId;
   public final long revision;

   public AppliedRevision(String spaceId, String itemId, long revision) {
      super();
      l_2.i("spaceId", spaceId);
      l_2.i("itemId", itemId);
      this.spaceId = spaceId;
      this.itemId = itemId;
      this.revision = revision;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppliedRevision)) {
         return false;
      } else {
         AppliedRevision applied = (AppliedRevision)other;
         if (!l_2.e(this.spaceId, applied.spaceId)) {
            return false;
         } else if (!l_2.e(this.itemId, applied.itemId)) {
            return false;
         } else {
            return this.revision == applied.revision;
         }
      }
   }

   @Override
   public final int hashCode() {
      // spaceId and itemId are dereferenced without a null check, so both must be non-null; the
      // value is (spaceId hash times 31 plus itemId hash) times 31 plus the revision hash.
      return Long.hashCode(this.revision) + (this.spaceId.hashCode() * 31 + this.itemId.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // The printed name is Applied, not the class name.
      StringBuilder builder = new StringBuilder("Applied(spaceId=");
      builder.append(this.spaceId);
      builder.append(", itemId=");
      builder.append(this.itemId);
      builder.append(", revision=");
      builder.append(this.revision);
      builder.append(')');
      return builder.toString();
   }
}
