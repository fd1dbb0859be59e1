package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashAccumulator extends util.HashUtils {
    protected HashAccumulator() {
    }

    public static int accumulate(java.util.List value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
