/** Stands for Kotlin's RangesKt under the name ranges.RangeUtils (extends ranges.MathUtils). */
package ranges;

public class RangeUtils extends MathUtils {
    protected RangeUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
