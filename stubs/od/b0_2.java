/** Stands for Kotlin's IndexingIterator (s = the underlying iterator; next gives od.a0_2 index/value pairs). */
package od;

public class b0_2 implements java.util.Iterator<a0_2> {
    public final java.util.Iterator<?> s;
    private int index;

    public b0_2(java.util.Iterator<?> iterator) {
        this.s = iterator;
    }

    @Override
    public boolean hasNext() {
        return s.hasNext();
    }

    @Override
    public a0_2 next() {
        return new a0_2(index++, s.next());
    }
}
