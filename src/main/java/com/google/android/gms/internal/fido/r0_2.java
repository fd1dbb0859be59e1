/*
 * Array-backed list with random access, where s holds the elements and X counts the slots in use,
 * so the slots from X onward are spare capacity. Every mutator calls the inherited b() first, then
 * adjusts X and bumps modCount, while get, set and remove check their index through c. Z is a
 * shared empty instance over the zero-length array Y and is built with isMutable false. n produces
 * a mutable copy with a larger capacity.
 */
package com.google.android.gms.internal.fido;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class r0_2 extends df_2 implements RandomAccess {
  public static final Object[] Y = new Object[0];
  public static final r0_2 Z = new r0_2(Y, 0, false);
  public Object[] s;
  public int X;

  public r0_2(Object[] elements, int size, boolean isMutable) {
    super(isMutable);
    this.s = elements;
    this.X = size;
  }

  @Override
  public final void add(int i, Object obj) {
    b();
    // Inserting at i == X appends, and any index outside 0..X throws.
    if (i >= 0 && i <= this.X) {
      Object[] array = this.s;
      int length = array.length;
      // There is spare room, so the tail shifts right by one slot in place.
      if (this.X < length) {
        System.arraycopy(array, i, array, i + 1, this.X - i);
      } else {
        // Grow by half plus one, but to at least ten slots.
        Object[] grown = new Object[Math.max(((length * 3) / 2) + 1, 10)];
        // Copying in two pieces leaves slot i free in the new array. For example, length 10 and i
        // 3 give a 16-slot array, with elements 3..9 moved to 4..10.
        System.arraycopy(this.s, 0, grown, 0, i);
        System.arraycopy(this.s, i, grown, i + 1, this.X - i);
        this.s = grown;
      }
      this.s[i] = obj;
      this.X++;
      this.modCount++;
      return;
    }
    throw new IndexOutOfBoundsException(ff_2.c(this.X, i, (byte) 13, "Index:", ", Size:"));
  }

  /**
   * Bounds check shared by get, set and remove: valid indexes run from 0 to X - 1, so an empty
   * list rejects every index.
   */
  public final void c(int i) {
    if (i < 0 || i >= this.X) {
      throw new IndexOutOfBoundsException(ff_2.c(this.X, i, (byte) 13, "Index:", ", Size:"));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }
    // A list without random access falls back to the inherited comparison.
    if (!(obj instanceof RandomAccess)) {
      return super.equals(obj);
    }
    List list = (List) obj;
    int i = this.X;
    if (i != list.size()) {
      return false;
    }
    // When both sides are r0_2, the loop compares the backing arrays directly instead of calling
    // get.
    if (obj instanceof r0_2) {
      r0_2 other = (r0_2) obj;
      for (int index = 0; index < i; index++) {
        if (!this.s[index].equals(other.s[index])) {
          return false;
        }
      }
      return true;
    }
    for (int index = 0; index < i; index++) {
      if (!this.s[index].equals(list.get(index))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Object get(int i) {
    c(i);
    return this.s[i];
  }

  @Override
  public final int hashCode() {
    // Uses the 31-multiplier scheme of List.hashCode. For example, element hashes 2 and 5 give
    // (1*31+2)*31+5 = 1028.
    int i = 1;
    for (int index = 0; index < this.X; index++) {
      i = (i * 31) + this.s[index].hashCode();
    }
    return i;
  }

  @Override
  public final a0_2 n(int i) {
    // The new capacity must hold every current element. Capacity 0, which is only possible when X
    // is 0, reuses the shared array Y.
    if (i < this.X) {
      throw new IllegalArgumentException();
    }
    return new r0_2(i == 0 ? Y : Arrays.copyOf(this.s, i), this.X, true);
  }

  @Override
  public final Object remove(int i) {
    b();
    c(i);
    Object[] array = this.s;
    Object obj = array[i];
    // Removing the last element needs no shift. Otherwise the elements after i move left by one.
    if (i < this.X - 1) {
      System.arraycopy(array, i + 1, array, i, (this.X - i) - 1);
    }
    this.X--;
    this.modCount++;
    return obj;
  }

  @Override
  public final Object set(int i, Object obj) {
    b();
    c(i);
    Object[] array = this.s;
    Object previous = array[i];
    array[i] = obj;
    this.modCount++;
    return previous;
  }

  @Override
  public final int size() {
    return this.X;
  }

  @Override
  public final boolean add(Object obj) {
    b();
    // A full array grows by the same rule as the indexed add, so 0 slots become 10 and 10 become
    // 16.
    if (this.X == this.s.length) {
      this.s = Arrays.copyOf(this.s, Math.max(((this.s.length * 3) / 2) + 1, 10));
    }
    Object[] array = this.s;
    int i = this.X;
    this.X = i + 1;
    array[i] = obj;
    this.modCount++;
    return true;
  }
}
