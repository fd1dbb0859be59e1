package app.labels;

/**
 * Another name of util.HashUtils: the toString pieces ModelScopeHubModel appends a long field with and closes with.
 */
public class LabelAppends extends util.HashUtils {
    protected LabelAppends() {
    }

    /** Appends label1, value and label2. */
    public static void appendLabeledLong(long value, String label1, String label2, StringBuilder builder) {
        builder.append(label1).append(value).append(label2);
    }

    /** Appends value and suffix, and gives the builder's string. */
    public static String closeWithBoolean(String suffix, StringBuilder builder, boolean value) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
}
