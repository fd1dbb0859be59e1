package support;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them.
 */
public class FieldFormat extends util.HashUtils {
    protected FieldFormat() {
    }

    /** Adds value's hash to the running hash and multiplies by the step factor. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends a long field's value, the next label and that field's text to a toString under way. */
    public static void appendLongThenString(long value, String label, String text, StringBuilder builder) {
        builder.append(value).append(label).append(text);
    }
}
