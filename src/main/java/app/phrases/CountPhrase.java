package app.phrases;

/**
 * Another name of util.HashUtils: the two-count phrase StatusCardRenderer builds its token line
 * with (text, a count, text, a second count, text).
 */
public class CountPhrase extends util.HashUtils {
    protected CountPhrase() {
    }

    /** text1 + count1 + text2 + count2 + text3. */
    public static String format(int count1, String text1, String text2, String text3, int count2) {
        return text1 + count1 + text2 + count2 + text3;
    }
}
