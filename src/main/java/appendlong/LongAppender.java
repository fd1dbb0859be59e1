package appendlong;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class LongAppender extends util.HashUtils {
    protected LongAppender() {
    }

    /** Appends text, label, value (the value of the field named by label). */
    public static void appendLabeled(long value, String text, String label, StringBuilder builder) {
        builder.append(text).append(label).append(value);
    }
}
