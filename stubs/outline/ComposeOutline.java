/** Stands for Compose's node key-hash step (set the composite key hash when new or changed, then the node block) under the name outline.ComposeOutline (hands on to util.Helpers.applyKeyHash). */
package outline;

public final class ComposeOutline {
    private ComposeOutline() {
    }

    public static void setKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
