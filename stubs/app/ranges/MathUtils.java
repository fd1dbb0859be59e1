/** Stands for Kotlin's RangesKt coerceIn under the ranges names (extends ge.MathUtils). */
package app.ranges;

public class MathUtils extends ge.MathUtils {
    protected MathUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return ge.a_2.p(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return ge.a_2.o(value, min, max);
    }
}
