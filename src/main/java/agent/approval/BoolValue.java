package agent.approval;

/**
 * A cache state holding one boolean, compared and hashed by that value alone, so two instances
 * wrapping true are equal and share Boolean.hashCode(true).
 */
public final class BoolValue implements CacheState {
   public final boolean value;

   public BoolValue(boolean value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // instanceof is false for null, so equals(null) returns false.
         if (other instanceof BoolValue && this.value == ((BoolValue)other).value) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public String toString() {
      return "Bool(value=" + this.value + ")";
   }
}
