package text;

/**
 * Another name of pointer.icon.StringBuilderUtils; the pieces that differ under this name stand here.
 */
public class StringBuilderUtils extends pointer.icon.StringBuilderUtils {
    protected StringBuilderUtils() {
    }

    public static String appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }
}
