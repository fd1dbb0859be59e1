/** Stands for Compose's node key-hash step (set the composite key hash when new or changed, then the node block) under the name nodes.NodeUpdates (hands on to util.Helpers.applyKeyHash). */
package nodes;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setKeyHashAndApply(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }

    /** setKeyHashAndApply under the name AgentHomeComponents calls. */
    public static void applyCompositeHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
