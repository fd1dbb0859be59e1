/** Stands for Kotlin's ComparisonsKt under a long name (extends wl.b_2). */
package wl;

@SuppressWarnings({"rawtypes"})
public class Comparisons extends b_2 {
    protected Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return j(a, b);
    }

    /** WorkManager's WorkTypeConverters.stateToInt, merged here by R8 (ENQUEUED 0, RUNNING 1, SUCCEEDED 2, FAILED 3, BLOCKED 4, CANCELLED 5). */
    public static int stateToInt(app.tasks.WorkState state) {
        return state.ordinal();
    }
}
