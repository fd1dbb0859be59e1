package app.tasks;

/**
 * Another name of util.HashUtils: the piece fido's n7_2 builds a node label with (text, then an
 * int value) in the given builder.
 */
public class MessageFormat extends util.HashUtils {
    protected MessageFormat() {
    }

    /** text + value, appended to builder; returns the builder's string. */
    public static String format(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
