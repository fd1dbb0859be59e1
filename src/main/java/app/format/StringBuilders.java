package app.format;

/**
 * Another name of util.HashUtils: the toString piece Allowed calls, appending its parts in print
 * order and leaving the builder open for the next fields.
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }

    /** text1 + a long field's value + text2 + value2, left open. */
    public static StringBuilder beginWithLong(long value1, String text1, String text2, Object value2) {
        StringBuilder sb = new StringBuilder();
        sb.append(text1);
        sb.append(value1);
        sb.append(text2);
        sb.append(value2);
        return sb;
    }
}
