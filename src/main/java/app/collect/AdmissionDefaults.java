package app.collect;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

/**
 * A read-only list (Guava's ImmutableList): subclasses give size() and get(int); indexOf,
 * iteration, sub-lists, equality and hashing follow from them, and every mutator throws.
 */
public abstract class AdmissionDefaults extends ImmutableCollection implements List, RandomAccess {

    protected AdmissionDefaults() {
    }

    /** A builder whose build() gives a RegularImmutableList. */
    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    /** The first size slots of contents as a list (the array is kept, not copied); EMPTY for 0. */
    public static RegularImmutableList fromArray(int size, Object[] contents) {
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(size, contents);
    }

    @Override
    public AdmissionDefaults asList() {
        return this;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public BridgeController unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public Itr listIterator() {
        return listIterator(0);
    }

    @Override
    public Itr listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size() + ")");
        }
        return new Itr(this, index);
    }

    /** The elements from fromIndex (inclusive) to toIndex (exclusive) as an immutable list. */
    @Override
    public AdmissionDefaults subList(int fromIndex, int toIndex) {
        int size = size();
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size);
        }
        int length = toIndex - fromIndex;
        if (length == size) {
            return this;
        }
        Object[] slice = new Object[length];
        for (int i = 0; i < length; i++) {
            slice[i] = get(fromIndex + i);
        }
        return fromArray(length, slice);
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List other = (List) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object mine = get(i);
            Object theirs = other.get(i);
            if (mine == null ? theirs != null : !mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            hash = ~~(hash * 31 + (element == null ? 0 : element.hashCode()));
        }
        return hash;
    }

    /** The list's iterator: moves both ways, never changes the list. */
    public static final class Itr extends BridgeController implements ListIterator {
        private final AdmissionDefaults list;
        private int position;

        Itr(AdmissionDefaults list, int position) {
            this.list = list;
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return this.position < this.list.size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return this.list.get(this.position++);
        }

        @Override
        public boolean hasPrevious() {
            return this.position > 0;
        }

        @Override
        public Object previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            return this.list.get(--this.position);
        }

        @Override
        public int nextIndex() {
            return this.position;
        }

        @Override
        public int previousIndex() {
            return this.position - 1;
        }

        @Override
        public void set(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object element) {
            throw new UnsupportedOperationException();
        }
    }
}
