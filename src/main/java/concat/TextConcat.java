package concat;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class TextConcat extends util.HashUtils {
    protected TextConcat() {
    }

    /** prefix + value + suffix. */
    public static String concat(Object prefix, Object value, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }
}
