package formatting;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class TextFieldAppender extends util.HashUtils {
    protected TextFieldAppender() {
    }

    /** Appends text, label, value (the value of the field named by label). */
    public static void appendTextThenLong(long value, String text, String label, StringBuilder builder) {
        builder.append(text).append(label).append(value);
    }
}
