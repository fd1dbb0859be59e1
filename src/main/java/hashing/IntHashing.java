package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IntHashing extends util.HashUtils {
    protected IntHashing() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
