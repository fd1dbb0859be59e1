/** Stands for one of Compose's ComposeUiNode setter lambdas (a node setter or block) under the name NodeUpdater (stand-in; codec2.NodeSetter is the one class). */
package codec2;

public interface NodeUpdater {
    /** Compose's node key-hash step under the name AgentHomeComponents calls (util.Helpers.applyKeyHash). */
    static void updateKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
