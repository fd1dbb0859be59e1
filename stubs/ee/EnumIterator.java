/** Stands for Kotlin's ArrayIterator under a long name (extends ee.b_2). */
package ee;

public class EnumIterator extends b_2 {
    public EnumIterator(Iterable<?> values, int unused) {
        super(values, unused);
    }
}
