/** Stands for Kotlin's ArrayIterator (kotlin.jvm.internal: an iterator over an array's elements in order). */
package runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        if (this.index >= this.array.length) {
            throw new NoSuchElementException(Integer.toString(this.index));
        }
        return this.array[this.index++];
    }
}
