package strings;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }

    /** A builder that starts with value. */
    public static StringBuilder from(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    public static StringBuilder builderOf(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder;
    }
}
