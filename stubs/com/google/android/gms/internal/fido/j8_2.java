/** Stands for com.google.android.gms.internal.fido.j8_2, Guava's ImmutableCollection as shaded into Play services FIDO (stand-in: a = the empty array, b = iterator, l = asList, o = isPartialView, p = copyIntoArray; every mutator throws). */
package com.google.android.gms.internal.fido;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class j8_2 extends AbstractCollection implements java.io.Serializable {
    public static final Object[] a = new Object[0];

    public j8_2() {
    }

    /** iterator(), unmodifiable. */
    public abstract q9_2 b();

    @Override
    public Iterator iterator() {
        return b();
    }

    /** asList(). */
    public n8_2 l() {
        return isEmpty() ? e9_2.Z : n8_2.u(toArray());
    }

    /** isPartialView(). */
    public boolean o() {
        return false;
    }

    /** copyIntoArray(dst, 0): the number of elements written. */
    public int p(Object[] target) {
        int i = 0;
        for (Object element : this) {
            target[i++] = element;
        }
        return i;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
