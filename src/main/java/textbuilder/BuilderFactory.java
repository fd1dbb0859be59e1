package textbuilder;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class BuilderFactory extends util.HashUtils {
    protected BuilderFactory() {
    }

    /** The first pieces of a message: text, value, text, value, text, left open. */
    public static StringBuilder startWith(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
