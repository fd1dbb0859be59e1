package text;

/**
 * Another name of util.HashUtils: the toString pieces as the callers under this name use them.
 */
public class TextAppender extends util.HashUtils {
    protected TextAppender() {
    }

    /** Appends a field's value, the next label, the next field's value and the label after it. */
    public static void appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }
}
