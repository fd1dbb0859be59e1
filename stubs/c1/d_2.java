/** Stands for the iterator over a Kotlin sequence (GeneratorSequence's iterator: hasNext / next). */
package c1;

public class d_2 implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> it;

    public d_2(kotlin.sequences.Sequence<?> sequence) {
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
