/** Stands for Kotlin's ListBuilder, what buildList fills (stand-in: an ArrayList). */
package pd;

public class b_2<E> extends java.util.ArrayList<E> {
    public b_2() {
    }

    /** The list's size (the shrunk name of getSize). */
    public int b() {
        return size();
    }

    /**
     * The builder's list iterator, which the code walks under its short iterator name (i1.w_2: NegationChecker,
     * PromptTextUtils cast listIterator(0) to it): the ArrayList iterator seen as one.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.ListIterator<E> listIterator(int index) {
        return (java.util.ListIterator) new Itr((java.util.ListIterator) super.listIterator(index));
    }

    /** An i1.w_2 that is the list's ListIterator, each call handed on to it. */
    static final class Itr extends i1.w_2 implements java.util.ListIterator<Object> {
        private final java.util.ListIterator<Object> delegate;

        Itr(java.util.ListIterator<Object> delegate) {
            super(java.util.Collections.emptyList());
            this.delegate = delegate;
        }

        @Override public boolean hasNext() { return delegate.hasNext(); }
        @Override public Object next() { return delegate.next(); }
        @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
        @Override public Object previous() { return delegate.previous(); }
        @Override public int nextIndex() { return delegate.nextIndex(); }
        @Override public int previousIndex() { return delegate.previousIndex(); }
        @Override public void remove() { delegate.remove(); }
        @Override public void set(Object value) { delegate.set(value); }
        @Override public void add(Object value) { delegate.add(value); }
    }
}
