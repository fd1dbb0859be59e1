/** Stands for Compose's sp extensions (TextUnit packed as a long) under the units package (extends ranges.MathUtils; hands on to g3.o_2). */
package units;

public class MathUtils extends ranges.MathUtils {
    protected MathUtils() {
    }

    /** TextUnit(value, type): the unit type is the packed high bits (g3.o_2.SP). */
    public static long pack(float value, long type) {
        return g3.o_2.pack(type, value);
    }

    public static long dp(int value) {
        return g3.o_2.sp(value);
    }

    public static long spFromInt(int value) {
        return g3.o_2.sp(value);
    }

    public static long spFromDouble(double value) {
        return g3.o_2.sp((float) value);
    }

    public static long textSize(int value) {
        return g3.o_2.sp(value);
    }
}
