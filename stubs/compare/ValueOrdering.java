/** Stands for Kotlin's ComparisonsKt.compareValues under the name compare.ValueOrdering (hands on to kotlin.comparisons). */
package compare;

public final class ValueOrdering {
    private ValueOrdering() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
