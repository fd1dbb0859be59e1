/** Stands for Compose's SelectionHandleInfo under the name app.chat.ui.HandleState (stand-in): which handle, its packed position, its anchor and whether it is visible. */
package app.chat.ui;

import app.ui.SelectionAnchor;

public class HandleState {
    public final SelectionAnchor handle;
    public final long position;
    public final ManifestDependency anchor;
    public final boolean visible;

    public HandleState(SelectionAnchor handle, long position, ManifestDependency anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleState)) {
            return false;
        }
        HandleState that = (HandleState) other;
        return handle == that.handle && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        int result = handle.hashCode();
        result = result * 31 + Long.hashCode(position);
        result = result * 31 + anchor.hashCode();
        return result * 31 + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ')';
    }
}
