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

    public static je.j_2 until(int from, int to) {
        return S0(from, to);
    }
}
