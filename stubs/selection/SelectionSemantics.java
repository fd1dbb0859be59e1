/** Stands for Compose's SelectionHandleInfoKey under the name selection.SelectionSemantics.handleInfoKey (= app.chat.ui.CacheStore.HANDLE_KEY). */
package selection;

public final class SelectionSemantics {
    public static final r2.z_2 handleInfoKey = app.chat.ui.CacheStore.HANDLE_KEY;

    private SelectionSemantics() {
    }
}
