/** Stands for Kotlin's ComparisonsKt under a long name (extends wl.b_2). */
package wl;

@SuppressWarnings({"rawtypes"})
public class Comparisons extends b_2 {
    protected Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return j(a, b);
    }
}
