package agent.approval;

import java.util.ArrayList;

/**
 * A cache state wrapping a raw ArrayList whose equality and hash delegate to the list, so matching
 * goes element by element and in order.
 */
public final class ListValue implements CacheState {
   public final ArrayList items;

   public ListValue(ArrayList items) {
      // The list is kept by reference, so changing it afterwards changes this value's equality and
      // hash, for example while it sits in a hash set.
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ListValue && this.items.equals(((ListValue)other).items)) {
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
      return this.items.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ListValue(items=");
      builder.append(this.items);
      builder.append(")");
      return builder.toString();
   }
}
