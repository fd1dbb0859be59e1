/** Stands for Kotlin's NaturalOrderComparator (X = the instance; hands on to kotlin.comparisons.ComparisonsKt.naturalOrder). */
package qd;

public final class b_2 {
    @SuppressWarnings("rawtypes")
    public static final java.util.Comparator X = kotlin.comparisons.ComparisonsKt.naturalOrder();

    private b_2() {
    }
}
