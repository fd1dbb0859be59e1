package app.joining;

/**
 * Another name of util.HashUtils: the message piece HistoryItemContent builds its delete prompt with.
 */
public class TextJoiner extends util.HashUtils {
    protected TextJoiner() {
    }

    /** text1 + value + text2. */
    public static String concat(String text1, String value, String text2) {
        return text1 + value + text2;
    }
}
