/** Stands for Kotlin's IndexingIterable, what withIndex() returns (stand-in: yields od.a0_2 index/value pairs). */
package od;

import java.util.Iterator;

public final class o_2 implements Iterable<a0_2> {
    private final Iterable<?> source;

    public o_2(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<a0_2> iterator() {
        Iterator<?> it = source.iterator();
        return new Iterator<a0_2>() {
            private int index;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public a0_2 next() {
                return new a0_2(index++, it.next());
            }
        };
    }
}
