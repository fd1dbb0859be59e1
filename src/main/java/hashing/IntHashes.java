package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IntHashes extends HashUtils {
    protected IntHashes() {
    }

    /** One data-class hash step for an int field: (hash + value) * multiplier. */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
