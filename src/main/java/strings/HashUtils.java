package strings;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashUtils extends util.HashUtils {
    protected HashUtils() {
    }

    public static String concat(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    /** concat under the name concatChain (ComfyRemoteEndpointScreens' edge label). */
    public static String concatChain(Object text1, Object value1, Object text2, Object value2, Object text3) {
        return concat(text1, value1, text2, value2, text3);
    }

    /** Four parts in print order (the edge label's outer piece). */
    public static String concat(Object text1, Object value1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String format(Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(value2);
        return builder.toString();
    }
}
