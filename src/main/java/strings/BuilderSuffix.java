package strings;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class BuilderSuffix extends util.HashUtils {
    protected BuilderSuffix() {
    }

    /** The last boolean field and the closing text of a toString. */
    public static String finishWithBoolean(String text, StringBuilder builder, boolean value) {
        builder.append(value).append(text);
        return builder.toString();
    }
}
