package format;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class LongAppender extends util.HashUtils {
    protected LongAppender() {
    }

    /** Appends label, value, next label. */
    public static void appendLong(long value, String label, String nextLabel, StringBuilder builder) {
        builder.append(label).append(value).append(nextLabel);
    }
}
