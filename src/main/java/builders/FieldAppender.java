package builders;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class FieldAppender extends util.HashUtils {
    protected FieldAppender() {
    }

    /** Appends the flag, then text1, value, text2. */
    public static void appendBooleanAndValue(String text1, String value, String text2, StringBuilder builder, boolean flag) {
        builder.append(flag).append(text1).append(value).append(text2);
    }
}
