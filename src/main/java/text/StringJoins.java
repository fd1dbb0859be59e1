package text;

/**
 * Another name of util.HashUtils: the toString pieces as the callers under this name use them; each piece appends
 * its parts in print order.
 */
public class StringJoins extends util.HashUtils {
    protected StringJoins() {
    }

    /** Appends the last value and the closing text, and returns the string. */
    public static String finish(StringBuilder builder, Object value1, Object text1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    /** The same, after a piece that gave back the text so far instead of the builder. */
    public static String finish(String text, Object value1, Object text1) {
        return finish(new StringBuilder(text), value1, text1);
    }
}
