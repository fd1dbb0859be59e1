package listhash;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class ListHashMixer extends util.HashUtils {
    protected ListHashMixer() {
    }

    public static int mixList(int hash, int multiplier, java.util.List value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
