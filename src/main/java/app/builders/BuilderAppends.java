package app.builders;

import java.util.List;

/**
 * Another name of util.HashUtils: the toString pieces ModelScopeHubModel appends a text field and the next field with.
 */
public class BuilderAppends extends util.HashUtils {
    protected BuilderAppends() {
    }

    /** Appends text, label and value. */
    public static void appendTextThenLong(long value, String text, String label, StringBuilder builder) {
        builder.append(text).append(label).append(value);
    }

    /** Appends text, label1, list and label2. */
    public static void appendTextThenList(String text, String label1, String label2, StringBuilder builder, List list) {
        builder.append(text).append(label1).append(list).append(label2);
    }
}
