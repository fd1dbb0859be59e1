package app.chat3;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class ChatHelpers extends util.HashUtils {
    protected ChatHelpers() {
    }

    /** Appends value1, text1, value2 and text2, in that order. */
    public static void appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1);
        builder.append(text1);
        builder.append(value2);
        builder.append(text2);
    }
}
