/** Stands for Compose's node key-hash step under the name nodes.NodeHashUpdater (hands on to app.composeutil.NodeHelpers.applyKeyHash). */
package nodes;

public final class NodeHashUpdater {
    private NodeHashUpdater() {
    }

    public static void update(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        app.composeutil.NodeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
