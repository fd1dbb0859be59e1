/** Stands for Compose's node key-hash step (set the composite key hash when new or changed, then the node block) under the name app.chat3.ComposeNodeHelper (hands on to util.Helpers.applyKeyHash). */
package app.chat3;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
