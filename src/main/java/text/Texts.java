package text;

/**
 * Another name of util.HashUtils: the string pieces as the callers under this name use them; each piece appends its
 * parts in order.
 */
public class Texts extends util.HashUtils {
    protected Texts() {
    }

    /** value1 + text1 + value2. */
    public static String concat(Object value1, Object text1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }
}
