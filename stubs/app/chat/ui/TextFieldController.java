/**
 * Stands for Compose foundation's TextFieldSelectionManager under the name app.chat.ui.TextFieldController (extends
 * selection.SelectionManager, its fullest stand-in): state is the field state whose handle and toolbar it sets.
 */
package app.chat.ui;

public class TextFieldController extends selection.SelectionManager {
    public app.ui.ByteSource state;

    /** enterSelectionMode(showFloatingToolbar): the toolbar as asked, the selection handles. */
    public void j(boolean showFloatingToolbar) {
        v(showFloatingToolbar);
        s(app.ui.CacheEntry.Selection);
    }

    /** The field state's showFloatingToolbar. */
    public void v(boolean show) {
        if (state != null) {
            state.showToolbarState.setValue(show);
        }
    }

    /** setHandleState. */
    public void s(app.ui.CacheEntry handleState) {
        if (state != null) {
            state.mode = handleState;
        }
    }
}
