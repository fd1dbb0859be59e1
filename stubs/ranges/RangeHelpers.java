/** Stands for Kotlin's RangesKt coerceAtLeast under the name ranges.RangeHelpers (extends ranges.MathUtils). */
package ranges;

public class RangeHelpers extends MathUtils {
    protected RangeHelpers() {
    }

    /** coerceAtLeast(value, minimum). */
    public static int coerceAtLeast(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
