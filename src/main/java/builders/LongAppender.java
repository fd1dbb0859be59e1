package builders;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class LongAppender extends util.HashUtils {
    protected LongAppender() {
    }

    /** Appends value, label, text (the value of the field label names). */
    public static void appendLongLabelText(long value, String label, String text, StringBuilder builder) {
        builder.append(value).append(label).append(text);
    }
}
