package lists;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class ListHashUtils extends util.HashUtils {
    protected ListHashUtils() {
    }

    public static int hashCombine(int hash, int multiplier, java.util.List value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
