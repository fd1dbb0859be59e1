/** Stands for Compose's SelectionHandleInfoKey under the name app.chat.ui.CacheStore.HANDLE_KEY (stand-in: a named r2.z_2 semantics key). */
package app.chat.ui;

public final class CacheStore {
    public static final r2.z_2 HANDLE_KEY = new r2.z_2("SelectionHandleInfo");

    private CacheStore() {
    }
}
