/** Stands for Kotlin's ComparisonsKt (compareValues, compareBy) under the name comparisons.Comparisons (extends wl.Comparisons). */
package comparisons;

import java.util.Comparator;

public class Comparisons extends wl.Comparisons {
    protected Comparisons() {
    }

    /** compareBy(selectors): by the first selector's value, then the next on a tie. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator compareBy(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{first, second});
    }
}
