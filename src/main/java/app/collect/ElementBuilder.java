/*
 * Growable array-backed base for builders: subclasses supply add, and this class keeps the backing
 * array contents and the count size of filled slots. Each append first calls ensureCapacity, which
 * sizes the array through expandedCapacity. It copies the array when the array must grow or when
 * forceCopy is set, so an array already handed out is not written to again.
 */
package app.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ElementBuilder {
    public Object[] contents;
    public boolean forceCopy;
    public int size;

    public abstract ElementBuilder add(Object obj);

    public ElementBuilder(int initialCapacity) {
        DefinitionsContinuation.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            if (minCapacity > oldCapacity) {
                // Grows by half plus one, and jumps to the next power of two above minCapacity - 1
                // when that is still too small. For oldCapacity 4 and minCapacity 5 the result is
                // 4 + 2 + 1 = 7. For oldCapacity 4 and minCapacity 20 it is highestOneBit(19) << 1
                // = 32.
                int newCapacity = (oldCapacity + (oldCapacity >> 1)) + 1;
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }
                // A negative value means the int arithmetic overflowed, so the capacity is clamped
                // to Integer.MAX_VALUE.
                if (newCapacity < 0) {
                    return Integer.MAX_VALUE;
                }
                return newCapacity;
            }
            return oldCapacity;
        }
        // A negative minCapacity arises when size plus the requested count in ensureCapacity
        // overflows int.
        throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
    }

    public final void addElement(Object task) {
        Objects.requireNonNull(task);
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = task;
    }

    public final void addAllElements(Iterable spec) {
        if (spec instanceof Collection) {
            Collection collection = (Collection) spec;
            ensureCapacity(collection.size());
            // Immutable collections copy straight into the reserved slots, and copyIntoArray
            // returns the new end index, which becomes size. Any other iterable falls back to
            // adding one element at a time.
            if (collection instanceof ImmutableCollection) {
                this.size = ((ImmutableCollection) collection).copyIntoArray(this.size, this.contents);
                return;
            }
        }
        for (Object next : spec) {
            add(next);
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int newCapacity = expandedCapacity(this.contents.length, this.size + minCapacity);
        if (newCapacity > this.contents.length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.forceCopy = false;
        }
    }
}
