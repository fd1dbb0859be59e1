package app.formatting;

/**
 * Another name of util.HashUtils: the toString piece ChatHistoryItem appends its two boolean fields with.
 */
public class BooleanFields extends util.HashUtils {
    protected BooleanFields() {
    }

    /** Appends text1, value1, text2 and value2. */
    public static void appendTwoBooleans(String text1, String text2, StringBuilder builder, boolean value1, boolean value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
    }
}
