package numbers;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class IntHashing extends util.HashUtils {
    protected IntHashing() {
    }

    /** Adds an int field's hash to the running hash and multiplies by the step factor. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
