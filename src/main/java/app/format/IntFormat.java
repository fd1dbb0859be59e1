package app.format;

/**
 * Another name of CountText: the message piece SearchConfigContent builds the backup sources'
 * summary with (fixed text, a count, fixed text).
 */
public class IntFormat extends CountText {
    protected IntFormat() {
    }

    /** prefix + count + suffix. */
    public static String between(int count, String prefix, String suffix) {
        return surround(count, prefix, suffix);
    }
}
