/** Stands for Kotlin's IndexingIterable, what withIndex() returns (stand-in: yields od.a0_2 index/value pairs). */
package od;

public final class o_2 implements Iterable<a0_2> {
    private final Iterable<?> source;

    public o_2(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public b0_2 iterator() {
        return new b0_2(source.iterator());
    }
}
