/** Stands for Kotlin's RangesKt under the math package (extends ranges.MathUtils). */
package math;

public class MathUtils extends ranges.MathUtils {
    protected MathUtils() {
    }
}
