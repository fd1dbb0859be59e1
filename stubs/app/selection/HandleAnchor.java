/** Stands for Compose's SelectionHandleAnchor constants under the name app.selection.HandleAnchor (the app.chat.ui.ManifestDependency stand-in enum's values). */
package app.selection;

import app.chat.ui.ManifestDependency;

public final class HandleAnchor {
    public static final ManifestDependency Left = ManifestDependency.Left;
    public static final ManifestDependency Middle = ManifestDependency.Middle;
    public static final ManifestDependency Right = ManifestDependency.Right;

    private HandleAnchor() {
    }
}
