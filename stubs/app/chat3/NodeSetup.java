/** Stands for Compose's ComposeUiNode SetCompositeKeyHash step under the name app.chat3.NodeSetup (hands on to util.Helpers.applyKeyHash, as helpers.Outlined does). */
package app.chat3;

public final class NodeSetup {
    private NodeSetup() {
    }

    public static void applyKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
