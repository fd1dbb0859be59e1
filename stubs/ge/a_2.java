/** Stands for Kotlin's RangesKt and MathKt (coerceIn, until, roundToInt, checkRadix; hands on to kotlin.ranges / kotlin.math), with ResultKt.createFailure as s. */
package ge;

public class a_2 {
    protected a_2() {
    }

    /** coerceIn(value, min, max) for ints. */
    public static int p(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for longs. */
    public static long q(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** until(from, to). */
    public static je.j_2 S0(int from, int to) {
        return to <= Integer.MIN_VALUE ? new je.j_2(1, 0) : new je.j_2(from, to - 1);
    }

    /** roundToInt(value). */
    public static int E0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToLong(value). */
    public static long F0(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** isDigit(c). */
    public static boolean a0(char c) {
        return Character.isDigit(c);
    }

    /** checkRadix(radix). */
    public static int j(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** createFailure(exception). */
    public static Object s(Throwable exception) {
        return a.a_2.s(exception);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float o(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for any Comparable (e.g. Dp). */
    public static <T extends Comparable<? super T>> T r(T value, T min, T max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for doubles. */
    public static double n(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** roundToInt(value). */
    public static int D0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** step(progression, step). */
    public static je.h_2 M0(je.h_2 progression, int step) {
        if (step <= 0) throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        return new je.h_2(progression.a, progression.s, progression.Y > 0 ? step : -step);
    }

    /** Compose's sp(value): a TextUnit packed as a long (hands on to the Compose stand-in's g3.o_2.sp). */
    public static long Q(int value) {
        return g3.o_2.sp(value);
    }

    /** Compose's sp(value) for a double. */
    public static long P(double value) {
        return g3.o_2.sp((float) value);
    }

    /** The project's stored-invocation-status reader merged in here (CommandContinuation's freeze step): the status named. */
    public static agent.InvocationStatus z(String stored) {
        return agent.InvocationStatus.valueOf(stored);
    }
}
