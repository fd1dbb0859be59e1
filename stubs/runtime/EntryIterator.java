/** Stands for Kotlin's AbstractList.IteratorImpl under an R8-merged name (stand-in: walks the list by index; the kind is only held). */
package runtime;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator<Object> {
    private final List<?> list;
    public final int kind;
    private int index;

    public EntryIterator(List<?> list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
