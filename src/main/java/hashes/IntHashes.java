package hashes;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IntHashes extends util.HashUtils {
    protected IntHashes() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
