/** Stands for Compose's Dp.compareTo under the name FloatMath (stand-in). */
package g3;

public final class FloatMath {
    private FloatMath() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
