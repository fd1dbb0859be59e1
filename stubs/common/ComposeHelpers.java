/** Stands for Compose's node key-hash step (set the composite key hash when new or changed, then the node block) under the name common.ComposeHelpers (hands on to util.Helpers.applyKeyHash). */
package common;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
