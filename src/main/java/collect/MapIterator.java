/*
 * Iterates over the slots of a Table: nextIndex is the cursor, lastReturned is the slot that
 * remove deletes, and expectedModCount detects changes made to the table outside the iterator.
 * Call skipRemoved so that nextIndex lands on a live slot before hasNext is relied on.
 */
package collect;

import app.work.dao.BooleanSchema;
import tables.Table;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
   public int expectedModCount;
   public int nextIndex;
   public int lastReturned;
   public Object map;

   public MapIterator() {
      if (BooleanSchema.cachedInstance == null) {
         BooleanSchema.cachedInstance = new BooleanSchema(9);
      }
   }

   public int readShort(int i) {
      if (i < this.expectedModCount) {
         return ((ByteBuffer)this.map).getShort(this.lastReturned + i);
      } else {
         return 0;
      }
   }

   public void checkForComodification() {
      if (((Table)this.map).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   /**
    * Moves nextIndex past slots whose hash is negative and stops at the first live slot or at
    * size.
    */
   public void skipRemoved() {
      while (nextIndex < ((Table)this.map).size) {
         if (((Table)this.map).hashes[nextIndex] >= 0) {
            return;
         }

         ++nextIndex;
      }
   }

   public boolean hasNext() {
      return nextIndex < ((Table)map).size;
   }

   public void remove() {
      Table table = (Table)this.map;
      checkForComodification();
      if (lastReturned != -1) {
         table.prepareRemoval();
         table.removeAt(lastReturned);
         lastReturned = -1;
         // Resyncing the expected count keeps the iterator's own removal from failing the next
         // comodification check.
         expectedModCount = table.modCount;
      } else {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      }
   }

   public MapIterator(int i) {
   }
}
