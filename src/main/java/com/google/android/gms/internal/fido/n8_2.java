/*
 * Base of an immutable, random-access list whose elements are reached only through size() and
 * get(i). Static factories copy their input into an array and hand it to v, which turns size zero
 * into the shared e9_2.Z and otherwise builds an e9_2. Each mutator throws
 * UnsupportedOperationException. Equality, hashing, search, iteration and sublists all go through
 * get(i), so subclasses only supply storage.
 */
package com.google.android.gms.internal.fido;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class n8_2 extends j8_2 implements List, RandomAccess {
    /**
     * Iterator returned for every empty list, so empty lists do not allocate a new one on each
     * call.
     */
    public static final k8_2 s;

    static {
        s = new k8_2(e9_2.Z, 0);
    }

    /**
     * Collections go to t; other iterables are copied into a growing array, and the element count
     * is passed to v separately because the array can be longer than the count.
     */
    public static n8_2 s(Iterable iterable) {
        if (iterable instanceof Collection) {
            return t((Collection) iterable);
        }
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return e9_2.Z;
        }
        Object first = it.next();
        if (it.hasNext()) {
            // Starts with a four-slot array; g.d returns a capacity and the array is copied only
            // when that capacity exceeds the current length.
            r_2.l(4, "initialCapacity");
            Object[] elements = new Object[4];
            // getClass() on a null element throws NullPointerException, so nulls are rejected as
            // they are copied.
            first.getClass();
            int initialCapacity = com.google.android.gms.common.api.internal.g.d(4, 1);
            if (initialCapacity > 4) {
                elements = Arrays.copyOf(elements, initialCapacity);
            }
            elements[0] = first;
            int count = 1;
            while (true) {
                Object element = it.next();
                element.getClass();
                int length = elements.length;
                int newCount = count + 1;
                // Example with three elements: first goes to slot 0; the second goes to slot 1
                // with newCount 2; the third goes to slot 2 with newCount 3, and since nothing
                // follows, v(3, elements) is returned.
                int capacity = com.google.android.gms.common.api.internal.g.d(length, newCount);
                if (capacity > length) {
                    elements = Arrays.copyOf(elements, capacity);
                }
                elements[count] = element;
                if (!it.hasNext()) {
                    return v(newCount, elements);
                }
                count = newCount;
            }
        } else {
            // A single element skips the growth loop and is wrapped in a one-slot array.
            Object[] single = {first};
            r_2.c(1, single);
            return v(1, single);
        }
    }

    public static n8_2 t(Collection collection) {
        if (collection instanceof j8_2) {
            n8_2 list = ((j8_2) collection).l();
            // An existing j8_2 is turned into a list with l(); when its o() is true the elements
            // are copied into a fresh e9_2, otherwise that list is returned as is.
            return list.o() ? v(list.size(), list.toArray(j8_2.a)) : list;
        }
        Object[] array = collection.toArray();
        r_2.c(array.length, array);
        return v(array.length, array);
    }

    public static e9_2 u(Object[] elements) {
        if (elements.length == 0) {
            return e9_2.Z;
        }
        // The caller's array is cloned, so later writes to it do not reach the returned list.
        Object[] copy = elements.clone();
        r_2.c(copy.length, copy);
        return v(copy.length, copy);
    }

    public static e9_2 v(int size, Object[] elements) {
        if (size == 0) {
            return e9_2.Z;
        }
        return new e9_2(size, elements);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final q9_2 b() {
        return listIterator(0);
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        int i = 0;
        // Without random access the other list is walked by its iterator; sizes already match, so
        // the lists are equal only if every pair matches and both iterators run out together.
        if (!(list instanceof RandomAccess)) {
            k8_2 itr = listIterator(0);
            Iterator it = list.iterator();
            do {
                if (!itr.hasNext()) {
                    return !it.hasNext();
                }
            } while (it.hasNext() && Objects.equals(itr.next(), it.next()));
            return false;
        }
        while (i < size) {
            if (!Objects.equals(get(i), list.get(i))) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same formula as the List contract: for a one-element list [x] the result is 31 +
            // x.hashCode().
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        // A null argument returns -1 without a search.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final n8_2 l() {
        return this;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final k8_2 listIterator(int index) {
        m2.r(index, size());
        // Empty lists share s; otherwise a fresh k8_2 starts at index.
        if (isEmpty()) {
            return s;
        }
        return new k8_2(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int p(Object[] target) {
        // Copies elements into target from slot 0 and returns the count, so target must hold at
        // least size() slots.
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    public n8_2 q() {
        // Lists of zero or one element are returned unchanged; longer ones are wrapped in l8_2.
        return size() <= 1 ? this : new l8_2(this);
    }

    @Override
    public n8_2 subList(int fromIndex, int toIndex) {
        m2.s(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Example: for a list of size 5, subList(0, 5) returns this, subList(2, 2) returns e9_2.Z,
        // and subList(1, 4) returns an m8_2 at offset 1 with length 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return e9_2.Z;
        }
        return new m8_2(this, fromIndex, length);
    }
}
