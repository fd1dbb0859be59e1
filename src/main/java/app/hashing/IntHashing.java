package app.hashing;

/**
 * Another name of util.HashUtils: the int hash step SuccessResponse's hashCode uses.
 */
public class IntHashing extends util.HashUtils {
    protected IntHashing() {
    }

    /** (hash + the value's hash) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
