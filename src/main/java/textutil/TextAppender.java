package textutil;

/**
 * Another name of util.HashUtils: the toString pieces as the callers under this name use them; each piece appends its
 * parts in print order.
 */
public class TextAppender extends util.HashUtils {
    protected TextAppender() {
    }

    /** Appends text, then label, then value (the previous field's value and the next field's label and value). */
    public static void appendTextThenLong(long value, Object text, Object label, StringBuilder builder) {
        builder.append(text).append(label).append(value);
    }
}
