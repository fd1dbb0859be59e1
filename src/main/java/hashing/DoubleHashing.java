package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class DoubleHashing extends util.HashUtils {
    protected DoubleHashing() {
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
