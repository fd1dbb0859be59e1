/** Stands for Kotlin's ArrayIterator over a list or array of values (hasNext / next). */
package ee;

public class b_2 implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> it;

    /** Over the given values, with an unused int as the code builds it. */
    public b_2(Iterable<?> values, int unused) {
        this.it = values.iterator();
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
