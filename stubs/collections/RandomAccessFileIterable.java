/** Stands for Kotlin's read-only reversed list view (kotlin.collections asReversed, ReversedListReadOnly) under the name ActionCallback uses (stand-in). */
package collections;

import iteration.IteratorAdapter;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class RandomAccessFileIterable extends AbstractList {
    private final List delegate;

    public RandomAccessFileIterable(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    /** Walks the list from its last element to its first. */
    @Override
    public Iterator iterator() {
        return new IteratorAdapter(delegate.listIterator(delegate.size()));
    }
}
