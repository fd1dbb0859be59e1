package support;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them.
 */
public class ValueHelpers extends util.HashUtils {
    protected ValueHelpers() {
    }

    /** Adds value's hash to the running hash and multiplies by the step factor. */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static String concat(String text1, String value1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }
}
