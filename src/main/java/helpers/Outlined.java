package helpers;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class Outlined extends util.HashUtils {
    protected Outlined() {
    }

    /** prefix + value + suffix. */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The three parts joined in order. */
    public static String concat(Object part1, Object part2, Object part3) {
        return String.valueOf(part1) + part2 + part3;
    }

    /** The node key-hash step (as nodes.NodeUpdates): hands on to util.Helpers.applyKeyHash. */
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }

    /**
     * A when over an enum that matched no branch: opens and closes the replace group the branch
     * would have used (key), then gives the exception to throw.
     */
    public static RuntimeException noBranchMatched(androidx.compose.runtime.l0_2 composer, int key, boolean node) {
        composer.d0(key);
        composer.q(node);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
