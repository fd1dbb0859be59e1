/** Stands for Kotlin's RangesKt under the name numeric.MathUtils (extends ranges.MathUtils). */
package numeric;

public class MathUtils extends ranges.MathUtils {
    protected MathUtils() {
    }
}
