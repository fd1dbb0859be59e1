package text;

/** Another name of util.HashUtils: format appends a text then a number to a builder and returns the string. */
public class StringSupport extends util.HashUtils {
    protected StringSupport() {
    }

    public static String format(int value, Object text, StringBuilder builder) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
