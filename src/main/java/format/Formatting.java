package format;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class Formatting extends util.HashUtils {
    protected Formatting() {
    }

    /** value + suffix. */
    public static String join(int value, String suffix) {
        return value + suffix;
    }
}
