/*
 * Immutable list over the first length slots of an array that may be longer than length. It
 * exposes that array so toArray can copy from it directly, and EMPTY is a shared zero-length
 * instance.
 */
package app.collect;

import checks.IndexChecks;
import java.util.Objects;

public final class RegularImmutableList extends AdmissionDefaults {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int capacity, Object[] elements) {
        this.elements = elements;
        this.length = capacity;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Copies length elements into dst starting at offset and returns the next free index. For
        // offset 2 and length 3 it fills slots 2 to 4 and returns 5.
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length rather than the array size, so trailing unused slots
        // can never be read.
        IndexChecks.checkElementIndex(index, this.length);
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

}
