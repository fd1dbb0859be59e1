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

    public static String concat(String value1, String text1, String value2, String text2, String value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }

    public static StringBuilder startBuilder(Object text1, String value1, String text2, String value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
