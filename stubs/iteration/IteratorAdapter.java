/** Stands for the iterator of Kotlin's reversed list view (ReversedListReadOnly), which walks its delegate list iterator backwards (stand-in). */
package iteration;

import java.util.Iterator;
import java.util.ListIterator;

public final class IteratorAdapter implements Iterator {
    public final ListIterator delegate;

    public IteratorAdapter(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
