package app.chat3;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class LabelAppender extends util.HashUtils {
    protected LabelAppender() {
    }

    /** Appends the flag (the field whose label is already in the builder), then text1, value and text2. */
    public static void s(String text1, String value, String text2, StringBuilder builder, boolean flag) {
        builder.append(flag);
        builder.append(text1);
        builder.append(value);
        builder.append(text2);
    }
}
