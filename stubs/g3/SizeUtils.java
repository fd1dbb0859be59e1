/** Stands for Compose's Dp helpers under the name SizeUtils (stand-in): format a Dp, test for Unspecified. */
package g3;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** Dp.toString: "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float dp) {
        return new f_2(dp).toString();
    }

    /** Whether either value is Unspecified (NaN). */
    public static boolean isUnspecified(float first, float second) {
        return Float.isNaN(first) || Float.isNaN(second);
    }
}
