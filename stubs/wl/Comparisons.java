/** Stands for Kotlin's ComparisonsKt under a long name (extends wl.b_2). */
package wl;

@SuppressWarnings({"rawtypes"})
public class Comparisons extends b_2 {
    protected Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return j(a, b);
    }

    /** compareBy(vararg selectors) as the app's selector comparator (FunctionComparator mode 8: each selector in turn). */
    public static com.ralbetro.mca.FunctionComparator compareBy(de.k_2... selectors) {
        if (selectors.length <= 0) throw new IllegalArgumentException("Failed requirement.");
        return new com.ralbetro.mca.FunctionComparator(selectors, 8);
    }

    /** WorkManager's WorkTypeConverters.stateToInt, merged here by R8 (ENQUEUED 0, RUNNING 1, SUCCEEDED 2, FAILED 3, BLOCKED 4, CANCELLED 5). */
    public static int stateToInt(app.tasks.WorkState state) {
        return state.ordinal();
    }
}
