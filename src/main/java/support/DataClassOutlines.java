package support;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class DataClassOutlines extends util.HashUtils {
    protected DataClassOutlines() {
    }

    /** Adds a long field's hash to the running hash and multiplies by the step factor. */
    public static int addLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Adds a field's hash (0 for null) to the running hash and multiplies by the step factor. */
    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The first pieces of a toString: label, value, label, value, and the next label. */
    public static StringBuilder newBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
