/** Stands for Kotlin's RangesKt coerceIn under the app.util name (extends ge.MathUtils). */
package app.util;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Ranges extends ge.MathUtils {
    protected Ranges() {
    }

    public static float coerceIn(float value, float min, float max) {
        return ge.a_2.o(value, min, max);
    }

    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
