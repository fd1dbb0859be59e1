package strings;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class IntLabelAppender extends util.HashUtils {
    protected IntLabelAppender() {
    }

    /** Appends an int field's value, the next label, the next int field's value and the label after it. */
    public static void appendIntPair(StringBuilder builder, int value1, String text1, int value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }
}
