/** Stands for Compose's node key-hash step (set the composite key hash when new or changed, then the node block; hands on to util.Helpers.applyKeyHash) and an outlined three-part string concat, under the name shared.SyntheticHelpers (MessageBubble). */
package shared;

public final class SyntheticHelpers {
    private SyntheticHelpers() {
    }

    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }

    /** The three parts joined in order. */
    public static String concat3(Object part1, Object part2, Object part3) {
        return String.valueOf(part1) + part2 + part3;
    }
}
