/** Stands for Compose's SelectionHandleAnchor under the name selection.HandleAnchor: its values are app.chat.ui.ManifestDependency's, the one enum. */
package selection;

public final class HandleAnchor {
    public static final app.chat.ui.ManifestDependency Left = app.chat.ui.ManifestDependency.Left;
    public static final app.chat.ui.ManifestDependency Middle = app.chat.ui.ManifestDependency.Middle;
    public static final app.chat.ui.ManifestDependency Right = app.chat.ui.ManifestDependency.Right;

    private HandleAnchor() {
    }
}
