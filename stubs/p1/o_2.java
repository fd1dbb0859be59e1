/** Stands for Compose's FocusOwner / FocusManager implementation under its short name (stand-in): a(force) clears focus. */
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
}
