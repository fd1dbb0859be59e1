package labels;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IntLabelFormatter extends util.HashUtils {
    protected IntLabelFormatter() {
    }

    /** prefix + value + suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
