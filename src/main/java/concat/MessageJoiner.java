package concat;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class MessageJoiner extends util.HashUtils {
    protected MessageJoiner() {
    }

    /** text1 + value1 + text2 + value2 + text3 (an indexed message). */
    public static String join(int value1, Object text1, Object text2, Object value2, Object text3) {
        return String.valueOf(text1) + value1 + text2 + value2 + text3;
    }
}
