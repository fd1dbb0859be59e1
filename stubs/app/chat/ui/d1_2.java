/**
 * Stands for Compose foundation's SelectionRegistrarImpl under the name app.chat.ui.d1_2 (stand-in): f = the
 * update-start callback, h = the update-end callback, b = notifySelectionUpdate. The stand-in keeps no
 * selection: an update changes nothing and reports so.
 */
package app.chat.ui;

public class d1_2 {
    public dortanix.c_2 f;
    public e0_2 h;

    /** notifySelectionUpdate(layoutCoordinates, newPosition, previousPosition, adjustment, isStartHandle): nothing selected, so false. */
    public boolean b(h2.w_2 layoutCoordinates, long newPosition, long previousPosition, a0_2 adjustment, boolean isStartHandle) {
        return false;
    }
}
