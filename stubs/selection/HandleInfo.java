/** Stands for Compose's SelectionHandleInfo under the name selection.HandleInfo (extends app.chat.ui.HandleState, the class). */
package selection;

public class HandleInfo extends app.chat.ui.HandleState {
    public HandleInfo(app.ui.SelectionAnchor handle, long position, app.chat.ui.ManifestDependency anchor, boolean visible) {
        super(handle, position, anchor, visible);
    }
}
