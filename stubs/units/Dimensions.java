/** Stands for Compose's Dp equality and toString on raw dp floats under the name units.Dimensions (hands on to g3.f_2, the Dp stand-in). */
package units;

public final class Dimensions {
    private Dimensions() {
    }

    /** Dp.equals: the floats compare equal (Float.compare). */
    /** Dp.compareTo: the order of two dp amounts. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean areEqual(float first, float second) {
        return g3.f_2.b(first, second);
    }

    /** Dp.toString, e.g. "4.0.dp". */
    public static String format(float value) {
        return new g3.f_2(value).toString();
    }
}
