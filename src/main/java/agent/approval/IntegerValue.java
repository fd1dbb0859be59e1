package agent.approval;

/**
 * A cache state wrapping one long, equal to another IntegerValue only when the two longs match.
 */
public final class IntegerValue implements CacheState {
   public final long value;

   public IntegerValue(long value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof IntegerValue && this.value == ((IntegerValue)other).value) {
            matches = true;
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low halves together, so 1L<<32 and 1 both hash to 1,
      // while equals still tells them apart.
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      return "Integer(value=" + this.value + ")";
   }
}
