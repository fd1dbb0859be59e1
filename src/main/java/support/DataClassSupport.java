package support;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class DataClassSupport extends util.HashUtils {
    protected DataClassSupport() {
    }

    /** The last boolean field and the closing text of a toString. */
    public static String closeToString(String text, StringBuilder builder, boolean value) {
        builder.append(value).append(text);
        return builder.toString();
    }

    /** Adds value's hash to the running hash and multiplies by the step factor. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
