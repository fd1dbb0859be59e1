/*
 * Serializable wrapper that gives an int array value equality. equals and hashCode look only at
 * the first size elements. hashCode follows the java.util.List formula, so equal contents give
 * equal hashes. On serialization, writeReplace trims any unused tail of the array, and readResolve
 * maps empty arrays back to the shared EMPTY instance.
 */
package util.intarray;

import app.model.files.SharedUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
   public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
   public final int[] values;
   public final int size;

   /**
    * The array is kept without copying, and size is taken from its full length.
    */
   public ImmutableIntArray(int[] values) {
      int length = values.length;
      this.values = values;
      this.size = length;
   }

   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else if(o instanceof ImmutableIntArray) {
         ImmutableIntArray other = (ImmutableIntArray)o;
         int otherSize = other.size;
         int size = this.size;
         if(size != otherSize) {
            return false;
         } else {
            for(int i = 0; i < size; ++i) {
               // Each index is checked against both sizes before reading. The sizes are equal at
               // this point, so both checks pass for every i below size.
               SharedUtils.checkElementIndex(i, size);
               int value = this.values[i];
               SharedUtils.checkElementIndex(i, otherSize);
               if(value != other.values[i]) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.size; ++i) {
         // Integer.hashCode returns the value itself, so [1, 2] hashes to (31 + 1) * 31 + 2 = 994.
         hash = hash * 31 + Integer.hashCode(this.values[i]);
      }

      return hash;
   }

   // Deserialized empty arrays collapse to the shared instance.
   public Object readResolve() {
      return this.size == 0?EMPTY:this;
   }

   public final String toString() {
      int size = this.size;
      if(size == 0) {
         return "[]";
      } else {
         // The capacity of size * 5 is only a starting estimate; the builder grows for longer
         // numbers.
         StringBuilder builder = new StringBuilder(size * 5);
         builder.append('[');
         int[] values = this.values;
         builder.append(values[0]);

         for(int i = 1; i < size; ++i) {
            builder.append(", ");
            builder.append(values[i]);
         }

         builder.append(']');
         return builder.toString();
      }
   }

   // Serializes a trimmed copy when the backing array is longer than the used size.
   public Object writeReplace() {
      int[] values = this.values;
      int length = values.length;
      int size = this.size;
      // Example: values of length 8 with size 3 serialize as a new instance holding just the first
      // three ints.
      return size < length?new ImmutableIntArray(Arrays.copyOfRange(values, 0, size)):this;
   }
}
