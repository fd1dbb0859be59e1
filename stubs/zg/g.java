/** Stands for the iterator of a Kotlin sequence (hasNext / next over the sequence given). */
package zg;

public class g implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> it;

    public g(kotlin.sequences.Sequence<?> sequence) {
        this.it = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
