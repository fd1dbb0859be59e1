package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashSteps extends util.HashUtils {
    protected HashSteps() {
    }

    public static int hashList(java.util.List value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
