/** Stands for Kotlin's RangesKt under the math package (extends ranges.MathUtils). */
package math;

public class MathUtils extends ranges.MathUtils {
    protected MathUtils() {
    }

    /** Kotlin's Double.roundToInt (hands on to kotlin.math.MathKt). */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Kotlin's Char.isWhitespace (hands on to kotlin.text.CharsKt). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** coerceIn of two Dp bounds (Kotlin's RangesKt.coerceIn over Comparable values). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable clampDp(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
