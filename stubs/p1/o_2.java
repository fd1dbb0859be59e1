/** Stands for Compose's FocusOwner / FocusManager implementation under its short name (stand-in): a(force) clears focus; g() activeFocusTargetNode, c the root focus node, d() clearOwnerFocus (FocusInvalidationManager's reads). */
package p1;

public class o_2 {
    /** clearFocus(force): the host's focused view gives up focus. */
    public void a(boolean force) {
        androidx.compose.ui.platform.ComposeView host = androidx.compose.ui.platform.ComposeView.current();
        android.view.View focused = host == null ? null : host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    /** rootFocusNode. */
    public final b0_2 c = new b0_2();

    /** activeFocusTargetNode: the stand-in keeps no focus targets of its own (Android's views keep their focus), so none. */
    public b0_2 g() {
        return null;
    }

    /** clearOwnerFocus: no owner focus of the stand-in's own to clear (the views' focus stays with Android). */
    public void d() {
    }
}
