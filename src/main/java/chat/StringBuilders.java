package chat;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }

    /** A new builder holding value, text1, text2 and text3, in that order. */
    public static StringBuilder join(long value, String text1, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        return builder;
    }
}
