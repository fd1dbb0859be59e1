package hashmix;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class BooleanHashing extends util.HashUtils {
    protected BooleanHashing() {
    }

    public static int accumulate(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
