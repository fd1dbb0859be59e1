package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashUtils extends util.HashUtils {
    protected HashUtils() {
    }

    public static String appendAll(StringBuilder builder, String text1, Object value, String text2) {
        builder.append(text1).append(value).append(text2);
        return builder.toString();
    }
}
