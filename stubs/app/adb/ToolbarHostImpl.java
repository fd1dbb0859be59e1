/** Stands for Compose's AndroidTextToolbar under the name app.adb.ToolbarHostImpl (stand-in): the action mode it shows, which hide finishes. */
package app.adb;

public class ToolbarHostImpl implements ToolbarHost {
    public android.view.ActionMode actionMode;

    /** hide(): finishes the shown action mode, if any. */
    public void hide() {
        android.view.ActionMode mode = actionMode;
        actionMode = null;
        if (mode != null) {
            mode.finish();
        }
    }
}
