package labels;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class LabelledLongAppender extends util.HashUtils {
    protected LabelledLongAppender() {
    }

    /** Appends label, value, next label. */
    public static void appendBetween(long value, String label, String nextLabel, StringBuilder builder) {
        builder.append(label).append(value).append(nextLabel);
    }
}
