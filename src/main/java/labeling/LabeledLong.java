package labeling;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class LabeledLong extends util.HashUtils {
    protected LabeledLong() {
    }

    /** Appends label, value, next label. */
    public static void append(long value, String label, String nextLabel, StringBuilder builder) {
        builder.append(label).append(value).append(nextLabel);
    }
}
