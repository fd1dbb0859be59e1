package formatting;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }

    /** A builder holding text1, value, text2 in that order. */
    public static StringBuilder startBuilder(Object value, String text1, String text2) {
        return new StringBuilder(text1).append(value).append(text2);
    }
}
