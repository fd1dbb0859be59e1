package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashUtils extends util.HashUtils {
    protected HashUtils() {
    }

    public static String concat(String value1, String text1, String value2, String text2, String value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }
}
