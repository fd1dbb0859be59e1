package common;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashUtils extends util.HashUtils {
    protected HashUtils() {
    }

    public static String withSuffix(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }
}
