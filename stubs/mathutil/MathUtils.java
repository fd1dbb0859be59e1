/** Stands for Kotlin's RangesKt under the name mathutil.MathUtils (extends ranges.MathUtils). */
package mathutil;

public class MathUtils extends ranges.MathUtils {
    protected MathUtils() {
    }
}
