package access.capability;

/**
 * Marker value with one shared instance; because equals accepts any New and the hash is a fixed
 * constant, separately built instances still compare equal.
 */
public final class New {
   public static final New instance = new New();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      return other instanceof New;
   }

   @Override
   public int hashCode() {
      return -319926193;
   }

   @Override
   public String toString() {
      return "New";
   }
}
