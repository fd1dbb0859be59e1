/*
 * Immutable record of one group of route inputs sharing a shape key: a count, the route indexes,
 * quant tags and distinct scales as raw lists, and an optional note.
 */
package mediatek.contract;

import ee.l_2;
import java.util.ArrayList;

public final class NpuRouteInputGroup {
   public final String shapeKey;
   public final int count;
   public final ArrayList routeIndexes;
   public final ArrayList quantTags;
   public final ArrayList distinctScales;
   public final String note;

   /**
    * Only shapeKey is checked; note may be null, which equals and hashCode both handle, while the
    * three lists are dereferenced there and must be non-null.
    */
   public NpuRouteInputGroup(String shapeKey, int count, ArrayList routeIndexes, ArrayList quantTags, ArrayList distinctScales, String note) {
      l_2.i("shapeKey", shapeKey);
      this.shapeKey = shapeKey;
      this.count = count;
      this.routeIndexes = routeIndexes;
      this.quantTags = quantTags;
      this.distinctScales = distinctScales;
      this.note = note;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NpuRouteInputGroup)) {
         return false;
      } else {
         NpuRouteInputGroup o = (NpuRouteInputGroup)other;
         // Lists compare element by element in order, so the same route indexes listed differently
         // make groups unequal; count is never checked against any list size.
         return l_2.e(this.shapeKey, o.shapeKey)
            && this.count == o.count
            && this.routeIndexes.equals(o.routeIndexes)
            && this.quantTags.equals(o.quantTags)
            && this.distinctScales.equals(o.distinctScales)
            && l_2.e(this.note, o.note);
      }
   }

   @Override
   public int hashCode() {
      int result = this.shapeKey.hashCode();
      result = result * 31 + this.count;
      result = result * 31 + this.routeIndexes.hashCode();
      result = result * 31 + this.quantTags.hashCode();
      result = result * 31 + this.distinctScales.hashCode();
      // A null note adds 0, so it hashes like a note whose hash is 0, but equals still tells the
      // two apart.
      result = result * 31 + (this.note == null ? 0 : this.note.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // The printed name differs from the class name, so searches in logged output must use this
      // spelling.
      return "MediaTekNpugRouteInputGroup(shapeKey=" + this.shapeKey + ", count=" + this.count + ", routeIndexes=" + this.routeIndexes + ", quantTags=" + this.quantTags + ", distinctScales=" + this.distinctScales + ", note=" + this.note + ")";
   }
}
