package text;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class TextJoiner extends util.HashUtils {
    protected TextJoiner() {
    }

    public static String join(String text1, String value1, String text2) {
        return text1 + value1 + text2;
    }

    /** text1 + value + text2 + text3, e.g. "共 " + 3 + " 条 · " + title. */
    public static String join(int value, String text1, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value).append(text2).append(text3);
        return builder.toString();
    }
}
