/** Stands for Compose's node key-hash step under the name nodes.NodeHelpers (hands on to app.composeutil.NodeHelpers.applyKeyHash). */
package nodes;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Set the composite key hash when the node is new or the hash changed, then run the node block. */
    public static void applyCompositeHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        app.composeutil.NodeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
