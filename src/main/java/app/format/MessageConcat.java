package app.format;

/**
 * Another name of util.HashUtils: the message piece PayloadInstaller builds its integrity failure with.
 */
public class MessageConcat extends util.HashUtils {
    protected MessageConcat() {
    }

    /** a + b + c + d. */
    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
