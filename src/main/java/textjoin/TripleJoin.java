package textjoin;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class TripleJoin extends util.HashUtils {
    protected TripleJoin() {
    }

    public static String join(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }
}
