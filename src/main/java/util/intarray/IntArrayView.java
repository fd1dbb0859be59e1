/*
 * Fixed-size List of Integer backed by the range from start (inclusive) to end (exclusive) of a
 * shared int array. Reads and writes turn list positions into array positions by adding start, so
 * set writes through to the array and to every view over it. subList returns a narrower view over
 * the same array, or the shared empty list for an empty range. Equality with another view compares
 * ints directly, and for other objects it falls back to AbstractList. hashCode follows the List
 * formula, so both equality paths agree with it.
 */
package util.intarray;

import androidx.media3.common.audio.k_2;
import app.model.files.SharedUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
   private static final long serialVersionUID = 0L;
   public final int[] values;
   public final int start;
   public final int end;

   /**
    * No bounds are checked here; callers must pass 0 <= start <= end <= values.length.
    */
   public IntArrayView(int start, int end, int[] values) {
      this.values = values;
      this.start = start;
      this.end = end;
   }

   public final boolean contains(Object o) {
      // Non-Integer arguments, including null, are never contained.
      return o instanceof Integer && k_2.l0(((Integer)o).intValue(), this.start, this.end, this.values) != -1;
   }

   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof IntArrayView) {
         IntArrayView other = (IntArrayView)o;
         int size = this.size();
         if(other.size() != size) {
            return false;
         } else {
            for(int i = 0; i < size; ++i) {
               // Each side is read at its own offset, so views at different starts over the same
               // numbers compare equal.
               int index = this.start + i;
               if(this.values[index] != other.values[other.start + i]) {
                  return false;
               }
            }

            return true;
         }
      } else {
         // For any other List, AbstractList.equals compares the elements in order through
         // iteration.
         return super.equals(o);
      }
   }

   public final Object get(int index) {
      // index is checked against the view size, then shifted: in a view with start 3, get(1) reads
      // values[4].
      SharedUtils.checkElementIndex(index, this.size());
      int start = this.start;
      return Integer.valueOf(this.values[index + start]);
   }

   public final int hashCode() {
      int hash = 1;

      for(int i = this.start; i < this.end; ++i) {
         hash = hash * 31 + Integer.hashCode(this.values[i]);
      }

      return hash;
   }

   public final int indexOf(Object o) {
      if(o instanceof Integer) {
         int value = ((Integer)o).intValue();
         int start = this.start;
         // A non-negative result is taken as an absolute array position and turned into a view
         // position by subtracting start.
         int found = k_2.l0(value, start, this.end, this.values);
         if(found >= 0) {
            return found - start;
         }
      }

      return -1;
   }

   public final boolean isEmpty() {
      // Always false. subList returns Collections.EMPTY_LIST for empty ranges rather than an empty
      // view.
      return false;
   }

   public final int lastIndexOf(Object o) {
      if(o instanceof Integer) {
         int value = ((Integer)o).intValue();
         int index = this.end;
         int start;
         int found;
         while(true) {
            // Scans backward from end - 1 down to start. For start 2 and end 5, with a match only
            // at values[3], the result is 3 - 2 = 1.
            --index;
            start = this.start;
            if(index < start) {
               found = -1;
               break;
            }

            if(this.values[index] == value) {
               found = index;
               break;
            }
         }

         if(found >= 0) {
            return found - start;
         }
      }

      return -1;
   }

   public final Object set(int index, Object element) {
      element = (Integer)element;
      SharedUtils.checkElementIndex(index, this.size());
      int position = this.start + index;
      int[] values = this.values;
      int previous = values[position];
      // A null element throws NullPointerException here, before the array is changed.
      element.getClass();
      // The write lands in the shared array, so overlapping views and the array's owner all see
      // the new value.
      values[position] = (int)element;
      return Integer.valueOf(previous);
   }

   public final int size() {
      return this.end - this.start;
   }

   public final Spliterator spliterator() {
      int[] values = this.values;
      int start = this.start;
      int end = this.end;
      // Characteristics 0 adds none of its own; the library spliterator still reports SIZED and
      // SUBSIZED over the same range.
      return Spliterators.spliterator(values, start, end, 0);
   }

   public final List subList(int fromIndex, int toIndex) {
      SharedUtils.checkRangeIndices(fromIndex, toIndex, this.size());
      // Bounds are relative to this view. For start 2, subList(1, 3) covers array positions 3 up
      // to 5, exclusive.
      return fromIndex == toIndex?Collections.EMPTY_LIST:new IntArrayView(fromIndex + this.start, this.start + toIndex, this.values);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder(this.size() * 5);
      builder.append('[');
      int[] values = this.values;
      int i = this.start;
      // The first element is written before the loop, with no separator, so this assumes the range
      // holds at least one value, as isEmpty does.
      builder.append(values[i]);

      while(true) {
         ++i;
         if(i >= this.end) {
            builder.append(']');
            return builder.toString();
         }

         builder.append(", ");
         builder.append(values[i]);
      }
   }
}
