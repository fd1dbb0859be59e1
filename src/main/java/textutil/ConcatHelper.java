package textutil;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class ConcatHelper extends util.HashUtils {
    protected ConcatHelper() {
    }

    public static String concat4(String text1, String text2, String text3, String text4) {
        return text1 + text2 + text3 + text4;
    }
}
