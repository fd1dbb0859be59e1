package app.builders;

/**
 * Another name of util.HashUtils: the toString piece AgentTimelineRow appends two fields with (each value, then the next field's label).
 */
public class PairAppender extends util.HashUtils {
    protected PairAppender() {
    }

    /** Appends value1, text1, value2 and text2. */
    public static void appendPair(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }
}
