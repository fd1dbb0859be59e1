package format;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class Formats extends util.HashUtils {
    protected Formats() {
    }

    /** Appends text and value to builder and gives the whole string. */
    public static String appendInt(int value, String text, StringBuilder builder) {
        return builder.append(text).append(value).toString();
    }
}
