package concat;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class Finish extends util.HashUtils {
    protected Finish() {
    }

    /** Appends value and suffix to builder and gives the whole string. */
    public static String append(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
