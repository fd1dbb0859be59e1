/** Stands for Kotlin's RangesKt under the numbers package (extends ranges.MathUtils). */
package numbers;

public class MathUtils extends ranges.MathUtils {
    protected MathUtils() {
    }
}
