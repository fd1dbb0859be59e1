package format;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class Numbers extends util.HashUtils {
    protected Numbers() {
    }

    /** prefix + value + suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
