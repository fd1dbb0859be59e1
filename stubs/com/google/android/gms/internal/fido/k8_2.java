/** Stands for com.google.android.gms.internal.fido.k8_2, Guava's ImmutableList.Itr (an indexed list iterator over an immutable list) as shaded into Play services FIDO (stand-in). */
package com.google.android.gms.internal.fido;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class k8_2 extends q9_2 implements ListIterator {
    private final List list;
    private int position;

    public k8_2(List list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
