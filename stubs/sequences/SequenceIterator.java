/**
 * Stands for the iterator of Kotlin's filterNotNull over a sequence under the name SequenceIterator (hasNext / next
 * over the sequence given, its null elements skipped: AssistantImageToolController walks the messages' mapped image
 * requests with it, null for most messages, as mapNotNull's iterator).
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SequenceIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;
    private T nextItem;

    public SequenceIterator(kotlin.sequences.Sequence<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (this.nextItem == null && this.iterator.hasNext()) {
            this.nextItem = this.iterator.next();
        }
        return this.nextItem != null;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T item = this.nextItem;
        this.nextItem = null;
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
