package strings;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class StringAppender extends util.HashUtils {
    protected StringAppender() {
    }

    /** Appends a field's value, the next label, the next field's value and the label after it. */
    public static void appendAll(StringBuilder builder, String value1, String text1, String value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }
}
