package textbuild;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class PairAppender extends util.HashUtils {
    protected PairAppender() {
    }

    /** Appends a field's value, the next label, the next field's value and the label after it. */
    public static void appendStringPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }

    /** A toString begun with its first label, a long field's value and the next label. */
    public static StringBuilder startWithLong(long value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value).append(text2);
        return builder;
    }

    /** Appends a field's value, the next label, the next field's value and the label after it. */
    public static void appendPairs(StringBuilder builder, String value1, String text1, String value2, String text2) {
        appendStringPair(builder, value1, text1, value2, text2);
    }
}
