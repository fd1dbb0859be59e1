/** Stands for Kotlin's ComparisonsKt under its own name (extends wl.b_2). */
package wl;

@SuppressWarnings({"rawtypes"})
public class ComparisonsKt extends b_2 {
    protected ComparisonsKt() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return j(a, b);
    }
}
