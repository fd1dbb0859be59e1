/** Stands for Kotlin's ListBuilder.Itr (the list iterator of a built list) under the name app.iteration.ListIteratorImpl (stand-in; hands on to the list's own ListIterator). */
package app.iteration;

import java.util.ListIterator;

public class ListIteratorImpl<E> implements ListIterator<E> {
    private final ListIterator<E> delegate;

    public ListIteratorImpl(ListIterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public E next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public E previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { delegate.remove(); }
    @Override public void set(E e) { delegate.set(e); }
    @Override public void add(E e) { delegate.add(e); }
}
