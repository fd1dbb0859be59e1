package strbuild;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class StringBuilding extends util.HashUtils {
    protected StringBuilding() {
    }

    /** text1 + value + text2, e.g. "The run exceeded its " + 600000 + " ms active-time budget.". */
    public static String wrapNumber(long value, String text1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value).append(text2);
        return builder.toString();
    }

    /** builder + text1 + text2, finished, e.g. "invalid " + "ML-DSA-44" + " private key". */
    public static String appendFinish(StringBuilder builder, String text1, String text2) {
        builder.append(text1).append(text2);
        return builder.toString();
    }
}
