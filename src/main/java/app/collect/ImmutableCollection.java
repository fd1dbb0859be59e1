/*
 * Read-only collection base: add, remove, clear and the bulk mutators all throw
 * UnsupportedOperationException. Subclasses supply contains, size, an iterator and copyIntoArray,
 * which writes the elements starting at an offset and returns the index just past the last one
 * written. An array-backed subclass can expose its array through internalArray and its bounds, and
 * toArray then copies that range directly. Serialization replaces the object with a
 * DiscardPopupTask holding the elements, and readObject refuses direct deserialization.
 */
package app.collect;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    private static final long serialVersionUID = 912559;

    @Override
    public abstract boolean contains(Object obj);

    public abstract AdmissionDefaults asList();

    public abstract BridgeController unmodifiableIterator();

    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract boolean isPartialView();

    /**
     * Returns null by default, meaning there is no backing array. A subclass that returns an array
     * must also override internalArrayStart and internalArrayEnd, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] dst) {
        // Throws NullPointerException for a null array.
        dst.getClass();
        int size = size();
        // When dst is too small, a backing array is copied over its start-to-end range as dst's
        // runtime type. Otherwise dst is first shrunk to a zero-length copy and then grown to
        // size, which keeps its component type without copying old contents that copyIntoArray
        // would overwrite anyway.
        if (dst.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), dst.getClass());
            }
            if (dst.length != 0) {
                dst = Arrays.copyOf(dst, 0);
            }
            dst = Arrays.copyOf(dst, size);
        } else if (dst.length > size) {
            // A larger dst gets a null just past the last element, as the Collection.toArray
            // contract requires. For example, a collection of size 3 with a length-5 dst fills
            // slots 0 to 2, sets slot 3 to null and leaves slot 4 untouched.
            dst[size] = null;
        }
        copyIntoArray(0, dst);
        return dst;
    }

    @Override
    public final Spliterator spliterator() {
        // Builds the spliterator from this collection's iterator and size, with the fixed
        // characteristic flags passed as the second argument.
        return Spliterators.spliterator(this, 1296);
    }

    /**
     * Serializes a snapshot array of the elements wrapped in DiscardPopupTask instead of this
     * object. The subclasses shown override this method only to call it through super.
     */
    public Object writeReplace() {
        return new DiscardPopupTask(toArray(EMPTY_ARRAY));
    }

    /**
     * Direct deserialization is refused, so only the replacement form produced by writeReplace can
     * be read back.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

}
