/** Stands for the iterator of a Kotlin sequence under the name FilteringSequenceIterator (hasNext / next over the sequence given). */
package sequences;

import java.util.Iterator;

public class FilteringSequenceIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public FilteringSequenceIterator(kotlin.sequences.Sequence<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public T next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
