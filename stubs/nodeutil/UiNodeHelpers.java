/** Stands for Compose's node key-hash step under the name nodeutil.UiNodeHelpers (hands on to nodeutil.NodeUpdates, as app.composeutil.NodeHelpers does). */
package nodeutil;

public final class UiNodeHelpers {
    private UiNodeHelpers() {
    }

    public static void applyCompositeKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        app.composeutil.NodeHelpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }
}
