package concat;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class Concat extends util.HashUtils {
    protected Concat() {
    }

    /** The four parts joined in order. */
    public static String concat(Object part1, Object part2, Object part3, Object part4) {
        return String.valueOf(part1) + part2 + part3 + part4;
    }

    /** prefix + value + suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix, for a long value (app.ui.ScreenLambda's schedule version line). */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
