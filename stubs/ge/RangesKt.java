/** Stands for Kotlin's RangesKt under its own name (extends ge.a_2). */
package ge;

public class RangesKt extends a_2 {
    protected RangesKt() {
    }

    public static int coerceIn(int value, int min, int max) {
        return p(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static je.IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new je.IntRange(1, 0) : new je.IntRange(from, to - 1);
    }
}
