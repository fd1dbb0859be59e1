package app.immutable;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.toolpkg.Check;

/**
 * A read-only list; add, remove and set always throw. Subclasses backed by an array expose it
 * through b(), c() and d().
 */
public abstract class e_2 extends AbstractList<Object> implements RandomAccess {

    // Backing array, or null for a list without one.
    public Object[] b() {
        return null;
    }

    // Start in the backing array.
    public int c() {
        throw new UnsupportedOperationException();
    }

    // End in the backing array.
    public int d() {
        throw new UnsupportedOperationException();
    }

    // Copies the elements to the start of [target] and returns their count.
    public int j(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    // The same elements in reverse order; reversing that view again yields this list.
    public e_2 l() {
        return size() <= 1 ? this : new ReversedList(this);
    }

    @Override
    public e_2 subList(int fromIndex, int toIndex) {
        Check.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return new SubList(this, fromIndex, length);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }
}
