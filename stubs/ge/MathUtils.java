/** Stands for Kotlin's RangesKt and MathKt under a long name (extends ge.a_2). */
package ge;

public class MathUtils extends a_2 {
    protected MathUtils() {
    }

    public static int checkRadix(int radix) {
        return j(radix);
    }

    public static int clamp(int value, int min, int max) {
        return p(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return p(value, min, max);
    }

    public static int roundToInt(float value) {
        return E0(value);
    }

    public static je.j_2 until(int from, int to) {
        return S0(from, to);
    }
}
