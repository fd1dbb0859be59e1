/** Stands for Compose's SelectionHandleInfoKey under the name app.selection.SelectionProperties.HANDLE_INFO (the app.chat.ui.CacheStore.HANDLE_KEY semantics key). */
package app.selection;

public final class SelectionProperties {
    public static final r2.z_2 HANDLE_INFO = app.chat.ui.CacheStore.HANDLE_KEY;

    private SelectionProperties() {
    }
}
