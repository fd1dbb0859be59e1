/*
 * A ListIterator that walks a list by position, reading each element through get on that list,
 * with a cursor kept between 0 and the size read at construction; add, remove and set all throw
 * UnsupportedOperationException.
 */
package app.immutable;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.toolpkg.Check;
import app.immutable.e_2;

/** A read-only [ListIterator] that reads its items from the backing list. */
public final class ImmutableListIterator implements ListIterator<Object>, Iterator<Object> {
    public final int size;
    public final e_2 list;
    public int cursor;

    /**
     * @param cursor [0, size]
     */
    public ImmutableListIterator(e_2 list, int cursor) {
        // size is read once here, so hasNext and hasPrevious bound the cursor by the length at
        // construction, not by later results of size.
        int size = list.size();
        if (cursor < 0 || cursor > size) {
            // A cursor equal to size is allowed and places the iterator past the last element:
            // with size 3 and cursor 3, hasNext is false and previousIndex is 2.
            throw new IndexOutOfBoundsException(Check.badPositionIndexMessage(cursor, size, "index"));
        }
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    /** Returns the element at [i] of the backing list. Note that this does not set [cursor] to [i]! */
    public Object indexOf(int i) {
        return list.get(i);
    }

    @Override

    public void add(Object it) {
        throw new UnsupportedOperationException();
    }

    @Override

    public boolean hasNext() {
        return cursor < size;
    }

    @Override

    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the current cursor and then advances it: from cursor 0, next returns element 0
        // and leaves cursor at 1, so nextIndex then returns 1.
        return indexOf(cursor++);
    }

    @Override

    public int nextIndex() {
        return cursor;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Yes, --cursor != cursor--;
        return indexOf(--cursor);
    }

    @Override

    public int previousIndex() {
        // Always one less than nextIndex, which gives -1 at the start.
        return cursor - 1;
    }

    @Override

    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override

    public void set(Object it) {
        throw new UnsupportedOperationException();
    }
}
