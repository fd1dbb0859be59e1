package app.strings;

/**
 * Another name of util.HashUtils: the closing toString piece AgentLoopTranscript calls (an int
 * field's value, then the closing text).
 */
public class LabelAppender extends util.HashUtils {
    protected LabelAppender() {
    }

    /** Appends value and suffix to builder and gives its string. */
    public static String append(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
