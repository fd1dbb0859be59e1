package outline;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class Outlines extends util.HashUtils {
    protected Outlines() {
    }

    /** Adds an int field's hash to the running hash and multiplies by the step factor. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** text1 + value1 + text2 + a long field's value, left open for the next fields. */
    public static StringBuilder builderWith(long value, String text1, Object value1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(value);
        return builder;
    }
}
