/** Stands for the iterator of Kotlin's SetBuilder (MapBuilder.KeysItr, a MapBuilder.Itr = collect.MapIterator) under the name sets.StringCursor (hands on to the set's own iterator). */
package sets;

public class StringCursor extends collect.MapIterator implements java.util.Iterator<String> {
    private final java.util.Iterator<String> delegate;

    public StringCursor(java.util.Iterator<String> delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
