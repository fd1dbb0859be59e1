/** Stands for Kotlin's iterator over a Regex.findAll sequence under the name iteration.MatchIterator (hands on to the sequence's own iterator). */
package iteration;

import java.util.Iterator;
import sequences.MatchSequence;

public final class MatchIterator implements Iterator<Object> {
    private final Iterator<?> matches;

    public MatchIterator(MatchSequence sequence) {
        this.matches = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.matches.hasNext();
    }

    @Override
    public Object next() {
        return this.matches.next();
    }
}
